/*
 * Delivers the outcome of a device-id create or update request to the presenter.
 */
package tv.chili.services.realtimeservice

import com.android.volley.VolleyError
import tv.chili.services.data.device.DeviceIDResponseModel

interface DeviceIDRequestCallback {

    fun onSuccess(response: DeviceIDResponseModel)

    fun onError(messageError: VolleyError?)
}
