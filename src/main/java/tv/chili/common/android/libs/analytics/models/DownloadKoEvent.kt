/*
 * Describes a failed download analytics event: a required error text, with optional video quality
 * and language, plus the screen, user and device context passed to BaseEvent. It has the same
 * shape as DownloadEvent but adds an error field and fixes a different event type.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.DownloadActionType
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * The event type is always TraceEventType.DownloadKo. If no action is passed, it defaults to the
 * actionName of DownloadActionType.Error, while error must always be supplied. The optional screen
 * types are unwrapped to their screenType values, or null when they are omitted.
 */
class DownloadKoEvent(

        @SerializedName("action")
        val action: String = DownloadActionType.Error.actionName,

        @SerializedName("error")
        val error: String,

        @SerializedName("video_quality")
        val videoQuality: String? = null,

        @SerializedName("video_language")
        val videoLanguage: String? = null,

        screenName: String? = null,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null,

        userId: String? = null,

        country: String,
        platform: String,
        appVersion: String,
        deviceId: String,
        deviceModel: String,
        resolution: String,
        deviceStore: String,
        countryOfResidence: String?
) : BaseEvent(
        event = TraceEventType.DownloadKo,
        screenName = screenName,
        sType = screenType.screenType,
        sType2 = screenType2?.screenType,
        sType3 = screenType3?.screenType,
        userId = userId,
        country = country,
        platform = platform,
        appVersion = appVersion,
        deviceId = deviceId,
        deviceModel = deviceModel,
        resolution = resolution,
        deviceStore = deviceStore,
        countryOfResidence = countryOfResidence
)
