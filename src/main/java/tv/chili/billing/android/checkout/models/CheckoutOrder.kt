/*
 * Carries a checkout order (cart items, an optional shipping item, price, promotion data, a custom
 * receipt and transactions) through Android Parcels. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them. The CREATOR companion uses that constructor to
 * rebuild instances.
 */
package tv.chili.billing.android.checkout.models

import android.os.Parcel
import android.os.Parcelable
import tv.chili.common.android.libs.models.PriceModel

/**
 * Simple checkout order parcelable.
*/
data class CheckoutOrder(
    var items: List<CheckoutCartItem> = emptyList(),
    var shippingItem: CheckoutCartItem? = null,
    var price: PriceModel? = null,
    var promotion: String = "",
    var promotionReferenceId: String? = null,
    var customReceipt: String? = null,
    var transactions: List<OrderTransaction>? = null
) : Parcelable {
    /**
     * Each read must match the write sequence in writeToParcel, because swapping or adding a field
     * on one side only shifts every later value. A null item list or null promotion read here
     * falls back to an empty list or empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(CheckoutCartItem.CREATOR) ?: emptyList(),
        parcel.readParcelable<CheckoutCartItem>(CheckoutCartItem::class.java.classLoader),
        parcel.readParcelable(PriceModel::class.java.classLoader),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(OrderTransaction.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(items)
        parcel.writeParcelable(shippingItem, flags)
        parcel.writeParcelable(price, flags)
        parcel.writeString(promotion)
        parcel.writeString(promotionReferenceId)
        parcel.writeString(customReceipt)
        // A null transactions list is written as a marker that createTypedArrayList reads back as
        // null, so null survives the round trip.
        parcel.writeTypedList(transactions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutOrder> {
        override fun createFromParcel(parcel: Parcel): CheckoutOrder {
            return CheckoutOrder(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutOrder?> {
            return arrayOfNulls(size)
        }
    }
}
