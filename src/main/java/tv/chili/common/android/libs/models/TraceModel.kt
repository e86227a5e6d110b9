/*
 * Holds one tracking event as a flat record of playback, screen, catalog, user and device details,
 * which Jackson writes to JSON and Android can pass between components as a Parcelable. Each
 * constructor property is a mutable var whose getter carries its snake_case JSON key. The
 * Parcelize plugin builds the parcel code from those same properties.
 */
package tv.chili.common.android.libs.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * NON_EMPTY makes Jackson drop null and empty strings, so a null error and an empty country both
 * leave no key in the output. Duration, position and bitrate are non-null numbers, so every
 * instance must supply them.
 */
@Parcelize
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class TraceModel(
  @get:JsonProperty("event"           ) var event          : String?,
  @get:JsonProperty("action"          ) var action         : String?,
  @get:JsonProperty("video_asset_type") var videoAssetType : String?,
  @get:JsonProperty("subtitle_language") var subtitleLanguage : String?,
  @get:JsonProperty("video_language"  ) var videoLanguage  : String?,
  @get:JsonProperty("video_quality"   ) var videoQuality   : String?,
  @get:JsonProperty("video_duration"  ) var videoDuration  : Long,
  @get:JsonProperty("video_position"  ) var videoPosition  : Long,
  @get:JsonProperty("video_cdn_url"   ) var videoCdnUrl    : String?,
  @get:JsonProperty("video_resolution") var videoResolution: String?,
  @get:JsonProperty("video_bitrate"   ) var videoBitrate   : Int,
  @get:JsonProperty("error"           ) var error          : String?,
  @get:JsonProperty("screen_name"     ) var screenName     : String?,
  @get:JsonProperty("screen_type"     ) var screenType     : String?,
  @get:JsonProperty("screen_type_2"   ) var screenType2    : String?,
  @get:JsonProperty("screen_type_3"   ) var screenType3    : String?,
  @get:JsonProperty("catalog_id"      ) var catalogId      : String?,
  @get:JsonProperty("device_id"       ) var deviceId       : String?,
  @get:JsonProperty("user_id"         ) var userId         : String?,
  @get:JsonProperty("country"         ) var country        : String?,
  @get:JsonProperty("language"        ) var language       : String?,
  @get:JsonProperty("platform"        ) var platform       : String?,
  @get:JsonProperty("device_model"    ) var deviceModel    : String?,
  @get:JsonProperty("app_version"     ) var appVersion     : String?,
  @get:JsonProperty("resolution"      ) var resolution     : String?,
  @get:JsonProperty("video_asset_id"  ) var videoAssetId   : String?,
  @get:JsonProperty("video_session_id") var videoSessionId : String?,

):ApiObject(), Parcelable
