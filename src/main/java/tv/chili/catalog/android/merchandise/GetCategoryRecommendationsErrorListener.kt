/*
 * Ends the category recommendations Single with an error when the Volley request reports an
 * ApiError.
 */
package tv.chili.catalog.android.merchandise

import io.reactivex.SingleEmitter

import tv.chili.catalog.android.models.RecommendationModel
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.ApiErrorListener

/**
 * Authorization errors fail the Single exactly like other errors, with no separate handling.
 */
internal class GetCategoryRecommendationsErrorListener(private val singleEmitter: SingleEmitter<List<RecommendationModel>>) : ApiErrorListener {
    override fun onErrorResponse(error: ApiError) {
        singleEmitter.onError(error)
    }

    override fun onAuthorizationErrorResponse(error: ApiError) {
        singleEmitter.onError(error)
    }
}
