/*
 * Defines the analytics event for a showcase's "see all" action, with its title, position and
 * catalog id.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * Unlike most events, it takes the screen types as plain strings and passes them to BaseEvent
 * unchanged. title and position have no SerializedName, so Gson uses their property names as keys.
 */
class ShowcaseSeeAllEvent(
    val title: String,
    val position: Int,
    @SerializedName("catalog_id")
    val catalogId: String,
    screenName: String,
    screenType: String,
    screenType2: String? = null,
    screenType3: String? = null,
    userId: String? = null,
    country: String,
    platform: String,
    appVersion: String,
    deviceId: String,
    deviceModel: String,
    resolution: String,
    deviceStore: String,
    countryOfResidence: String?
) : BaseEvent(
    TraceEventType.ShowcaseSeeAll,
    screenName,
    screenType,
    screenType2,
    screenType3,
    userId,
    country,
    platform,
    appVersion,
    deviceId,
    deviceModel,
    resolution,
    deviceStore,
    countryOfResidence = countryOfResidence
) {

}
