/*
 * Holds a checkout status string and an optional reason, and makes them Parcelable by writing and
 * reading the two strings in the same order.
 */
package tv.chili.billing.android.checkout.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Checkout order status model.
*/
data class CheckoutStatusModel(
    var status: String = "PENDING",
    var reason: String? = null
) : Parcelable {
    /**
     * A null status read from the parcel falls back to "PENDING", matching the property default,
     * while reason may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "PENDING",
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutStatusModel> {
        override fun createFromParcel(parcel: Parcel): CheckoutStatusModel {
            return CheckoutStatusModel(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutStatusModel?> {
            return arrayOfNulls(size)
        }
    }
}
