package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * event for signing up ok,
 * @param method signup method
 */

class SignUpEvent(
    @SerializedName("method")
    val method: String,
    screenName: String? = null,
    screenType: ScreenType,
    screenType2: ScreenType2?,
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
    TraceEventType.SignUp,
    screenName ?: "Registration",
    screenType.screenType,
    screenType2?.screenType,
    null,
    userId,
    country,
    platform,
    appVersion,
    deviceId,
    deviceModel,
    resolution,
    deviceStore,
    countryOfResidence = countryOfResidence
)
