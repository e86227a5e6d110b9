/*
 * On a successful create, copies the returned id onto the model, falling back to an empty string
 * when the body or id is null. It then emits a successful result holding that model for the reload
 * step.
 */
package tv.chili.userdata.android.address

import io.reactivex.SingleEmitter
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.JacksonApiObject

internal class CreateAddressResponseListener(
    private val addressModel: AddressModel,
    private val emitter: SingleEmitter<AddressRequestResult>
) :
    VolleyResponseListener<JacksonApiObject?> {
    override fun onResponse(jacksonApiObject: JacksonApiObject?, fromCache: Boolean) {
        addressModel.id = jacksonApiObject?.id() ?: ""
        emitter.onSuccess(AddressRequestResult(true, addressModel = addressModel))
    }
}
