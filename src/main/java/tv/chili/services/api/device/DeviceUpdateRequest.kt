/*
 * Updates an existing device with a PUT to gatekeeper/api/v1/devices followed by the device id.
 * Platform, profile, store, optional screen size and app version are passed unchanged to
 * DeviceBaseRequest. The response is read as a DeviceIDResponseModel, whose type comes from
 * getResponseType.
 */
package tv.chili.services.api.device

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.services.api.DeviceBaseRequest
import tv.chili.services.data.device.DeviceIDResponseModel
import tv.chili.services.http.UriBuilder

class DeviceUpdateRequest(baseUrl: String,
                          context: Context,
                          errorListener: Response.ErrorListener,
                          IDResponseModelLister: Response.Listener<DeviceIDResponseModel>,
                          platform: String,
                          deviceProfile: String,
                          deviceStore: String,
                          deviceId: String,
                          screenWidth: Int? = null,
                          screenHeight: Int? = null,
                          appVersion: String) : DeviceBaseRequest(
        Request.Method.PUT,
        composeUri(baseUrl, deviceId),
        errorListener,
        IDResponseModelLister,
        context,
        platform,
        deviceProfile,
        deviceStore,
        screenWidth,
        screenHeight,
        appVersion) {

    override fun getResponseType(): TypeReference<DeviceIDResponseModel> {
        return object : TypeReference<DeviceIDResponseModel>() {}
    }
}

/**
 * Composes the URI needed to update the device
 */
private fun composeUri(baseUrl: String, deviceId: String) = UriBuilder(baseUrl).apply {
    appendPath("gatekeeper/api/v1")
    appendPath("devices")
    // The id is the last path segment, so it alone selects which device the PUT updates.
    appendPath(deviceId)
}.build()
