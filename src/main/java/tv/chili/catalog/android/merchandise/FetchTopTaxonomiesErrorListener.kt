/*
 * Fails the Single of top franchises when the underlying search request, run without a query,
 * returns an ApiError.
 */
package tv.chili.catalog.android.merchandise

import io.reactivex.SingleEmitter

import tv.chili.catalog.android.merchandise.models.FranchiseModel
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.ApiErrorListener

/**
 * Both callbacks pass the ApiError straight to onError.
 */
internal class FetchTopTaxonomiesErrorListener(private val emitter: SingleEmitter<List<FranchiseModel>>) : ApiErrorListener {

    override fun onErrorResponse(error: ApiError) {
        emitter.onError(error)
    }

    override fun onAuthorizationErrorResponse(error: ApiError) {
        emitter.onError(error)
    }
}
