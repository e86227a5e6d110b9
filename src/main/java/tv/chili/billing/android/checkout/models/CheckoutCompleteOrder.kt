/*
 * Holds the result of completing a checkout (order, rejected items, payment method choices, error
 * code) and passes it between Android components as a Parcelable. The secondary constructor
 * rebuilds an instance by reading the same fields in the same order that writeToParcel writes
 * them, and the CREATOR companion is how the platform reaches that constructor.
 */
package tv.chili.billing.android.checkout.models

import android.os.Parcel
import android.os.Parcelable
import tv.chili.billing.android.models.wallet.PaymentMethod

data class CheckoutCompleteOrder(
    var id: String? = null,
    var status: String? = null,
    var order: CheckoutOrder? = null,
    var rejectedItems: MutableList<CheckoutCartItem>? = null,
    var express: Boolean = false,
    var customOrder: String? = null,
    var expiringDate: String? = null,
    var serverData: String? = null,
    var signature: String? = null,
    var address: CheckoutAddress? = null,
    var alternativePaymentMethods: List<PaymentMethod>? = null,
    var selectedPaymentMethod: PaymentMethod? = null,
    var oneShotPaymentMethod: PaymentMethod? = null,
    var usablePaymentMethods: MutableList<String>? = null,
    var errorCode: String? = null
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly. Adding or reordering a property means
     * changing both, or every later field reads the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(CheckoutOrder::class.java.classLoader),
        parcel.createTypedArrayList(CheckoutCartItem.CREATOR),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(CheckoutAddress::class.java.classLoader),
        parcel.createTypedArrayList(PaymentMethod.CREATOR),
        parcel.readParcelable(PaymentMethod::class.java.classLoader),
        parcel.readParcelable(PaymentMethod::class.java.classLoader),
        parcel.createStringArrayList(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(status)
        parcel.writeParcelable(order, flags)
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null rather than an empty list.
        parcel.writeTypedList(rejectedItems)
        // Stored as one byte, 1 or 0. The constructor treats any nonzero byte as true.
        parcel.writeByte(if (express) 1 else 0)
        parcel.writeString(customOrder)
        parcel.writeString(expiringDate)
        parcel.writeString(serverData)
        parcel.writeString(signature)
        parcel.writeParcelable(address, flags)
        parcel.writeTypedList(alternativePaymentMethods)
        parcel.writeParcelable(selectedPaymentMethod, flags)
        parcel.writeParcelable(oneShotPaymentMethod, flags)
        parcel.writeStringList(usablePaymentMethods)
        parcel.writeString(errorCode)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutCompleteOrder> {
        override fun createFromParcel(parcel: Parcel): CheckoutCompleteOrder {
            return CheckoutCompleteOrder(parcel)
        }

        /**
         * Returns empty slots for the platform to fill through createFromParcel.
         */
        override fun newArray(size: Int): Array<CheckoutCompleteOrder?> {
            return arrayOfNulls(size)
        }
    }
}
