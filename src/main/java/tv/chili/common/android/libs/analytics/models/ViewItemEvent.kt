/*
 * Builds the view-item analytics event and turns it into JSON. The constructor passes user, device
 * and screen data to BaseEvent, tagged as TraceEventType.ViewItem. The companion's Gson serializer
 * reads the runtime object's properties by reflection, picks a key for each one and renames a few
 * keys on the way out.
 */
package tv.chili.common.android.libs.analytics.models

import com.google.gson.JsonObject
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3
import tv.chili.common.android.libs.analytics.types.TraceEventType

/**
 * Parameters without val go only to BaseEvent, which receives each screen type as its screenType
 * string; a blank userId such as "  " is passed up as null.
 */
open class ViewItemEvent constructor(
    @SerializedName("currency")
    val currency: String? = null,
    screenName: String? = null,
    val screenType: ScreenType,
    val screenType2: ScreenType2? = null,
    val screenType3: ScreenType3? = null,
    userId: String? = null,
    country: String,
    platform: String,
    appVersion: String,
    deviceId: String,
    deviceModel: String,
    resolution: String,
    @SerializedName("value")
    val value: Double? = null,
    @SerializedName("catalog_id")
    val catalogId: String? = null,
    @SerializedName("catalog_type")
    val catalogType: String? = null,
    @SerializedName("business_model")
    val businessModel: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("index")
    open val position: Int = 0,
    @SerializedName("items")
    val items: List<BaseItem>? = null,
    deviceStore: String,
    countryOfResidence: String?,
    @SerializedName("publisher_id")
    val publisherId: String? = null,
    @SerializedName("publisher_channel_id")
    val publisherChannelId: String? = null,
    @SerializedName ("item_list_name")
    val itemListName: String? = null
) : BaseEvent(
    event = TraceEventType.ViewItem,
    screenName = screenName,
    sType = screenType.screenType,
    sType2 = screenType2?.screenType,
    sType3 = screenType3?.screenType,
    userId = if (userId?.isNullOrBlank() == true) null else userId,
    country = country,
    platform = platform,
    appVersion = appVersion,
    deviceId = deviceId,
    deviceModel = deviceModel,
    resolution = resolution,
    deviceStore = deviceStore,
    countryOfResidence = countryOfResidence
) {
    companion object {

        // Writes every member property under its SerializedName key, falling back to the property name
        val viewItemSerializer = JsonSerializer<ViewItemEvent> { src, _, _ ->
            val jsonObject = JsonObject()
            // src::class is the runtime class, so inherited BaseEvent properties and any subclass
            // properties are written along with the ones declared here.
            src::class.memberProperties.forEach {
                // SerializedName is a Java field annotation, so on these constructor properties it
                // is normally found through the backing field: catalogId becomes "catalog_id",
                // while screenType, which has none, keeps "screenType".
                val fieldName = it.findAnnotation<SerializedName>()?.value
                    ?: it.javaField?.getAnnotation(SerializedName::class.java)?.value
                    ?: it.name
                val propertyValue = it.getter.call(src)

                // Special cases sent under different keys
                if (fieldName == "item_name") {
                    jsonObject.addProperty("name", propertyValue as? String)
                } else if (fieldName == "filterApplied") {
                    jsonObject.addProperty("filter_applied", propertyValue as? String)
                } else if (fieldName == "index") {
                    // position is declared under "index", so it is written here as "position"
                    // (position = 3 gives "position": 3); unlike the default branch, this adds the
                    // key even when the cast yields null, which Gson stores as JsonNull.
                    jsonObject.addProperty("position", propertyValue as? Int)
                } else {
                    // A null value leaves its key out. Doubles such as value and price, lists such
                    // as items, and the ScreenType objects fall to the last case and are converted
                    // by biGson.
                    when (propertyValue) {
                        null -> {
                            // Ignore
                        }
                        is String -> jsonObject.addProperty(fieldName, propertyValue)
                        is Int -> jsonObject.addProperty(fieldName, propertyValue)
                        is Boolean -> jsonObject.addProperty(fieldName, propertyValue)
                        else -> jsonObject.add(fieldName, AnalyticsPayload.biGson.toJsonTree(propertyValue))
                    }
                }
            }
            return@JsonSerializer jsonObject
        }
    }
}
