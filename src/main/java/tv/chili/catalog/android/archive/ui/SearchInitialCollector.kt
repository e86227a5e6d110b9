/*
 * Applies a first-page search result to the view model by replacing the results map and setting
 * the view state.
 */
package tv.chili.catalog.android.archive.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import tv.chili.catalog.android.services.retrofit.models.SearchModel
import tv.chili.common.android.libs.livedata.LiveDataResult

private class SearchInitialCollector<T>(private val viewModel: CatalogueViewModel): FlowCollector<SearchModel?> {
    override suspend fun emit(value: SearchModel?) {
        // Results are keyed by id, and a later entry wins over an earlier one with the same id. A
        // null value clears the results.
        viewModel._result.value = value?.results?.associateBy { it.id }
        viewModel._viewState.update {
            // A missing value or missing pagination gives an error state.
            value?.pagination?.let { LiveDataResult.success(it) } ?: LiveDataResult.error()
        }
    }
}
