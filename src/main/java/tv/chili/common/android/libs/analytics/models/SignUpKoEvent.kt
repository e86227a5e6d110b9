package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * event for signing up ko,
 * @param method signup method
 * @param error error of signup ko
 */

class SignUpKoEvent(
    @SerializedName("method")
    val method: String,
    @SerializedName("error")
    val error: String,
    screenName: String? = null,

    deviceId: String,
    country: String,
    platform: String,
    deviceModel: String,
    appVersion: String,
    resolution: String,

    deviceStore: String,
    countryOfResidence: String?
) : BaseEvent(
    TraceEventType.SignUpKo,
    screenName ?: "Registration",
    sType = ScreenType.Registration.screenType,

    sType2 = ScreenType2.RegistrationStep2.screenType,
    sType3 = null,
    userId = null,

    country,
    platform,
    appVersion,
    deviceId,
    deviceModel,
    resolution,

    deviceStore,
    countryOfResidence = countryOfResidence
)
