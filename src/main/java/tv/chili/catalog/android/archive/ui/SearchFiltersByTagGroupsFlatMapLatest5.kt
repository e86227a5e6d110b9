package tv.chili.catalog.android.archive.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import tv.chili.catalog.android.services.retrofit.models.SearchModel
import tv.chili.common.android.libs.livedata.LiveDataResult

private class SearchFiltersByTagGroupsFlatMapLatest5(private val viewModel: CatalogueViewModel): suspend (FlowCollector<SearchModel?>, LiveDataResult<SearchModel>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<SearchModel?>, p2: LiveDataResult<SearchModel>) {
        // Each value of the flow that handleDataResult returns for p2 is emitted into p1 before
        // invoke returns.
        viewModel.handleDataResult(p2).let { p1.emitAll(it) }
    }
}
