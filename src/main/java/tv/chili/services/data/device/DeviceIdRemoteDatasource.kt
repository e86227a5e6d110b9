package tv.chili.services.data.device

import android.content.Context

import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

import kotlin.text.Charsets

import tv.chili.services.api.device.DeviceCreateRequest
import tv.chili.services.api.device.DeviceUpdateRequest
import tv.chili.services.realtimeservice.DeviceIDRequestCallback

/**
 * Call for creating or update of device information
 *
 * @property requestQueue
 * @property context request context
 * @property platform a platform type
 * @property deviceProfile a profile of the device
 * @property deviceStore the device store
 * @property deviceScreenWidth  width of the device
 * @property deviceScreenHeight height of the device
 * @property appVersion Application version name
 */
class DeviceIdRemoteDatasource(val requestQueue: RequestQueue?,
                               val context: Context,
                               val platform: String,
                               val deviceProfile: String,
                               val deviceStore: String,
                               private val deviceScreenWidth: Int?,
                               private val deviceScreenHeight: Int?,
                               private val appVersion: String) : DeviceIdRemoteRepository {

    /**
     * Check error
     *
     * @param error response error from server
     * @param callback the result listener
     */
    private fun checkError(error: VolleyError, callback: DeviceIDRequestCallback) {
        // When error.networkResponse or its data is null, an empty body is parsed, which fails and falls through to
        // the fallback model below.
        val jsonString = (error.networkResponse?.data ?: ByteArray(0)).toString(Charsets.UTF_8)
        //Get error response content
        val deviceIDResponseModel = try {
            jacksonObjectMapper().readValue(jsonString, DeviceIDResponseModel::class.java)
        } catch (ex: Exception) {
            // Fallback when the body is not valid JSON for the model: id is "" and code stays
            // null, so the 403 check below cannot match.
            DeviceIDResponseModel("")
        }

        //Check forbidden exception and mandatory update application code
        if (error.networkResponse?.statusCode == 403 && deviceIDResponseModel.code == "MANDATORY_UPDATE_APPLICATION") {
            // A 403 with this code is passed to onSuccess, not onError, with id set to "". Callers
            // must check code before treating the result as a real device ID.
            callback.onSuccess(deviceIDResponseModel.apply { id = "" })
        } else {
            // Every other failure, including a 403 with any other code, reaches the caller
            // unchanged.
            callback.onError(error)
        }
    }

    /**
     * Device id creation call
     *
     * @param baseUrl application URL
     * @param callback result listener
     */
    override fun create(baseUrl: String, callback: DeviceIDRequestCallback) {
        // region Communication
        val deviceCreateRequest = DeviceCreateRequest(baseUrl,
                context,
                { error -> checkError(error, callback) },
                { result ->
                    callback.onSuccess(result as DeviceIDResponseModel)
                },
                platform,
                deviceProfile,
                deviceStore,
                deviceScreenWidth,
                deviceScreenHeight,
                appVersion
        )
        // requestQueue is nullable in the constructor, but a null here throws
        // NullPointerException.
        requestQueue!!.add(deviceCreateRequest)
        //endregion
    }

    /**
     * Device information update call
     *
     * @param baseUrl application URL
     * @param deviceId ID of device
     * @param callback result listener
     */
    override fun update(
        baseUrl: String,
        deviceId: String,
        callback: DeviceIDRequestCallback
    ) {
        // region Communication
        val deviceCreateRequest = DeviceUpdateRequest(baseUrl,
                context,
                { error -> checkError(error, callback) },
                { result ->
                    (result as DeviceIDResponseModel).id = deviceId
                    // The id in the response is overwritten with the deviceId that was sent, so
                    // callers always get back the ID they asked to update.
                    callback.onSuccess(result)
                },
                platform,
                deviceProfile,
                deviceStore,
                deviceId,
                deviceScreenWidth,
                deviceScreenHeight,
                appVersion
        )
        requestQueue!!.add(deviceCreateRequest)
        //endregion
    }

}
