/*
 * Records a tap on a live schedule search result as a SelectItemEvent. The list id is fixed to
 * "ls-search-result" and the type to "SEARCH", and the search term, asset type and filter queries
 * are added under their own JSON keys.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName

/**
 * The clicked result becomes a one-element items list. position goes to both the event and that
 * item, kind goes to item category 2, and sortBy goes to item category 4. query must be given here
 * and is not read from filterQuery, and screenViewParams.screenType2 is not passed on.
 */
class LiveScheduleSearchResultClickEvent(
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
  position: Int,
  itemId: String,
  itemName: String,
  kind: String,
  sortBy: String,
  @SerializedName(value = "search_term") val query: String,
  @SerializedName(value = "asset_type") public var assetType: String = "LiveSchedule",
  @SerializedName(value = "filter_query") val filterQuery: List<SearchEventQuery>
) : SelectItemEvent(
    itemListId = "ls-search-result",
    itemListName = "Live Schedule Search",
    type = "SEARCH",
    position = position,
    screenName = screenViewParams.screenName,
    screenType = screenViewParams.screenType,
    userId = userId,
    country = country,
    platform = platform,
    appVersion = appVersion,
    deviceId = deviceId,
    deviceModel = deviceModel,
    resolution = resolution,
    items = listOf(BaseItem(itemId = itemId,
        name = itemName,
        position = position,
        itemCategory = "SEARCH",
        itemCategory2 = kind,
        itemCategory4 = sortBy)),
    deviceStore = deviceStore,
    countryOfResidence = countryOfResidence)
