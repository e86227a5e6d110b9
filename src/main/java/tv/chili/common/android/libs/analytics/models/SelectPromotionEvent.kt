/*
 * Defines the analytics event for selecting a promotion, with the creative, slot, promotion and
 * position fields, an optional currency and an optional item list. Screen, user and device context
 * go to BaseEvent under the SelectPromotion event type. A companion Gson serializer builds the
 * JSON by reflection and renames the index field to "position".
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
 * The screen type enums are turned into their screenType strings before they reach BaseEvent; a
 * missing screenType2 or screenType3 is passed on as null.
 */
open class SelectPromotionEvent(
    @SerializedName("creative_name")
    val creativeName: String,
    @SerializedName("creative_slot")
    val creativeSlot: String,
    @SerializedName("promotion_id")
    val promotionId: String,
    @SerializedName("promotion_name")
    val promotionName: String,
    @SerializedName("index")
    val position: Int,

    @SerializedName("currency")
    val currency: String? = null,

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
    val items: List<BaseItem>? = null,

    deviceStore: String,
    countryOfResidence: String?,
) : BaseEvent(
    TraceEventType.SelectPromotion,
    screenName,
    screenType.screenType,
    screenType2?.screenType,
    screenType3?.screenType,
    userId,
    country,
    platform,
    appVersion,
    deviceId,
    deviceModel,
    resolution,
    deviceStore,
    countryOfResidence = countryOfResidence,
) {
    companion object {
        // Serializes every property by reflection; the "index" value is written under "position"
        val selectPromotionEventSerializer: JsonSerializer<SelectPromotionEvent> =
            JsonSerializer { event, _, _ ->
                val json = JsonObject()
                // Uses event::class, so the properties of a subclass and those inherited from
                // BaseEvent are written too. The key comes from SerializedName on the Kotlin
                // property, then from the annotation on its Java backing field, and otherwise from
                // the property name.
                event::class.memberProperties.forEach { prop ->
                    val key = prop.findAnnotation<SerializedName>()?.value ?: prop.javaField?.getAnnotation(
                        SerializedName::class.java
                    )?.value ?: prop.name
                    val value = prop.getter.call(event)

                    when (key) {
                        "index" -> {
                            // Only the value of position is written here, under "position" rather
                            // than "index"; return@forEach stops it from being added a second time
                            // below. For example, position = 3 gives "position": 3.
                            json.addProperty("position", value as? Int)
                            return@forEach
                        }
                    }

                    // A null value leaves its key out, so a null currency or items adds nothing to
                    // the JSON.
                    if (value != null) {
                        // String, Int and Boolean values are written as JSON primitives. Any other
                        // type, such as the item list or a Long, is turned into JSON by
                        // AnalyticsPayload.biGson.
                        when (value) {
                            is String -> json.addProperty(key, value)
                            is Int -> json.addProperty(key, value)
                            is Boolean -> json.addProperty(key, value)
                            else -> json.add(key, AnalyticsPayload.biGson.toJsonTree(value))
                        }
                    }
                }
                json
            }
    }
}
