/*
 * Bridges Volley API failures into an RxJava Single of merchandise categories by failing the
 * waiting emitter.
 */
package tv.chili.catalog.android.merchandise

import io.reactivex.SingleEmitter

import tv.chili.catalog.android.merchandise.models.MerchandiseCategoryModel
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.ApiErrorListener

/**
 * Generic and authorization errors are handled alike: both end the Single with the same ApiError.
 */
internal class FetchCategoriesErrorListener(private val emitter: SingleEmitter<List<MerchandiseCategoryModel>>) : ApiErrorListener {

    override fun onErrorResponse(error: ApiError) {
        emitter.onError(error)
    }

    override fun onAuthorizationErrorResponse(error: ApiError) {
        emitter.onError(error)
    }
}
