package tv.chili.catalog.android.archive.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import okhttp3.ResponseBody.Companion.toResponseBody
import tv.chili.catalog.android.services.retrofit.models.SearchModel
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType

private class SearchNextCollector<T>(private val viewModel: CatalogueViewModel): FlowCollector<LiveDataResult<SearchModel>> {
    override suspend fun emit(value: LiveDataResult<SearchModel>) {
        // A successful value with data merges its results by id, so newer entries overwrite equal
        // ids. A successful value without data changes nothing.
        when (value.status) {
            // Loading and error change only the view state and keep the current results.
            LiveDataResultStatusType.LOADING -> viewModel._viewState.update { LiveDataResult.loading() }
            LiveDataResultStatusType.ERROR -> viewModel._viewState.update { LiveDataResult.error(value.err?.toResponseBody()) }
            else -> value.data?.let { data ->
                viewModel._result.value = viewModel._result.value
                    .orEmpty()
                    .toMutableMap()
                    .apply { putAll(data.results.associateBy { it.id }) }
                viewModel._viewState.update { LiveDataResult.success(data.pagination) }
            }
        }
    }
}
