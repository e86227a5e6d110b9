/*
 * Holds one catalog product read from JSON by Gson, with @field:SerializedName placing each key on
 * its backing field, and Parcelize lets it pass between Android components. Its one method
 * flattens the options of every relevant into one list and looks each one up by a variant type.
 */
package tv.chili.catalog.android.services.retrofit.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.models.PriceModel
import tv.chili.common.android.libs.models.contentdetails.Option
import tv.chili.common.android.libs.models.contentdetails.Relevant
import tv.chili.common.android.libs.models.contentdetails.Variant
import tv.chili.common.android.libs.models.contentdetails.VariantOption

/**
 * Parcelize generates the Parcelable code, so every property type must itself be parcelable;
 * freeMode is the only property that can change after parsing.
 */
@Parcelize
data class ProductBundle(

    @field:SerializedName("catalogId")
    val catalogId: String? = null,

    @field:SerializedName("catalogType")
    val catalogType: String,

    @field:SerializedName("category")
    val category: String? = null,

    @field:SerializedName("coverUrl")
    val coverUrl: String? = null,

    @field:SerializedName("digitalPrice")
    val digitalPrice: PriceModel? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("preorder")
    val preorder: Boolean? = null,

    @field:SerializedName("price")
    val price: PriceModel? = null,

    @field:SerializedName("redirectCatalogId")
    val redirectCatalogId: String? = null,

    @field:SerializedName("redirectCatalogType")
    val redirectCatalogType: String? = null,

    @field:SerializedName("relevants")
    val relevants: List<Relevant>? = null,

    @field:SerializedName("title")
    val title: String,

    @field:SerializedName("subtitle")
    val subtitle: String? = null,

    @field:SerializedName("variants")
    val variants: List<Variant>? = null,

    @field:SerializedName("freeMode")
    var freeMode: String? = null,

    @field:SerializedName("options")
    val options: List<Option>? = null

) : Parcelable {

    // Collects the options of all relevants and maps each to its variant option for the given type
    fun findVariantOptionsForRelevantByType(type: String): List<VariantOption?>? {
        // A null relevants list gives null, while an empty list or relevants with no options give
        // an empty list.
        return relevants?.let { relevantList ->
            val options = mutableListOf<Option>()
            // Relevants that are null or carry no options list are skipped.
            relevantList.forEach { relevant -> relevant?.options?.let { options.addAll(it) } }
            // The result keeps one slot per collected option, in order, and the slot is null where
            // the lookup finds nothing; options [a, b, c] with only b lacking the type give [va,
            // null, vc].
            options.map { it.variants[type] }
        }
    }

}
