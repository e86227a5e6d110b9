/*
 * Parcelable, Gson-mapped catalog entry whose ids, options, price and variant data all default to
 * null. The rent and purchase checks read a validity string that exists only for VALIDITY catalog
 * entries and pass it to ChiliTypeUtils.
 */
package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import tv.chili.common.android.libs.annotations.Types
import tv.chili.common.android.libs.models.PriceModel
import tv.chili.common.android.libs.utils.ChiliTypeUtils

/**
 * productOnSaleId is marked transient, so Gson leaves it out when mapping JSON.
 */
@Parcelize
data class Relevant(
    @SerializedName("catalogId")
    val catalogId: String? = null,
    @SerializedName("catalogRedirectId")
    val catalogRedirectId: String? = null,
    @SerializedName("catalogRedirectType")
    val catalogRedirectType: String? = null,
    @SerializedName("catalogType")
    val catalogType: String? = null,
    @SerializedName("defaultOptionId")
    val defaultOptionId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("options")
    val options: List<Option>? = null,
    @SerializedName("price")
    val price: PriceModel? = null,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("variant")
    val variant: Variant? = null,
    @SerializedName("variantOption")
    val variantOption: VariantOption? = null,
    @Transient
    val productOnSaleId: String? = null
) : Parcelable {

    /**
     * Example: with catalogType VALIDITY and variantOption value X, X is checked; any other
     * catalogType passes null.
     */
    fun isRent(): Boolean =
        ChiliTypeUtils.isTypeRent(validity)

    fun isPurchase(): Boolean =
        ChiliTypeUtils.isTypePurchase(validity)

    // Only "VALIDITY" catalog entries carry the rent/purchase validity in their variant option.
    private val validity: String?
        get() = if (catalogType == "VALIDITY") variantOption?.value else null

    /**
     * Computed from catalogType on each access, independent of validity.
     */
    val isDigitalVideo: Boolean
        get() = Types.isAssetTypeDigitalVideo(catalogType)
}
