/*
 * CartItem holds one cart entry that Android can pass between components as a Parcelable and
 * Jackson can serialize, with dbStatus and freeMode left out of JSON. The companion names the
 * cart_items table and the dbStatus values. Items sort by their id string.
 */
package tv.chili.userdata.android.cart

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import kotlinx.parcelize.Parcelize
import tv.chili.common.android.libs.models.PriceModel

/**
 * Parcelize generates the parcel code from the primary-constructor properties, so a property added
 * to the constructor is parcelled too.
 */
@Parcelize
data class CartItem(
    var uid: Long = 0L,
    var id: String? = null,
    var catalogId: String = "",
    var productId: String = "",
    var catalogType: String = "MOVIE",
    var productOptionId: String = "",
    var price: PriceModel = PriceModel(),
    var title: String? = null,
    var subtitle: String? = null,
    var coverUrl: String? = null,
    var wideCoverUrl: String? = null,
    var variants: List<VariantOption>? = null,
    var multiPurchasable: Boolean = false,
    var status: String? = null,
    var stock: Int? = null,
    var shippingLevel: String? = null,
    var catalogRedirectId: String? = null,
    var catalogRedirectType: String? = null,
    var preorder: Boolean = false,
    @field:JsonIgnore
    var dbStatus: Int = DB_STATUS_NORMAL,
    @field:JsonIgnore
    var freeMode: String? = null
) : Parcelable, Comparable<CartItem> {
    // Items without an id always sort before the other item.
    override fun compareTo(other: CartItem): Int {
        id?.let {
            // A null other id counts as "", so id "a" against a null id compares as "a" vs "" and
            // gives a positive result.
            return it.compareTo(other.id ?: "")
        }
        return -1
    }

    companion object {
        const val TABLE = "cart_items"
        /**
         * Zero is the default dbStatus for every new item.
         */
        const val DB_STATUS_NORMAL = 0
        const val DB_STATUS_TO_REMOVE = 1
    }

    override fun toString(): String {
        // Includes every property except freeMode.
        return "CartItem(uid=$uid, id=$id, catalogId='$catalogId', productId='$productId', catalogType='$catalogType', productOptionId='$productOptionId', price=$price, title=$title, subtitle=$subtitle, coverUrl=$coverUrl, wideCoverUrl=$wideCoverUrl, variants=$variants, multiPurchasable=$multiPurchasable, status=$status, stock=$stock, shippingLevel=$shippingLevel, catalogRedirectId=$catalogRedirectId, catalogRedirectType=$catalogRedirectType, preorder=$preorder, dbStatus=$dbStatus)"
    }
}
