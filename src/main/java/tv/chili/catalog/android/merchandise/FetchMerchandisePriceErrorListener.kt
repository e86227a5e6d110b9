/*
 * Fails the single-price RxJava Single whenever the price request reports an ApiError.
 */
package tv.chili.catalog.android.merchandise

import io.reactivex.SingleEmitter

import tv.chili.catalog.android.merchandise.models.MerchandisePriceModel
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.ApiErrorListener

/**
 * Success and null responses are handled by the VolleyResponseListener in MerchandiseApi; only
 * ApiErrors arrive here.
 */
internal class FetchMerchandisePriceErrorListener(private val emitter: SingleEmitter<MerchandisePriceModel>) : ApiErrorListener {

    override fun onErrorResponse(error: ApiError) {
        emitter.onError(error)
    }

    override fun onAuthorizationErrorResponse(error: ApiError) {
        emitter.onError(error)
    }
}
