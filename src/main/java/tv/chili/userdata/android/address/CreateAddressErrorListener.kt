package tv.chili.userdata.android.address

import eg.k_2
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.ApiErrorListener

/**
 * A null ApiError is replaced by an empty NullPointerException, so the emitter always receives a
 * Throwable.
 */
internal class CreateAddressErrorListener(private val emitter: k_2<AddressRequestResult>) :
    ApiErrorListener {
    override fun onAuthorizationErrorResponse(error: ApiError?) {
        emitter.onError(error ?: NullPointerException(""))
    }

    override fun onErrorResponse(error: ApiError?) {
        emitter.onError(error ?: NullPointerException(""))
    }

}
