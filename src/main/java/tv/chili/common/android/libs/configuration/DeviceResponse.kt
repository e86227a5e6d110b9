/*
 * Result of a device registration: the saved device fields and server text on success, or the
 * parsed API error.
 */
package tv.chili.common.android.libs.configuration

import tv.chili.common.android.libs.models.ApiError

sealed class DeviceResponse {
    data class Success(
        val deviceId: String?,
        val code: String? = null,
        val title: String? = null,
        val message: String? = null
    ) : DeviceResponse()

    data class Error(val apiError: ApiError) : DeviceResponse()
}
