/*
 * Describes one video-player analytics event as a StreamingEvent of type Video, carrying playback,
 * ad, publisher and tag details as extra serialized properties. toAnalyticsMap builds a flat
 * string map by reflecting over every member property rather than extending the parent map.
 * toBiJson rewrites a pre-play action into autoplay or play before the parent serializes. Because
 * that rewrite changes the action field itself, a map built before toBiJson still shows the
 * pre-play value.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField

import tv.chili.common.android.libs.analytics.types.PlayerActionType
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.common.android.libs.models.contentdetails.SemanticTags

class VideoEvent(
        @SerializedName("action") var action: String,
        videoAssetType: String,
        @SerializedName("subtitle_language") val subtitleLanguage: String? = null,
        @SerializedName("video_language") val videoLanguage: String? = null,
        @SerializedName("video_quality") val videoQuality: String? = null,
        videoDuration: Long,
        videoPosition: Long,
        videoCdnUrl: String,
        @SerializedName("video_resolution") val videoResolution: String,
        @SerializedName("video_bitrate") val videoBitrate: Int,
        @SerializedName("error") val error: String? = null,
        screenName: String? = null,
        screenType: ScreenType,
        screenType2: ScreenType2? = null,
        screenType3: ScreenType3? = null,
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
        @SerializedName("local_video_title") val localVideoTitle: String?,
        @SerializedName("creative_id") val creativeId: String? = null,
        @SerializedName("ad_id") val adId: String? = null,
        @SerializedName("ad_name") val adName: String? = null,
        @SerializedName("ad_duration") val adDuration: Int? = null,
        deviceStore: String,
        @SerializedName("contentTags") val contentTags: SemanticTags? = null,
        countryOfResidence: String?,
        @SerializedName("publisher_id") val publisherId: String? = null,
        @SerializedName("publisher_channel_id") val publisherChannelId: String? = null,
        @Expose(serialize = false, deserialize = false) @SerializedName("auto_play") val autoplay: Boolean = false,
        @SerializedName("previous_video") val previousVideo: String? = null,
        @SerializedName("previous_interaction") val previousInteraction: String? = null
) : StreamingEvent(
        event = TraceEventType.Video,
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
) {

  override fun toAnalyticsMap(keysToExclude: List<String>?): HashMap<String, String> {
    val map = hashMapOf<String, String>()

    // memberProperties also returns inherited properties, so base fields land in the map too. A
    // @SerializedName on a constructor property may sit on the backing field instead of the Kotlin
    // property, which is why the Java field's annotations are checked as well.
    VideoEvent::class.memberProperties.forEach { member ->
      // Key is the @SerializedName value, falling back to the property name
      val name = member.findAnnotation<SerializedName>()?.value ?: member.javaField
              ?.annotations
              ?.filterIsInstance<SerializedName>()
              ?.firstOrNull()
              ?.value ?: member.name

      // A null or empty exclusion list skips the check. Otherwise a match on the resolved key, not
      // the Kotlin name, drops the property; for example, excluding "video_bitrate" removes
      // videoBitrate.
      if (keysToExclude.isNullOrEmpty().not()) {
        if (keysToExclude?.any { key -> key == name } == true) {
          return@forEach
        }
      }

      // The getter is called on this instance. @Expose is not consulted here, so autoplay still
      // appears as "auto_play" unless it is excluded.
      val value = member.getter.call(this)
      when (value) {
        // Null values produce no entry at all rather than an empty string.
        null -> {
        }
        is SemanticTags -> {
          // Null or empty tag lists add nothing. Otherwise the source ids are comma-joined and
          // wrapped in commas, so ids a and b become ",a,b,".
          if (value.tags?.isEmpty() == false) {
            var tags = value.tags.orEmpty().joinToString(",") { it.sourceId }
            tags = ",$tags,"
            map["contentTags"] = tags
          }
        }
        is List<*> -> {
          // Lists are encoded as JSON text with the shared biGson instance instead of toString.
          map[name] = AnalyticsPayload.biGson.toJson(value)
        }
        else -> {
          // Everything else uses toString; for example, a bitrate of 2500 becomes "2500" and
          // autoplay becomes "true" or "false".
          map[name] = value.toString()
        }
      }
    }

    return map
  }

  override fun toBiJson(): String {
    // Only the pre-play action is rewritten. After one call the action is "autoplay" or "play", so
    // later calls leave it unchanged.
    if (action == PlayerActionType.PrePlay.action) {
      action = if (autoplay) "autoplay" else "play"
    }
    return super.toBiJson()
  }
}
