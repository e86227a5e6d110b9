/*
 * Fails the create Single for both authorization and general errors. A null error is replaced by a
 * NullPointerException with an empty message, so onError always receives a Throwable.
 */
package tv.chili.userdata.android.address

import io.reactivex.SingleEmitter
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.ApiErrorListener

internal class CreateAddressErrorListener(private val emitter: SingleEmitter<AddressRequestResult>) :
    ApiErrorListener {
    override fun onAuthorizationErrorResponse(error: ApiError?) {
        emitter.onError(error ?: NullPointerException(""))
    }

    override fun onErrorResponse(error: ApiError?) {
        emitter.onError(error ?: NullPointerException(""))
    }

}
