/*
 * Turns any ApiError from a merchandise list request into a terminal error on its RxJava Single.
 */
package tv.chili.catalog.android.merchandise

import io.reactivex.SingleEmitter

import tv.chili.catalog.android.merchandise.models.MerchandiseModel
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.ApiErrorListener

/**
 * The emitter belongs to one subscription of MerchandiseApi.fetchMerchandise.
 */
internal class FetchMerchandiseErrorListener(private val emitter: SingleEmitter<List<MerchandiseModel>>) : ApiErrorListener {

    override fun onErrorResponse(error: ApiError) {
        emitter.onError(error)
    }

    override fun onAuthorizationErrorResponse(error: ApiError) {
        emitter.onError(error)
    }
}
