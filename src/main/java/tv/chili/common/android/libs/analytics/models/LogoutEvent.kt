/*
 * Describes a logout for analytics. It has no fields of its own and only passes the device and
 * user values to BaseEvent with the Logout trace event.
 */
package tv.chili.common.android.libs.analytics.models

import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * Both screen types are fixed to Other, and a null screenName falls back to "Other". The empty
 * body adds nothing beyond the constructor.
 */
class LogoutEvent(
        screenName: String? = null,
        deviceId: String,
        userId: String? = null,
        country: String,
        platform: String,
        deviceModel: String,
        appVersion: String,
        resolution: String,
        deviceStore: String,
        countryOfResidence: String?
) : BaseEvent(
        event = TraceEventType.Logout,
        screenName = screenName ?: "Other",
        sType = ScreenType.Other.screenType,
        sType2 = ScreenType2.Other.screenType,
        userId = userId,
        country = country,
        platform = platform,
        appVersion = appVersion,
        deviceId = deviceId,
        deviceModel = deviceModel,
        resolution = resolution,
        deviceStore = deviceStore,
        countryOfResidence = countryOfResidence,
) {
}
