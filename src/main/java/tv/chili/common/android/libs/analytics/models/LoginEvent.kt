/*
 * Describes a login for analytics. It adds the login method under the JSON key "method", sets the
 * trace event and both screen types to their Login values, and passes the device and user values
 * to BaseEvent.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * The class is open, so it can be subclassed. A null screenName falls back to "Login", so a caller
 * on another screen must pass its own name. sType and sType2 stay Login in either case.
 */
open class LoginEvent(
        @SerializedName("method")
        val method: String,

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
        event = TraceEventType.Login,
        screenName = screenName ?: "Login",
        sType = ScreenType.Login.screenType,
        sType2 = ScreenType2.Login.screenType,
        userId = userId,
        country = country,
        platform = platform,
        appVersion = appVersion,
        deviceId = deviceId,
        deviceModel = deviceModel,
        resolution = resolution,
        deviceStore = deviceStore,
        countryOfResidence = countryOfResidence,
)
