/*
 * Describes an onboarding step for analytics. Unlike the login and logout events, the caller
 * chooses the trace event and the screen types, and the class adds a mutable asset string under
 * the key "asset".
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * screenType is required, but screenType2 may be null, which leaves sType2 null. A null screenName
 * becomes "Other" whatever screenType is passed, so the reported name can differ from the reported
 * screen type.
 */
class OnboardingEvent(
        event: TraceEventType,
        @SerializedName("asset")
        var asset: String,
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
        event = event,
        screenName = screenName ?: "Other",
        sType = screenType.screenType,
        sType2 = screenType2?.screenType,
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
