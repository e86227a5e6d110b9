package tv.chili.services.api.device

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.services.api.DeviceBaseRequest
import tv.chili.services.data.device.DeviceIDResponseModel
import tv.chili.services.http.UriBuilder

/**
 * This class implements a request which creates a new deviceId when passed a deviceModel
 * It will POST the device model and you should use the object the deviceId included in the response
 *
 * @property baseUrl: base url of environment
 * @property context: App context
 * @property errorListener: callback to receive errors
 * @property IDResponseModelLister: callback to receive device id response
 * @property platform: platform used
 * @property deviceProfile: device profile
 * @property deviceStore: device store
 * @property screenWidth: screen width
 * @property screenHeight: screen height
 * @property appVersion: app version
 */
class DeviceCreateRequest(baseUrl: String,
                          context: Context,
                          errorListener: Response.ErrorListener,
                          IDResponseModelLister: Response.Listener<DeviceIDResponseModel>,
                          platform: String,
                          deviceProfile: String,
                          deviceStore: String,
                          screenWidth: Int? = null,
                          screenHeight: Int? = null,
                          appVersion: String) :
        DeviceBaseRequest(
                Request.Method.POST,
                composeUri(baseUrl),
                errorListener,
                IDResponseModelLister,
                context,
                platform,
                deviceProfile,
                deviceStore,
                screenWidth,
                screenHeight,
                appVersion) {

    /**
     * The anonymous TypeReference subclass keeps the generic type available at runtime, so Jackson
     * can map the body to DeviceIDResponseModel.
     */
    override fun getResponseType(): TypeReference<DeviceIDResponseModel> {
        return object : TypeReference<DeviceIDResponseModel>() {}
    }
}

/**
 * Composes the URI needed to create the device
 */
private fun composeUri(baseUrl: String) = UriBuilder(baseUrl).apply {
    // Creation POSTs to the devices collection without an id. The id to use afterwards comes back
    // in the response.
    appendPath("gatekeeper/api/v1")
    appendPath("devices")
}.build()
