package tv.chili.common.android.libs.analytics.models

import com.google.gson.JsonObject
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3
import tv.chili.common.android.libs.analytics.types.TraceEventType

open class ViewPromotionEvent(
	/**
	 * The name of the creative used in the promotional spot (required)
	 */
	@SerializedName("creative_name")
	val creativeName: String,

	/**
	 * The name of the creative slot (required)
	 */
	@SerializedName("creative_slot")
	val creativeSlot: String,

	/**
	 * The ID of a specific promotion (required)
	 */
	@SerializedName("promotion_id")
	val promotionId: String,

	/**
	 * The name of a specific promotion (required)
	 */
	@SerializedName("promotion_name")
	val promotionName: String,

	/**
	 * The index of the clicked item in the Showcase (optional)
	 */
	@SerializedName("index")
	open val position: Int,

	/**
	 * The iso 4217 currency code (optional)
	 */
	@SerializedName("currency")
	val currency: String? = null,

	/**
	 * The list of items viewed (optional)
	 */
	@SerializedName("items")
	val items: List<BaseItem>? = null,

	screenName: String? = null,
	screenType: ScreenType,
	screenType2: ScreenType2? = null,
	screenType3: ScreenType3? = null,

	resolution: String,
	platform: String,
	userId: String? = null,
	deviceModel: String,
	deviceId: String,
	appVersion: String,
	deviceStore: String,
	country: String,
	countryOfResidence: String?,
) : BaseEvent(
	TraceEventType.ViewPromotion,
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
		val viewPromotionEventSerializer: JsonSerializer<ViewPromotionEvent> =
			JsonSerializer { src, _, _ ->
				JsonObject().apply {
					// Reads the runtime class, so properties declared in subclasses and inherited
					// from BaseEvent are written too, not only those declared here.
					val properties = src::class.memberProperties

					properties.forEach { property ->
						val propertyName = property.annotations.filterIsInstance<SerializedName>().firstOrNull()?.value
							?: property.javaField?.annotations?.filterIsInstance<SerializedName>()?.firstOrNull()?.value
							?: property.name

						val propertyValue = property.call(src)

						// The "index" key is written as "position". The value is a non-null Int
						// here, so the key is always present.
						if (propertyName == "index") {
							addProperty("position", propertyValue as? Int)
						} else {
							// Null values are skipped, so unset optional fields are left out of
							// the JSON rather than written as null.
							propertyValue?.let {
								// Strings, Ints and Booleans are added as primitives. Anything
								// else, such as the items list, is converted with biGson.
								when (it) {
									is String -> addProperty(propertyName, it)
									is Int -> addProperty(propertyName, it)
									is Boolean -> addProperty(propertyName, it)
									else -> add(propertyName, AnalyticsPayload.biGson.toJsonTree(it))
								}
							}
						}
					}
				}
			}
	}
}
