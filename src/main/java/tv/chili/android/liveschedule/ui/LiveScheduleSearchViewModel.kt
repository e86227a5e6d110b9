/*
 * Turns the live schedule search text into paged rails. Each text change turns placeholders on,
 * then waits out the debounce, then turns them off and starts a search. Any search still running
 * is cancelled when a newer one starts. Results are cached in viewModelScope. History is read from
 * the repository and changed through coroutines launched in viewModelScope.
 */
package tv.chili.android.liveschedule.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.chili.android.liveschedule.LiveScheduleSearchRepository
import tv.chili.android.liveschedule.domain.models.SortOption
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleSearchUseCase
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail

@HiltViewModel
class LiveScheduleSearchViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val searchUseCase: LiveScheduleSearchUseCase,
    private val historyRepository: LiveScheduleSearchRepository,
) : ViewModel() {

    /**
     * Taken from saved state under "sortBy", falling back to the Competition option's analytics
     * name when absent.
     */
    val sortBy = savedStateHandle.get<String>("sortBy")
        ?: with(SortOption) { SortOption.Competition.getAnalyticsName() }

    private val _searchText = MutableStateFlow("")
    val searchText = _searchText.asStateFlow()

    private val _showPlaceholders = MutableStateFlow(false)
    val showPlaceholders = _showPlaceholders.asStateFlow()

    val searchHistory = historyRepository.historyItems

    /**
     * Collection starts at the first subscriber and stays active. Until a search emits,
     * subscribers see an empty page set.
     */
    val searchResults: StateFlow<PagingData<Rail>> = _searchText
        .onEach {
            _showPlaceholders.value = true
        }
        .debounce(DEBOUNCE_TIMEOUT)
        .onEach {
            _showPlaceholders.value = false
        }
        .catch {
            Timber.e("search error - query: ${_searchText.value}")
        }
        .transformLatest {
            emitAll(searchUseCase(LiveScheduleSearchUseCase.Input(it)))
        }
        .cachedIn(viewModelScope)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = PagingData.from(listOf()),
        )

    fun clearQuery() {
        _searchText.value = ""
    }

    fun search(query: String) {
        _searchText.value = query
    }

    fun updateSearchHistory(r: Rail) {
        viewModelScope.launch {
            historyRepository.saveRecentHistory(r)
        }
    }

    fun clearSearchHistory(index: Int?) {
        viewModelScope.launch {
            historyRepository.clearHistoryItem(index)
        }
    }

    companion object {
        /**
         * In milliseconds: typing "news" quickly runs one search, 1.5 s after the last keystroke.
         */
        private const val DEBOUNCE_TIMEOUT = 1500L
    }
}
