/*
 * Writes an unsuccessful result holding the possibly null ApiError straight into the update
 * LiveData for both error kinds. The update Single is never signalled here, so the reload step is
 * skipped.
 */
package tv.chili.userdata.android.address

import androidx.lifecycle.MutableLiveData
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.ApiErrorListener

internal class UpdateAddressErrorListener(private val liveData: MutableLiveData<AddressRequestResult>) :
    ApiErrorListener {
    override fun onAuthorizationErrorResponse(error: ApiError?) {
        liveData.value = AddressRequestResult(false, error)
    }

    override fun onErrorResponse(error: ApiError?) {
        liveData.value = AddressRequestResult(false, error)
    }

}
