/*
 * Drives a catalogue screen for one catalogue type, taking its showcase ids, base filters, subset,
 * ordering and banner flag from the matching catalogue configuration. Construction starts loading
 * the root kinds, the quick filters and, if enabled, the banner showcase. Filter selections live
 * in a map from kind to filter list. getFilters and searchFiltersByTagGroups fill that map by
 * chaining use cases with flatMapLatest: load, unwrap the LiveDataResult, convert, merge into the
 * current map, then sort or search. Searches store items by id in result and the pagination in
 * viewState. searchNext reads the cursor left in viewState by an earlier search and appends the
 * next page.
 */
package tv.chili.catalog.android.archive.ui

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tv.chili.catalog.android.archive.CatalogueLayoutType
import tv.chili.catalog.android.archive.usecase.ClearFiltersUseCase
import tv.chili.catalog.android.archive.usecase.ConvertDataUseCase
import tv.chili.catalog.android.archive.usecase.GetFiltersByKindUseCase
import tv.chili.catalog.android.archive.usecase.GetKindsUseCase
import tv.chili.catalog.android.archive.usecase.SearchCountUseCase
import tv.chili.catalog.android.archive.usecase.SearchFiltersByTagGroupUseCase
import tv.chili.catalog.android.archive.usecase.SortFiltersUseCase
import tv.chili.catalog.android.archive.usecase.ToggleFilterUseCase
import tv.chili.catalog.android.archive.usecase.UpdateFiltersUseCase
import tv.chili.catalog.android.search.usecase.SearchUseCase
import tv.chili.catalog.android.services.retrofit.models.PaginationModel
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.models.contentdetails.CallToActionModel.Companion.getFiltersFromLink
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.getCatalogueConfig
import tv.chili.services.data.optionsclient.CatalogueConfiguration
import tv.core.klimt.entities.FilterEntity
import tv.core.klimt.entities.KindEntity
import tv.core.klimt.ui.compose.organism.QuickFilterEntity

/**
 * Built through AssistedFactory, which supplies the catalogue type at runtime while the other
 * dependencies are injected.
 */
@HiltViewModel(assistedFactory = CatalogueViewModel.AssistedFactory::class)
class CatalogueViewModel @AssistedInject constructor(
    @Assisted catalogueType: String,
    application: Application,
    private val dispatcher: CoroutineContext,
    private val getFiltersByKindUseCase: GetFiltersByKindUseCase,
    private val searchFiltersByTagGroupUseCase: SearchFiltersByTagGroupUseCase,
    private val getKindsUseCase: GetKindsUseCase,
    private val searchCountUseCase: SearchCountUseCase,
    internal val convertDataUseCase: ConvertDataUseCase,
    private val toggleFilterUseCase: ToggleFilterUseCase,
    internal val updateFiltersUseCase: UpdateFiltersUseCase,
    private val clearFiltersUseCase: ClearFiltersUseCase,
    internal val sortFiltersUseCase: SortFiltersUseCase,
    private val showcaseChildrenUseCase: GetShowcaseChildrenUseCase,
    internal val searchUseCase: SearchUseCase,
    private val getShowcaseUseCase: GetShowcaseUseCase,
    val configuration: Configuration,
) : AndroidViewModel(application) {
    /**
     * Holds the running tag-group search so that a new searchFiltersByTagGroups call can cancel
     * the previous chain before starting its own.
     */
    private var tagGroupsJob: Job? = null
    /**
     * Private preferences file that stores the chosen layout type under ARCHIVE_LAYOUT_TYPE.
     */
    val sharedPreferences: SharedPreferences =
        getApplication<Application>().getSharedPreferences("ChiliServicesConfig.Pref", Context.MODE_PRIVATE)
    // ROOT KINDS FOR CATALOGUE
    val kinds = mutableStateOf<List<KindEntity>>(emptyList())
    // CATALOGUE CONFIGURATION
    private val catalogueConfig: CatalogueConfiguration? = configuration.getCatalogueConfig(catalogueType)
    // SHOWCASE ID
    internal val defaultShowcaseId: String? = catalogueConfig?.defaultShowcaseId ?: configuration.showcaseArchive
    /**
     * Empty when no configuration exists for this catalogue type. The list is passed to filter
     * loading, counting and every search.
     */
    internal val baseFilters: List<String> = catalogueConfig?.baseFilters.orEmpty()
    /**
     * When null, loadKinds asks for the "archive" subset.
     */
    private val subset: String? = catalogueConfig?.subset
    private val quickFiltersShowcaseId: String? = catalogueConfig?.filtersShowcaseId
    /**
     * A null value is sent as true by getTotalCount.
     */
    private val excludeFutureDates: Boolean? = catalogueConfig?.excludeFutureDates
    internal val orderBy: String? = catalogueConfig?.orderBy
    // UI State for pagination filters collections
    internal val _viewState = MutableStateFlow<LiveDataResult<PaginationModel>>(LiveDataResult.loading(null))
    /**
     * Starts as loading with no data. A search sets it to success with the pagination, or to error
     * when the pagination is missing or a chain fails.
     */
    val viewState: StateFlow<LiveDataResult<PaginationModel>> = _viewState.asStateFlow()
    private val showTopBanner: Boolean? = catalogueConfig?.showTopBanner
    /**
     * Filled with postValue because the banner load runs on the injected dispatcher rather than
     * necessarily the main thread.
     */
    val defaultShowcaseDetail = MutableLiveData<NewBrowsableItem?>()
    /**
     * Stays null until getTotalCount receives a result carrying data.
     */
    private val _count = MutableStateFlow<Int?>(null)
    val count: StateFlow<Int?> = _count
    // QUICK FILTERS
    private val _quickFilters = MutableStateFlow<List<QuickFilterEntity>>(emptyList())
    /**
     * Stays empty until the quick-filter showcase is configured and its children load.
     */
    val quickFilters: StateFlow<List<QuickFilterEntity>> = _quickFilters
    // FILTERS STATE
    internal val _filters = MutableStateFlow<Map<String, List<FilterEntity>>?>(null)
    /**
     * Null means no filters have been loaded, or they were reset. Otherwise each kind maps to its
     * filter list, with selection flagged on each entity.
     */
    val filters: StateFlow<Map<String, List<FilterEntity>>?> = _filters
    // PAGINATION RESULTS STATE
    internal val _result = MutableStateFlow<Map<String, NewBrowsableItem>?>(null)
    /**
     * Keyed by item id, so repeated ids within a page collapse, and a later page overwrites
     * earlier entries with the same id.
     */
    val result: StateFlow<Map<String, NewBrowsableItem>?> get() = _result
    /**
     * Each load runs in its own coroutine, so they finish in no fixed order.
     */
    init {
        loadKinds()
        loadQuickFilters()
        // The banner is fetched only when the flag is explicitly true and a default showcase id
        // exists. A failure is only printed.
        if (showTopBanner == true && defaultShowcaseId != null) {
            viewModelScope.launch(dispatcher) {
                getShowcaseUseCase(GetShowcaseUseCase.Input(defaultShowcaseId))
                    .onSuccess {
                        defaultShowcaseDetail.postValue(it)
                    }.onFailure { it.printStackTrace() }
            }
        }
    }
    /**
     * Collects the ids of selected filters across all kinds in map order, e.g. {genre=[a selected,
     * b], year=[c selected]} gives [a, c].
     */
    fun Map<String, List<FilterEntity>>.toSelectedList(): ArrayList<String> =
        ArrayList(values.flatMapTo(ArrayList()) { list ->
            list.filter { it.selected }
        }.map { it.id })
    /**
     * Joins the ids of the filters matching the predicate with commas, e.g. selected a and c give
     * "a,c". The result is null rather than empty when nothing matches, which is why callers add
     * orEmpty.
     */
    fun Map<String, List<FilterEntity>>.toString(
        predicate: (FilterEntity) -> Boolean,
    ): String? =
        this.values.flatMapTo(ArrayList<FilterEntity>()) {
            it.filter(predicate)
        }.joinToString(",") { it.id }.ifEmpty { null }
    fun getLayoutType(): CatalogueLayoutType {
        val layoutType = sharedPreferences.getString(ARCHIVE_LAYOUT_TYPE, "CARDS")
        // Falls back to CARDS when nothing is stored. updateLayoutType writes the enum name, so
        // stored values round-trip through valueOf.
        return CatalogueLayoutType.valueOf(layoutType ?: "CARDS")
    }
    /**
     * Does nothing without a configured quick-filter showcase. A null children list leaves the
     * current list, and each child becomes a quick filter from its call-to-action label and the
     * filters parsed from its link.
     */
    private fun loadQuickFilters() {
        if (quickFiltersShowcaseId != null) {
            viewModelScope.launch(dispatcher) {
                showcaseChildrenUseCase(GetShowcaseChildrenUseCase.Input(quickFiltersShowcaseId))
                    .onSuccess {
                        it?.let {
                            _quickFilters.value = it.map { item ->
                                QuickFilterEntity(
                                    item.callToAction?.label,
                                    item.callToAction?.getFiltersFromLink()
                                )
                            }
                        }
                    }.onFailure { it.printStackTrace() }
            }
        }
    }
    /**
     * Replaces kinds with whatever the use case returns for the configured subset.
     */
    private fun loadKinds() = viewModelScope.launch(dispatcher) {
        kinds.value = getKindsUseCase(GetKindsUseCase.Input(subset?: "archive"))
    }
    /**
     * Sends the ids selected at call time, and the merge step reads the current map when the flow
     * reaches it. The finished map for the kind replaces the filters state.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getFilters(kind: String) = getFiltersByKindUseCase(GetFiltersByKindUseCase.Input(kind, _filters.value?.toString { it.selected }.orEmpty(), baseFilters))
        // unwrap the loaded tag groups
        .flatMapLatest { handleDataResult(it) }
        // convert the tag groups to filters
        .flatMapLatest { convertDataUseCase(ConvertDataUseCase.Input(it)) }
        // merge the filters of the kind into the current ones
        .flatMapLatest { updateFiltersUseCase(UpdateFiltersUseCase.Input(kind, _filters.value ?: mutableMapOf(), it)) }
        // sort the filters of the kind
        .flatMapLatest { sortFiltersUseCase(SortFiltersUseCase.Input(filters = it, kind = kind)) }
        .onCompletion {
            // onCompletion gets a throwable on failure or cancellation and null on normal
            // completion, so only abnormal endings mark the view state as an error.
            if (it != null) {
                _viewState.value = LiveDataResult.error(it)
            }
        }.onEach { map ->
            // reset first so that an equal map is emitted again
            _filters.value = null
            _filters.value = map
        }.launchIn(viewModelScope)
    /**
     * Loads filters for the given tag groups, merges them into the current map, then searches with
     * the selected ids plus the base filters from the first page (after = 0).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun searchFiltersByTagGroups(ids: String? = null) {
        tagGroupsJob?.cancel()
        tagGroupsJob = searchFiltersByTagGroupUseCase(SearchFiltersByTagGroupUseCase.Input(ids))
            // unwrap the loaded tag groups
            .flatMapLatest { handleDataResult(it) }
            // convert the tag groups to filters
            .flatMapLatest { convertDataUseCase(ConvertDataUseCase.Input(it?.results)) }
            .flatMapLatest { updateFiltersUseCase(UpdateFiltersUseCase.Input(filters = _filters.value ?: mutableMapOf(), newList = it)) }
            // search the items matching the selected filters
            .flatMapLatest { selected ->
                searchUseCase(
                    SearchUseCase.Input(
                        filters = listOf(selected.toString { it.selected }.orEmpty(), CatalogueConfiguration.toBaseFilters(baseFilters)).joinToString(","),
                        orderBy = orderBy,
                        after = 0,
                        defaultShowcaseId = defaultShowcaseId,
                    )
                )
            }
            .onCompletion {
                // Cancellation is excluded so that cancelling the previous job is not reported as
                // an error.
                if (it !is CancellationException && it != null) {
                    _viewState.value = LiveDataResult.error(it)
                }
            }
            // unwrap the search result
            .flatMapLatest { handleDataResult(it) }
            .onEach { model ->
                _result.value = model?.results?.associateBy { it.id }
                // A model without pagination, or a null model, sets the error state while still
                // clearing or replacing result.
                _viewState.value = model?.pagination?.let { LiveDataResult.success(it) }
                    ?: LiveDataResult.error()
            }
            .launchIn(viewModelScope)
    }
    // emits the data of a loaded result
    internal fun <T> handleDataResult(result: LiveDataResult<out T>): Flow<T> = flow {
        // Results without data emit nothing, so loading or failed results stop the chain without
        // reaching later steps.
        result.data?.let { emit(it) }
    }
    /**
     * Counts items matching the filters selected when it is called. Each call starts a new
     * collection in the view model scope.
     */
    fun getTotalCount() {
        searchCountUseCase(
            SearchCountUseCase.Input(
                filters.value?.toString { it.selected }.orEmpty(),
                excludeFutureDates ?: true,
                baseFilters
            )
        ).onEach {
            _count.value = it.data?.totalCount
        }.launchIn(viewModelScope)
    }
    /**
     * Replaces the whole map with the toggled copy returned by the use case, starting from an
     * empty map if none is loaded.
     */
    fun toggleFilter(kind: String, id: String) {
        viewModelScope.launch(dispatcher) {
            _filters.value = toggleFilterUseCase(ToggleFilterUseCase.Input(_filters.value ?: mutableMapOf(), kind, id))
        }
    }
    /**
     * Passes the optional kind through to the clear use case. The subtitle of every kind is
     * removed whichever kind is given.
     */
    fun clearAll(kind: String? = null) {
        viewModelScope.launch(dispatcher) {
            _filters.value = clearFiltersUseCase(ClearFiltersUseCase.Input(_filters.value ?: mutableMapOf(), kind))
            kinds.value = kinds.value.map {
                it.copy(subtitle = null)
            }
        }
    }
    /**
     * Collects every sorted map the use case emits and makes each one the current filters.
     */
    fun sortFilters(kind: String) {
        viewModelScope.launch(dispatcher) {
            sortFiltersUseCase(
                SortFiltersUseCase.Input(
                    filters = _filters.value ?: mutableMapOf(),
                    kind = kind,
                )
            ).collect {
                _filters.value = it
            }
        }
    }
    /**
     * Drops the filter map when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        // resetFilters
        resetFilters()
    }
    fun resetFilters() {
        _filters.value = null
    }
    /**
     * Starts paging from the beginning and replaces result. The default showcase id is sent only
     * when no filters are given. The filter string is the given ids followed by the base filters,
     * joined with commas.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun searchInitial(filters: List<FilterEntity>? = null) = viewModelScope.launch(dispatcher) {
        // search for items
        searchUseCase(
            SearchUseCase.Input(
                filters = listOf(filters?.joinToString(",") { it.id }.orEmpty(), CatalogueConfiguration.toBaseFilters(baseFilters)) .joinToString(","),
                orderBy = orderBy,
                after = 0,
                defaultShowcaseId = if (filters.isNullOrEmpty()) defaultShowcaseId else null,
            )
        )
            .flatMapLatest { handleDataResult(it) }
            .collect {
                _result.value = it.results?.associateBy { it.id }
                // The pagination stored here provides the cursor that searchNext reads.
                _viewState.value = it.pagination?.let { LiveDataResult.success(it) } ?: LiveDataResult.error()
            }
    }
    /**
     * Does nothing unless the last successful search left a next cursor in viewState. Otherwise it
     * fetches from that cursor with the same filter and showcase rules as searchInitial.
     */
    fun searchNext(filters: List<FilterEntity>? = null) = viewModelScope.launch(dispatcher) {
        viewState.value.data?.next?.after?.also { startingAt ->
            searchUseCase(
                SearchUseCase.Input(
                    filters = listOf(filters?.joinToString(",") { it.id }.orEmpty(), CatalogueConfiguration.toBaseFilters(baseFilters)) .joinToString(","),
                    orderBy = orderBy,
                    after = startingAt,
                    defaultShowcaseId = if (filters.isNullOrEmpty()) defaultShowcaseId else null,
                )
            )
                .collect { result ->
                    result.data?.let { data ->
                        _result.value = _result.value.orEmpty().plus(data.results?.associateBy { it.id }.orEmpty())
                        // Moving to this page's pagination advances the cursor, so the next call
                        // continues from here.
                        _viewState.value = data.pagination?.let { LiveDataResult.success(it) } ?: LiveDataResult.error()
                    }
                }
        }
    }
    /**
     * apply writes the preference in the background, and getLayoutType reads the new value
     * immediately through the same preferences object.
     */
    fun updateLayoutType(layoutType: CatalogueLayoutType) {
        with(sharedPreferences.edit()) {
            putString(ARCHIVE_LAYOUT_TYPE, layoutType.name)
            apply()
        }
    }
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        /**
         * The catalogue type chooses which catalogue configuration supplies this view model's
         * settings.
         */
        fun create(catalogueType: String): CatalogueViewModel
    }
    companion object {
        /**
         * Preference key for the layout type name shared by getLayoutType and updateLayoutType.
         */
        private const val ARCHIVE_LAYOUT_TYPE = "Chili.Pref.Configuration.archiveLayoutType"
    }
}
