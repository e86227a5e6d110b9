/*
 * Describes an item-selection analytics event of type SelectItem. The list, item, catalog and
 * publisher details are its own properties with snake_case Gson names. The screen, user and device
 * data are handed to BaseEvent, with each screen type reduced to its screenType value. The class
 * is open, so subclasses can add further fields.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3
import tv.chili.common.android.libs.analytics.types.TraceEventType

open class SelectItemEvent(
    @SerializedName("item_list_id")
    val itemListId: String? = null,
    @SerializedName("item_list_name")
    val itemListName: String? = null,
    @SerializedName("type")
    val type: String? = null,
    val position: Int,
    @SerializedName("catalog_id")
    val catalogId: String? = null,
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
    @SerializedName("items")
    val items: List<BaseItem>,
    deviceStore: String,
    countryOfResidence: String?,
    @SerializedName("publisher_id")
    val publisherId: String? = null,
    @SerializedName("publisher_channel_id")
    val publisherChannelId: String? = null,
) : BaseEvent(
    event = TraceEventType.SelectItem,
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
    deviceStore = deviceStore, // device store is sent as appDistro
    countryOfResidence = countryOfResidence
)
