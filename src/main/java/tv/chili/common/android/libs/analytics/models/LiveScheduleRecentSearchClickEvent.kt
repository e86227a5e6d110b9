/*
 * Records a tap on a recent search in the live schedule as a SelectItemEvent. It uses a fixed list
 * id, list name and type "SEARCH", and carries exactly one BaseItem built from the tapped entry.
 */
package tv.chili.common.android.libs.analytics.models

/**
 * position is passed both to the event and to the item. The item gets itemCategory "SEARCH", the
 * kind as itemCategory2 and sortBy as itemCategory4; catalogId falls back to itemId.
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
    itemListName = "Live Schedule Recent Searches",
    type = "SEARCH",
    position,
    screenName = screenViewParams.screenName,
    screenType = screenViewParams.screenType,
    userId = userId,
    country = country,
    platform = platform,
    appVersion = appVersion,
    deviceId = deviceId,
    deviceModel = deviceModel,
    resolution = resolution,
    items = listOf(
        BaseItem(
            itemId = itemId,
            name = itemName,
            position = position,
            itemCategory = "SEARCH",
            itemCategory2 = kind,
            itemCategory4 = sortBy
        )
    ),
    deviceStore = deviceStore,
    countryOfResidence = countryOfResidence,
) {
}
