/*
 * Describes a download analytics event: a download action with optional video quality and
 * language, plus the screen, user and device context shared by every event. Its own three fields
 * carry the JSON names given in their Gson annotations. All other arguments go straight to
 * BaseEvent.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * The event type is always TraceEventType.Download. Each screen type enum is passed on as its
 * screenType value, and screenType2 and screenType3 become null when they are omitted; action must
 * be given.
 */
class DownloadEvent(

        @SerializedName("action")
        val action: String,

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
        event = TraceEventType.Download,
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
