/*
 * Holds one checkout cart item and lets Android pass it between components as a Parcel.
 * writeToParcel writes the fields in a fixed order, the Parcel constructor reads them back in that
 * same order, and CREATOR hands that constructor to the platform. When an item is read back, a
 * null non-null string becomes "" and a missing price becomes a default PriceModel.
 */
package tv.chili.billing.android.checkout.models

import android.os.Parcel
import android.os.Parcelable
import tv.chili.common.android.libs.models.PriceModel

data class CheckoutCartItem(
    var productType: String? = null,
    var catalogRedirectId: String? = null,
    var catalogRedirectType: String? = null,
    var productId: String = "",
    var productOptionId: String = "",
    var id: String = "",
    var title: String = "",
    var status: String? = null,
    var subtitle: String? = null,
    var coverUrl: String? = null,
    var widecoverUrl: String? = null,
    var price: PriceModel = PriceModel(),
    var variants: MutableList<String>? = null,
    var promotions: MutableList<String>? = null,
    var preorder: Boolean = false,
    var freeMode: String? = null
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly; moving one field on either side shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(PriceModel::class.java.classLoader) ?: PriceModel(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productType)
        parcel.writeString(catalogRedirectId)
        parcel.writeString(catalogRedirectType)
        parcel.writeString(productId)
        parcel.writeString(productOptionId)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(status)
        parcel.writeString(subtitle)
        parcel.writeString(coverUrl)
        parcel.writeString(widecoverUrl)
        parcel.writeParcelable(price, flags)
        // A null list is written so that createStringArrayList later returns null rather than an
        // empty list.
        parcel.writeStringList(variants)
        parcel.writeStringList(promotions)
        // Stored as byte 1 or 0; the constructor treats any nonzero byte as true.
        parcel.writeByte(if (preorder) 1 else 0)
        parcel.writeString(freeMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutCartItem> {
        override fun createFromParcel(parcel: Parcel): CheckoutCartItem {
            return CheckoutCartItem(parcel)
        }

        /**
         * Returns an array of nulls for the platform to fill with items.
         */
        override fun newArray(size: Int): Array<CheckoutCartItem?> {
            return arrayOfNulls(size)
        }
    }
}
