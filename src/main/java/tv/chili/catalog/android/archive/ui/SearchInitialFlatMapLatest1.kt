package tv.chili.catalog.android.archive.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import tv.chili.catalog.android.services.retrofit.models.SearchModel
import tv.chili.common.android.libs.livedata.LiveDataResult

private class SearchInitialFlatMapLatest1(private val viewModel: CatalogueViewModel): suspend (FlowCollector<SearchModel?>, LiveDataResult<SearchModel>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SearchModel?>, result: LiveDataResult<SearchModel>) {
        // result passes through handleDataResult, and every value of the resulting flow is re-emitted
        // into collector.
        viewModel.handleDataResult(result).let { collector.emitAll(it) }
    }
}
