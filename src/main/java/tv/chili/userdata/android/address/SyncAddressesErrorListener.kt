/*
 * Fails the sync Single with the received ApiError for both error kinds; unlike a null body, an
 * error does not become an empty list.
 */
package tv.chili.userdata.android.address

import io.reactivex.SingleEmitter
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.ApiErrorListener

internal class SyncAddressesErrorListener(private val emitter: SingleEmitter<List<AddressModel>>) :
    ApiErrorListener {
    override fun onAuthorizationErrorResponse(error: ApiError) {
        emitter.onError(error)
    }

    override fun onErrorResponse(error: ApiError) {
        emitter.onError(error)
    }

}
