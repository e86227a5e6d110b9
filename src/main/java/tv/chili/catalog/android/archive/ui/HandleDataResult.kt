package tv.chili.catalog.android.archive.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import okhttp3.ResponseBody.Companion.toResponseBody
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType

/**
 * Emits the data of a successful result; loading and error states are
 * published to the view state instead.
 */
internal suspend fun <T> FlowCollector<T?>.emitDataResult(viewModel: CatalogueViewModel, result: LiveDataResult<T>) {
    // Only SUCCESS emits downstream; LOADING and ERROR emit nothing, so later steps run only once
    // data arrives.
    when (result.status) {
        LiveDataResultStatusType.SUCCESS -> this.emit(result.data)
        LiveDataResultStatusType.LOADING -> {
            viewModel._viewState.update {
                LiveDataResult.loading()
            }
        }
        LiveDataResultStatusType.ERROR -> {
            viewModel._viewState.update {
                // A null err gives an error state with a null body.
                LiveDataResult.error(result.err?.toResponseBody())
            }
        }
    }
}
