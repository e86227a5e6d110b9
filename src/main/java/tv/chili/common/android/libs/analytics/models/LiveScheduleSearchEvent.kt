/*
 * Builds the analytics payload for a search in the live schedule. The screen fields come from a
 * ScreenViewParams, and the device and user values go unchanged to BaseEvent as a Search trace
 * event, with the asset type, filter queries and search term added under their own JSON keys.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * When searchTerm is not given, it is taken from filterQuery: for queries [q1, q2] it is
 * q1.searchTerm, and for an empty list it is null. sType2 is null when screenViewParams has no
 * screenType2.
 */
class LiveScheduleSearchEvent(
  userId: String? = null,
  country: String,
  platform: String,
  appVersion: String,
  deviceId: String,
  deviceModel: String,
  resolution: String,
  deviceStore: String,
  countryOfResidence: String?,
  screenViewParams: ScreenViewParams,
  @SerializedName(value = "asset_type") public var assetType: String = "LiveSchedule",
  @SerializedName(value = "filter_query") val filterQuery: List<SearchEventQuery>,
  @SerializedName(value = "search_term") val searchTerm: String? = filterQuery.firstOrNull()?.searchTerm
) : BaseEvent(event = TraceEventType.Search,
    screenName = screenViewParams.screenName,
    sType = screenViewParams.screenType.screenType,
    sType2 = screenViewParams.screenType2?.screenType,
    userId = userId,
    country = country,
    platform = platform,
    appVersion = appVersion,
    deviceId = deviceId,
    deviceModel = deviceModel,
    resolution = resolution,
    deviceStore = deviceStore,
    countryOfResidence = countryOfResidence,
    biEventName = TraceEventType.Search.eventName)
