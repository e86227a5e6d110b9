/*
 * A purchasable option for a product, read from JSON by Gson with each field bound to its
 * same-named key and passed around as a Parcelable. All scalar fields are nullable, so absent keys
 * arrive as null. Variants holds VariantOption entries keyed by string.
 */
package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import tv.chili.common.android.libs.models.PriceModel

@Parcelize
data class Option(

    @SerializedName("coverUrl")
    val coverUrl: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("multiPurchasable")
    val multiPurchasable: Boolean?,

    @SerializedName("parentalLevel")
    val parentalLevel: ParentalLevel?,

    @SerializedName("price")
    val price: PriceModel?,

    @SerializedName("productId")
    val productId: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("stock")
    val stock: Int?,

    @SerializedName("supplier")
    val supplier: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("variants")
    val variants: Map<String, VariantOption>

) : Parcelable
