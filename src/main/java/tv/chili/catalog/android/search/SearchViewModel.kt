/*
 * Runs a paginated catalogue search for one catalogue type, exposing page state as a StateFlow and
 * keeping the found items in a map keyed by id. The catalogue configuration read at construction
 * supplies the default showcase, the ordering and the base filters used by both search calls.
 * searchInitial starts a search and replaces the map, while searchNext reads the next cursor from
 * the last state and appends. When the configuration asks for a top banner, construction also
 * loads the default showcase into a LiveData.
 */
package tv.chili.catalog.android.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.ResponseBody.Companion.toResponseBody
import tv.chili.catalog.android.search.usecase.SearchUseCase
import tv.chili.catalog.android.services.retrofit.models.PaginationModel
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.getCatalogueConfig
import tv.chili.services.data.optionsclient.CatalogueConfiguration
import tv.core.klimt.entities.FilterEntity

/**
 * Hilt builds the model through AssistedFactory, so the catalogue type is given at creation while
 * the use cases and configuration are injected.
 */
@HiltViewModel(assistedFactory = SearchViewModel.AssistedFactory::class)
class SearchViewModel @AssistedInject constructor(
    @Assisted private val catalogueType: String,
    private val useCase: SearchUseCase,
    private val showcaseUseCase: GetShowcaseUseCase,
    configuration: Configuration
) : ViewModel() {
    private val catalogueConfig = configuration.getCatalogueConfig(catalogueType)
    /**
     * Falls back to configuration.showcaseArchive when the catalogue has no configuration or no
     * default showcase id.
     */
    private val defaultShowcaseId = catalogueConfig?.defaultShowcaseId ?: configuration.showcaseArchive
    private val orderBy = catalogueConfig?.orderBy
    /**
     * An empty string when no base filters are configured; it is still joined after the user
     * filters.
     */
    private val baseFilters = catalogueConfig?.baseFilters?.let { CatalogueConfiguration.toBaseFilters(it) } ?: ""
    private val showTopBanner = catalogueConfig?.showTopBanner
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(catalogType: String): SearchViewModel
    }
    /**
     * Starts as loading, so observers see loading before any search has returned.
     */
    private val _viewState = MutableStateFlow<LiveDataResult<PaginationModel>>(LiveDataResult.loading())
    val viewState: StateFlow<LiveDataResult<PaginationModel>> = _viewState.asStateFlow()
    val defaultShowcaseDetail = MutableLiveData<NewBrowsableItem>()
    /**
     * Items are keyed by id, so an item with the same id as an earlier one replaces it.
     */
    val result = mutableMapOf<String, NewBrowsableItem>()

    init {
        // Load the default showcase only when the catalogue shows a top banner
        if (showTopBanner == true) {
            defaultShowcaseId?.let { showcaseId ->
                viewModelScope.launch {
                    GetShowcaseUseCase.Input(
                        showcaseId
                    ).run {
                        showcaseUseCase(this)
                            .onSuccess {
                                defaultShowcaseDetail.value = it
                            }.onFailure {
                                // On failure the error is only printed and defaultShowcaseDetail
                                // keeps no value.
                                it.printStackTrace()
                            }
                    }
                }
            }
        }
    }

    fun searchInitial(filters: List<FilterEntity>? = null) = viewModelScope.launch {
        // Example: filter ids "a" and "b" with base filters "x" give "a,b,x"; null filters give
        // ",x", and empty base filters give "a,b,", because the separator is always kept.
        val filterString = listOf(
            filters?.joinToString(separator = ",") { it.id } ?: "",
            baseFilters
        ).joinToString(separator = ",")
        useCase(
            input = SearchUseCase.Input(
                filters = filterString,
                orderBy = orderBy,
                after = 0,
                defaultShowcaseId = if (filters.isNullOrEmpty()) defaultShowcaseId else null
            )
        ).collect {
            when (it.status) {
                LiveDataResultStatusType.LOADING -> {
                    _viewState.update { LiveDataResult.loading() }
                }
                LiveDataResultStatusType.ERROR -> {
                    // When err is null, the error state carries a null body.
                    _viewState.value = LiveDataResult.error(it.err?.toResponseBody())
                }
                else -> {
                    it.data?.let { data ->
                        result.apply {
                            // Clearing first keeps items from an earlier search out of a new first
                            // page.
                            clear()
                            putAll(data.results.associateBy { item -> item.id })
                        }
                        _viewState.update {
                            // Only pagination goes into the view state; the items themselves are
                            // read from result.
                            LiveDataResult.success(data.pagination)
                        }
                    }
                }
            }
        }
    }

    fun searchNext(filters: List<FilterEntity>? = null) = viewModelScope.launch {
        // If the current state has no data or no next cursor, as in a loading or error state, the
        // coroutine returns without a request.
        val next = _viewState.value.data?.next ?: return@launch
        val after = next.after
        val filterString = listOf(
            filters?.joinToString(separator = ",") { it.id } ?: "",
            baseFilters
        ).joinToString(separator = ",")
        useCase(
            input = SearchUseCase.Input(
                filters = filterString,
                orderBy = orderBy,
                after = after,
                defaultShowcaseId = if (filters.isNullOrEmpty()) defaultShowcaseId else null
            )
        ).collect {
            when (it.status) {
                LiveDataResultStatusType.LOADING -> {
                    _viewState.update { LiveDataResult.loading() }
                }
                LiveDataResultStatusType.ERROR -> {
                    _viewState.value = LiveDataResult.error(it.err?.toResponseBody())
                }
                else -> {
                    it.data?.let { data ->
                        result.putAll(data.results.associateBy { item -> item.id })
                        _viewState.update {
                            LiveDataResult.success(data.pagination)
                        }
                    }
                }
            }
        }
    }

}
