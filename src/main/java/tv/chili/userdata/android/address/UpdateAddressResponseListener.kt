/*
 * Ignores the empty response body and emits the id already held by the model, which the update
 * chain uses to reload the address.
 */
package tv.chili.userdata.android.address

import io.reactivex.SingleEmitter
import tv.chili.common.android.libs.listeners.VolleyResponseListener

internal class UpdateAddressResponseListener(
    private val emitter: SingleEmitter<String>,
    private val addressModel: AddressModel
) : VolleyResponseListener<Void?> {

    override fun onResponse(response: Void?, fromCache: Boolean) {
        emitter.onSuccess(addressModel.id)
    }
}
