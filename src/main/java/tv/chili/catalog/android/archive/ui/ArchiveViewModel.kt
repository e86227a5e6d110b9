/*
 * Holds the archive screen's state: a Compose list of archive kinds loaded once from local
 * configuration, plus LiveData for a map of archive items keyed by string, loading and error
 * flags, and a result count. The filter map is the shared state. getFilters, clearAll, sortFilters
 * and toggleFilter each read the current map, pass it through a use case and write the result
 * back, while getTotalCount only reads its selected items. getFilters chains fetching, status
 * handling, conversion, merging with local selections and sorting. handleError turns status
 * results into flags and passes only successful data downstream.
 */
package tv.chili.catalog.android.archive.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.ArchiveItem
import models.ArchiveKind
import tv.chili.catalog.android.archive.usecase.ClearFiltersUseCase
import tv.chili.catalog.android.archive.usecase.ConvertDataUseCase
import tv.chili.catalog.android.archive.usecase.GetFiltersByKindUseCase
import tv.chili.catalog.android.archive.usecase.SearchCountUseCase
import tv.chili.catalog.android.archive.usecase.SortFiltersUseCase
import tv.chili.catalog.android.archive.usecase.ToggleFilterUseCase
import tv.chili.catalog.android.archive.usecase.UpdateFiltersUseCase
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType
import tv.chili.services.data.configuration.ConfigurationLocalDatasource

internal class ArchiveViewModel(
    private val getFiltersByKindUseCase: GetFiltersByKindUseCase,
    private val searchCountUseCase: SearchCountUseCase,
    private val convertDataUseCase: ConvertDataUseCase,
    private val toggleFilterUseCase: ToggleFilterUseCase,
    private val updateFiltersUseCase: UpdateFiltersUseCase,
    private val clearFiltersUseCase: ClearFiltersUseCase,
    private val sortFiltersUseCase: SortFiltersUseCase,
    private val configurationLocalDatasource: ConfigurationLocalDatasource,
) : ViewModel() {

    /**
     * Starts as an empty list, so the UI sees no kinds until the init coroutine assigns the
     * configured ones.
     */
    val kinds: MutableState<List<ArchiveKind>> = mutableStateOf(listOf<ArchiveKind>())

    /**
     * Stays null until the first filter method writes it, so readers substitute an empty map.
     */
    private val _filters = MutableLiveData<Map<String, List<ArchiveItem>>>()
    val filters: LiveData<Map<String, List<ArchiveItem>>> = _filters

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = _error

    private val _count = MutableLiveData<Int>()
    val count: LiveData<Int> = _count

    init {
        viewModelScope.launch {
            // The configuration read runs on the IO dispatcher, and the assignment happens back in
            // viewModelScope's context.
            kinds.value = withContext(Dispatchers.IO) {
                configurationLocalDatasource.find().archiveKinds.map {
                    ArchiveKind(
                        kindId = it.kindName,
                        title = it.title,
                        showSearch = it.showSearch
                    )
                }
            }
        }
    }

    fun getFilters(kind: String) {
        // remoteFilters holds the comma-joined titles of selected items. It is null when the map
        // is null or nothing is selected.
        GetFiltersByKindUseCase.Input(
            kind = kind,
            remoteFilters = _filters.value?.toString { it.isSelected }
        ).let { input ->
            viewModelScope.launch {
                // Each stage uses flatMapLatest, so a new upstream emission cancels the previous
                // stage's inner flow.
                getFiltersByKindUseCase.execute(
                    input = input
                ).flatMapLatest {
                    // LOADING and ERROR results produce flows that emit nothing, so only SUCCESS
                    // data reaches conversion.
                    handleError(it)
                }.flatMapLatest {
                    convertDataUseCase.execute(
                        input = ConvertDataUseCase.Input(
                            data = it
                        )
                    )
                }.flatMapLatest {
                    // The local map is read when the remote data arrives, not when getFilters was
                    // called.
                    updateFiltersUseCase.execute(
                        input = UpdateFiltersUseCase.Input(
                            kind = kind,
                            localFilter = _filters.value ?: mutableMapOf(),
                            remoteFilter = it
                        )
                    )
                }.flatMapLatest {
                    sortFiltersUseCase.execute(
                        input = SortFiltersUseCase.Input(
                            filters = it,
                            kind = kind
                        )
                    )
                }.collect {
                    // clear first, then publish the new filters
                    _filters.value = null
                    // Observers therefore receive null before each new map and must tolerate it.
                    _filters.value = it
                }
            }
        }
    }

    /**
     * The use case's return value replaces the map directly, and a null map is sent as an empty
     * one.
     */
    fun clearAll(kind: String? = null) {
        viewModelScope.launch {
            _filters.value = clearFiltersUseCase.execute(
                input = ClearFiltersUseCase.Input(
                    filters = _filters.value ?: mutableMapOf(),
                    kind = kind
                )
            )
        }
    }

    /**
     * The flags are set only when the returned flow is collected, not when handleError is called.
     * On SUCCESS, the data is cast to T without a check.
     */
    private fun <T> handleError(result: LiveDataResult<out T>): Flow<T> {
        return flow {
            when (result.status) {
                LiveDataResultStatusType.SUCCESS -> {
                    emit(result.data as T)
                    _loading.value = false
                }

                LiveDataResultStatusType.LOADING -> _loading.value = true
                LiveDataResultStatusType.ERROR -> {
                    _error.value = true
                    _loading.value = false
                }
            }
        }
    }

    /**
     * Each call launches a separate collection in viewModelScope, and earlier ones are not
     * cancelled.
     */
    fun getTotalCount() {
        searchCountUseCase.execute(
            input = SearchCountUseCase.Input(
                remoteFilters = _filters.value?.toString { it.isSelected },
                onlyTotalCount = true
            )
        )
            .flatMapLatest {
                handleError(it)
            }.onEach {
                // A SUCCESS result can carry null data, which leaves the previous count in place.
                if (it != null) {
                    _count.value = it.totalCount
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Re-sorts the current map without fetching anything.
     */
    fun sortFilters(kind: String) {
        viewModelScope.launch {
            sortFiltersUseCase.execute(
                input = SortFiltersUseCase.Input(
                    filters = _filters.value ?: mutableMapOf(),
                    kind = kind
                )
            ).collect {
                _filters.value = it
            }
        }
    }

    fun toggleFilter(kind: String, id: String) {
        viewModelScope.launch {
            _filters.value = toggleFilterUseCase.execute(
                input = ToggleFilterUseCase.Input(
                    filters = _filters.value ?: mutableMapOf(),
                    kind = kind,
                    id = id
                )
            )
        }
    }
}

/**
 * Example: with {"a": [x selected id 1, y], "b": [z selected id 3]} and isSelected as the
 * predicate, the result is [1, 3], following the map's iteration order.
 */
fun Map<String, List<ArchiveItem>>.toArrayList(predicate: (ArchiveItem) -> Boolean) =
        ArrayList(this.flatMap { it.value.filter { v -> predicate(v) } }.map { it.id() })

/**
 * Example: if the selected titles are Drama and Comedy, the result is "Drama,Comedy". If nothing
 * matches, the result is null rather than an empty string.
 */
fun Map<String, List<ArchiveItem>>.toString(predicate: (ArchiveItem) -> Boolean) =
        this.flatMap { it.value.filter { v -> predicate(v) } }
                .joinToString(",") { it.title() }.let { if (it.isNotEmpty()) it else null }
