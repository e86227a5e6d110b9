/*
 * Turns each new filter selection into the flow of updated filter maps from the view model's
 * updateFiltersUseCase. Every map that flow emits goes on to the collector.
 */
package tv.chili.catalog.android.archive.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import tv.chili.catalog.android.archive.usecase.UpdateFiltersUseCase
import tv.core.klimt.entities.FilterEntity

private class SearchFiltersByTagGroupsFlatMapLatest3(private val viewModel: CatalogueViewModel): suspend (FlowCollector<Map<String, List<FilterEntity>>>, List<FilterEntity>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Map<String, List<FilterEntity>>>, selectedFilters: List<FilterEntity>) {
        // If no filter map is stored yet, an empty LinkedHashMap is passed in. emitAll suspends
        // until the use case flow completes.
        viewModel.updateFiltersUseCase.invoke(
            input = UpdateFiltersUseCase.Input(
                filterMap = viewModel._filters.value ?: LinkedHashMap(),
                selectedFilters = selectedFilters
            )
        ).let { collector.emitAll(flow = it) }
    }
}
