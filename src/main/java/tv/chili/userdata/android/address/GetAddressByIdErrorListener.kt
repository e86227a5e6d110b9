/*
 * Fails the lookup Single with the received ApiError for both error kinds, so create and update
 * end in their observer's onError.
 */
package tv.chili.userdata.android.address

import io.reactivex.SingleEmitter
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.ApiErrorListener

internal class GetAddressByIdErrorListener(private val emitter: SingleEmitter<AddressModel>) :
    ApiErrorListener {
    override fun onAuthorizationErrorResponse(error: ApiError) {
        emitter.onError(error)
    }

    override fun onErrorResponse(error: ApiError) {
        emitter.onError(error)
    }

}
