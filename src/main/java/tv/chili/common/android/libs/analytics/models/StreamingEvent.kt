/*
 * Abstract base for video streaming analytics events. Each subclass picks the TraceEventType, and
 * this class adds the video asset type, duration, position, CDN URL, asset id, session id and
 * catalog id.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * Unlike the sign-up events, screenName is required here and has no default. screenType is turned
 * into its string for BaseEvent, and a screenType2 or screenType3 that is left out is sent as
 * null. The device and user context goes straight to BaseEvent.
 */
abstract class StreamingEvent(
    event: TraceEventType,
    @SerializedName("video_asset_type")
    val videoAssetType: String,
    @SerializedName("video_duration")
    val videoDuration: Long,
    @SerializedName("video_position")
    val videoPosition: Long,
    @SerializedName("video_cdn_url")
    val videoCdnUrl: String,
    @SerializedName("video_asset_id")
    val videoAssetId: String,
    @SerializedName("video_session_id")
    val videoSessionId: String,
    screenName: String,
    screenType: ScreenType,
    screenType2: ScreenType2? = null,
    screenType3: ScreenType3? = null,
    @SerializedName("catalog_id")
    val catalogId: String,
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
    event,
    screenName,
    screenType.screenType,
    screenType2?.screenType,
    screenType3?.screenType,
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
