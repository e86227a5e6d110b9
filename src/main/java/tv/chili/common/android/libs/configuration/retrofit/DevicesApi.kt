/*
 * Declares device registration as a POST that sends a DeviceRequest as its body.
 */
package tv.chili.common.android.libs.configuration.retrofit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import tv.chili.common.android.libs.configuration.Device
import tv.chili.common.android.libs.configuration.DeviceRequest

interface DevicesApi {
    /**
     * Retrofit leaves the header out when chiliDeviceId is null, which is the default.
     */
    @POST("api/v2/devices")
    suspend fun createDevice(@Body deviceRequest: DeviceRequest, @Header("x-chili-device-id") chiliDeviceId: String? = null): Response<Device>
}
