/*
 * Describes one analytics item that can be parcelled and turned into analytics JSON. toBiJson
 * builds a Gson whose BaseItem adapter is the lazily created baseItemSerializer. That serializer
 * walks the runtime class's properties by reflection and writes each one under its serialized
 * name. The companion also picks a business-model label from whether a price is shown.
 */
package tv.chili.common.android.libs.analytics.models

import android.os.Parcelable
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField
import kotlinx.parcelize.Parcelize
import tv.chili.common.android.libs.models.PriceModel

/**
 * catalogId defaults to the given itemId and itemVariant defaults to "AVOD". The var categories
 * and variant can be reassigned after construction and still reach the JSON.
 */
@Parcelize
open class BaseItem(
    @SerializedName("item_id")
    val itemId: String,
    @SerializedName("item_name")
    open val name: String,
    @SerializedName("index")
    open val position: Int,

    @SerializedName("catalog_id")
    val catalogId: String? = itemId,
    @SerializedName("catalog_type")
    val catalogType: String? = null,
    @SerializedName("business_model")
    val businessModel: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("discount")
    val discount: Double? = null,
    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("item_category")
    var itemCategory: String? = null,
    @SerializedName("item_category2")
    val itemCategory2: String? = null,
    @SerializedName("item_category3")
    val itemCategory3: String? = null,
    @SerializedName("item_category4")
    var itemCategory4: String? = null,
    @SerializedName("item_category5")
    var itemCategory5: String? = null,
    @SerializedName("item_variant")
    var itemVariant: String? = "AVOD",

    @SerializedName("publisher_id")
    val publisherId: String? = null,
    @SerializedName("publisher_channel_id")
    val publisherChannelId: String? = null
) : AnalyticsPayload(), Parcelable {
    companion object {
        // Writes every property under its serialized name; "item_name" and "index" are renamed
        private val baseItemSerializerDelegate = lazy {
            JsonSerializer<BaseItem> { src, _, _ ->
                val jsonObj = JsonObject()

                src.let { item ->
                    val clazz = item::class
                    for (p in clazz.memberProperties) {
                        // The key lookup tries the property's annotations first, then the backing
                        // field's, since that is where Kotlin places @SerializedName here, and
                        // finally the plain property name. For example, itemId yields "item_id".
                        val serializedName = p.annotations.filterIsInstance<SerializedName>().firstOrNull()?.value
                            ?: p.javaField?.annotations?.filterIsInstance<SerializedName>()
                                ?.firstOrNull()?.value ?: p.name
                        val getterValue = p.getter.call(item)
                        when {
                            // Name and position are written even when the cast gives null; every
                            // other property is written only when non-null.
                            serializedName == "item_name" -> jsonObj.addProperty("name", getterValue as? String)
                            serializedName == "index" -> jsonObj.addProperty("position", getterValue as? Int)
                            // Strings, Ints and Booleans become JSON primitives directly. Anything
                            // else, such as the Double price or discount, is converted through
                            // biGson's tree conversion.
                            getterValue != null -> when (getterValue) {
                                is String -> jsonObj.addProperty(serializedName, getterValue)
                                is Int -> jsonObj.addProperty(serializedName, getterValue)
                                is Boolean -> jsonObj.addProperty(serializedName, getterValue)
                                else -> biGson.toJsonTree(getterValue).let { gsonElement ->
                                    jsonObj.add(serializedName, gsonElement)
                                }
                            }
                            else -> {
                                // No action for null values
                            }
                        }
                    }
                }

                jsonObj
            }
        }

        val baseItemSerializer by baseItemSerializerDelegate

        /**
         * The result depends only on shownPrice: any non-null PriceModel gives "TVOD", and null
         * gives "AVOD".
         */
        fun getBusinessModel(freeMode: String? = null, shownPrice: PriceModel? = null) =
            if (shownPrice != null) "TVOD" else "AVOD"
    }

    /**
     * Builds a new Gson on each call and registers the serializer for BaseItem and its subclasses.
     */
    override fun toBiJson() = GsonBuilder().run {
        // A hierarchy adapter, unlike a plain type adapter, also matches subclasses of BaseItem,
        // so they get the same reflective serializer.
        registerTypeHierarchyAdapter(BaseItem::class.java, baseItemSerializer)
        create()
    }.toJson(this)
}
