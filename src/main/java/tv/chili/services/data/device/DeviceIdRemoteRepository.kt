package tv.chili.services.data.device

import tv.chili.services.realtimeservice.DeviceIDRequestCallback

/**
 * Call for creating or update of device information
 */
interface DeviceIdRemoteRepository {
    /**
     * Device id creation call
     *
     * @param baseUrl application URL
     * @param callback result listener
     */
    fun create(baseUrl: String, callback: DeviceIDRequestCallback)

    /**
     * Device information update call
     *
     * @param baseUrl application URL
     * @param deviceId ID of device
     * @param callback result listener
     */
    fun update(baseUrl: String, deviceId: String, callback: DeviceIDRequestCallback)
}
