package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * event for signing up, close flow,
 * @param method signup method
 */

class SignUpCloseEvent(
    @SerializedName("method")
    val method: String,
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
    TraceEventType.SignUpClose,
    screenName ?: "Registration",
    sType = ScreenType.Registration.screenType,

    sType2 = ScreenType2.RegistrationStep1.screenType,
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
