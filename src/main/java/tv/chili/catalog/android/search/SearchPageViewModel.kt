/*
 * Turns typed search text into paged results for the screen. searchItem pushes text into a state
 * flow and raises the loading flag. A collector started in init waits for 1.5 s of quiet before it
 * runs the use case. Each page it emits replaces result, stores the text that produced it in query
 * and clears the loading flag.
 */
package tv.chili.catalog.android.search

import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.chili.catalog.android.search.usecase.SearchPageUseCase

@HiltViewModel
class SearchPageViewModel @Inject constructor(
    private val useCase: SearchPageUseCase
) : ViewModel() {
    companion object {
        /**
         * In milliseconds. If "abc" is typed quickly, only one search runs, for "abc", once 1500
         * ms pass with no further change.
         */
        private const val DEBOUNCE_TIMEOUT = 1500L
    }

    private val inputText = MutableStateFlow("")
    val query: MutableLiveData<String> = MutableLiveData<String>()
    var result: MutableStateFlow<PagingData<NewBrowsableItem>> = MutableStateFlow(PagingData.empty())
    var isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            inputText
                .debounce(DEBOUNCE_TIMEOUT)
                .catch { exception ->
                    Timber.e(exception, "Error SearchPageViewModel: text string: ${inputText.value}")
                }
                .collectLatest { text ->
                    if (text.isNotEmpty() && text.isNotBlank()) {
                        // This runs inside collectLatest, so a newer debounced text cancels this
                        // collection and the older query stops updating result and query.
                        useCase.invoke(text)
                            .cachedIn(viewModelScope)
                            .collect {
                                result.value = it
                                query.value = text
                                isLoading.value = false
                        }
                    } else {
                        // Blank text starts no search, so result keeps the previous pages.
                        isLoading.value = false
                    }
                }
        }
    }

    fun searchItem(text: String) {
        inputText.value = text
        // Set before the debounce delay ends, and cleared when a page of results arrives or blank text starts no search.
        isLoading.value = true
    }
}
