/*
 * Models a failed-playback analytics event: a StreamingEvent fixed to the VideoKo event type, with
 * a mandatory error text plus optional publisher and content-tag fields. Every other argument is
 * forwarded unchanged to StreamingEvent, which also supplies the serialization, since this class
 * declares no methods of its own.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName

import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.common.android.libs.models.contentdetails.SemanticTags

/**
 * Unlike VideoEvent, screenType2 and screenType3 must be non-null here, and there are no video
 * quality, language or ad fields. When screenName is null, the screenType's name is sent instead.
 */
class VideoKoEvent(
        @SerializedName("error") val error: String,
        videoAssetType: String,
        videoDuration: Long,
        videoPosition: Long,
        videoCdnUrl: String,
        screenName: String? = null,
        screenType: ScreenType,
        screenType2: ScreenType2,
        screenType3: ScreenType3,
        catalogId: String,
        deviceId: String,
        userId: String? = null,
        country: String,
        platform: String,
        deviceModel: String,
        appVersion: String,
        resolution: String,
        videoAssetId: String,
        videoSessionId: String,
        deviceStore: String,
        countryOfResidence: String?,
        @SerializedName("publisher_id") val publisherId: String? = null,
        @SerializedName("publisher_channel_id") val publisherChannelId: String? = null,
        @SerializedName("contentTags") val contentTags: SemanticTags? = null
) : StreamingEvent(
        event = TraceEventType.VideoKo,
        videoAssetType = videoAssetType,
        videoDuration = videoDuration,
        videoPosition = videoPosition,
        videoCdnUrl = videoCdnUrl,
        videoAssetId = videoAssetId,
        videoSessionId = videoSessionId,
        screenName = screenName ?: screenType.name,
        screenType = screenType,
        screenType2 = screenType2,
        screenType3 = screenType3,
        catalogId = catalogId,
        deviceId = deviceId,
        userId = userId,
        country = country,
        platform = platform,
        deviceModel = deviceModel,
        appVersion = appVersion,
        resolution = resolution,
        deviceStore = deviceStore,
        countryOfResidence = countryOfResidence
)
