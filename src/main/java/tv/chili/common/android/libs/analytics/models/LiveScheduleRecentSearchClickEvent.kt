package tv.chili.common.android.libs.analytics.models

/**
 * Always sends exactly one item with category "SEARCH", kind in category2 and sortBy in category4.
 * The same position is used for the event and for the item.
 */
class LiveScheduleRecentSearchClickEvent(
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
) : SelectItemEvent(
    itemListId = "ls-search-recent",
    eventType = "Live Schedule Recent Searches",
    searchTerm = "SEARCH",
    position,
    screenName = screenViewParams.screenName,
    screenType = screenViewParams.screenType,
    userId = userId,
    countryByIp = country,
    platform = platform,
    applicationVersion = appVersion,
    deviceID = deviceId,
    deviceModel = deviceModel,
    deviceResolution = resolution,
    itemsToSend = listOf(
        BaseItem(
            itemId = itemId,
            name = itemName,
            position = position,
            itemCategory = "SEARCH",
            itemCategory2 = kind,
            itemCategory4 = sortBy
        )
    ),
    store = deviceStore,
    countryOfResidence = countryOfResidence,
) {
}
