/*
 * Describes the view-item-list analytics event. The list id, name, type, items, publisher and
 * filter data are kept as SerializedName-annotated properties, while screen, user and device
 * fields go to BaseEvent under TraceEventType.ViewItemList, with each screen type reduced to its
 * screenType string.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * Unlike ViewItemEvent, userId is passed on unchanged, so a blank string stays blank. position has
 * no SerializedName, so its key depends on the naming policy of whichever Gson instance writes it.
 */
class ViewItemListEvent constructor(
    @SerializedName("item_list_id")
    val itemListId: String? = null,
    @SerializedName("item_list_name")
    val itemListName: String? = null,
    @SerializedName("type")
    open val type: String,
    open val position: Int,
    screenName: String? = null,
    screenType: ScreenType,
    screenType2 : ScreenType2? = null,
    screenType3 : ScreenType3? =null,
    userId: String? = null,
    country: String,
    platform: String,
    appVersion: String,
    deviceId: String,
    deviceModel: String,
    resolution: String,
    @SerializedName("items")
    open val items: List<BaseItem>,
    deviceStore: String,
    countryOfResidence: String?,
    @SerializedName("publisher_id")
    open val publisherId: String? = null,
    @SerializedName("publisher_channel_id")
    open val publisherChannelId: String? = null,
    @SerializedName("filter_tags")
    open val filterTags: List<String>? = null,
    @SerializedName("filterApplied")
    open val filterApplied: List<String>? = null
) : BaseEvent(
    event = TraceEventType.ViewItemList,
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
