package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * event for signing up, update of the consent choices
 */

class SignUpUpdateEvent(
    @SerializedName("recommendation")
    val recommendation: Boolean?,
    @SerializedName("indirect_marketing")
    val indirectMarketing: Boolean?,
    @SerializedName("third_parties")
    val thirdParties: Boolean?,
    @SerializedName("personalized_advertising")
    val personalizedAdvertising: Boolean?,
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
    TraceEventType.SignUpUpdate,
    screenName ?: "Registration",
    sType = ScreenType.Registration.screenType,

    sType2 = ScreenType2.RegistrationStep3.screenType,
    sType3 = null,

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
