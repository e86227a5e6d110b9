package tv.chili.catalog.android.archive.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import tv.chili.catalog.android.services.retrofit.models.SearchModel
import tv.chili.common.android.libs.livedata.LiveDataResult

private class SearchFiltersByTagGroupsFlatMapLatest5(private val viewModel: CatalogueViewModel): suspend (FlowCollector<SearchModel?>, LiveDataResult<SearchModel>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SearchModel?>, result: LiveDataResult<SearchModel>) {
        // Each value of the flow that handleDataResult returns for result is emitted into collector before
        // invoke returns.
        viewModel.handleDataResult(result).let { collector.emitAll(it) }
    }
}
