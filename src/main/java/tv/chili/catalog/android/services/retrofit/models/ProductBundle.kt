package tv.chili.catalog.android.services.retrofit.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.c_2
import tv.chili.common.android.libs.models.PriceModel
import tv.chili.common.android.libs.models.contentdetails.Option
import tv.chili.common.android.libs.models.contentdetails.Relevant
import tv.chili.common.android.libs.models.contentdetails.Variant
import tv.chili.common.android.libs.models.contentdetails.VariantOption

/**
 * catalogType and title are the only properties without defaults or nullability, so every
 * construction must supply both.
 */
@Parcelize
data class ProductBundle(

    @field:c_2("catalogId")
    val catalogId: String? = null,

    @field:c_2("catalogType")
    val catalogType: String,

    @field:c_2("category")
    val category: String? = null,

    @field:c_2("coverUrl")
    val coverUrl: String? = null,

    @field:c_2("digitalPrice")
    val digitalPrice: PriceModel? = null,

    @field:c_2("id")
    val id: String? = null,

    @field:c_2("preorder")
    val preorder: Boolean? = null,

    @field:c_2("price")
    val price: PriceModel? = null,

    @field:c_2("redirectCatalogId")
    val redirectCatalogId: String? = null,

    @field:c_2("redirectCatalogType")
    val redirectCatalogType: String? = null,

    @field:c_2("relevants")
    val relevants: List<Relevant>? = null,

    @field:c_2("title")
    val title: String,

    @field:c_2("subtitle")
    val subtitle: String? = null,

    @field:c_2("variants")
    val variants: List<Variant>? = null,

    @field:c_2("freeMode")
    var freeMode: String? = null,

    @field:c_2("options")
    val options: List<Option>? = null

) : Parcelable {

    // Collects the options of all relevants and maps each to its variant option for the given type
    fun findVariantOptionsForRelevantByType(type: String): List<VariantOption>? {
        // Returns null when relevants is null, and an empty list when relevants is empty.
        return relevants?.let { relevantList ->
            val options = mutableListOf<Option>()
            // Every relevant must be non-null and carry a non-null options list, otherwise the !!
            // throws NullPointerException.
            relevantList.forEach { options.addAll(it?.options!!) }
            // Output keeps relevant order, then option order within each relevant.
            options.map { it.variants[type] }
        }
    }

}
