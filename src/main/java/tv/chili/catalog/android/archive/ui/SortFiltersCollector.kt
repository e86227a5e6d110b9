/*
 * Writes each emitted filter map into the view model's filters and replaces the previous map.
 */
package tv.chili.catalog.android.archive.ui

import kotlinx.coroutines.flow.FlowCollector
import tv.core.klimt.entities.FilterEntity

private class SortFiltersCollector<T>(private val viewModel: CatalogueViewModel): FlowCollector<Map<String, List<FilterEntity>>> {
    override suspend fun emit(value: Map<String, List<FilterEntity>>) {
        viewModel._filters.value = value
    }
}
