/*
 * Stores a new filter map in the view model and starts a search for page 0 with it. Every value of
 * the search flow goes on to the collector. The catalogue string joins the ids of the selected
 * filters with the configured base filters.
 */
package tv.chili.catalog.android.archive.ui

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import tv.chili.catalog.android.search.usecase.SearchUseCase
import tv.chili.catalog.android.services.retrofit.models.SearchModel
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.services.data.optionsclient.CatalogueConfiguration
import tv.core.klimt.entities.FilterEntity

private class SearchFiltersByTagGroupsFlatMapLatest4(private val viewModel: CatalogueViewModel): suspend (FlowCollector<LiveDataResult<SearchModel>>, Map<String, List<FilterEntity>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LiveDataResult<SearchModel>>, filterMap: Map<String, List<FilterEntity>>) {
        // The map is stored before the search starts, so the view model's filters already match
        // the map being searched.
        viewModel._filters.update { filterMap }
        // Example: if filters a and b are selected, activeFilters is "a,b" and showContentId is
        // null. If nothing is selected, activeFilters is empty and the default showcase id is
        // sent.
        filterMap.flatMap { (_, value) -> value.filter { it.selected } }
            .toPersistentList()
            .joinToString(",") { it.id }
            .let { activeFilters ->
                viewModel.searchUseCase.invoke(
                    input = SearchUseCase.Input(
                        catalogue = listOf(
                            activeFilters,
                            CatalogueConfiguration.toBaseFilters(viewModel.baseFilters)
                        ).joinToString(","),
                        orderBy = viewModel.orderBy,
                        page = 0,
                        showContentId = if (activeFilters.isEmpty()) viewModel.defaultShowcaseId else null,
                    )
                )
            }.let { collector.emitAll(flow = it) }
    }
}
