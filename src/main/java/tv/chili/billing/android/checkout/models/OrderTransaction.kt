/*
 * Carries one order transaction across Android component boundaries as a Parcelable. writeToParcel
 * writes the eight properties in declaration order. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two sides must change
 * together.
 */
package tv.chili.billing.android.checkout.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One payment of a checkout order (CheckoutOrder.transactions): which payment method pays how much,
 * and, for cards, the 3DS level and the PSD2 redirect.
 */
data class OrderTransaction(
    var paymentMethodId: String? = null,
    var paymentMethodType: String? = null,
    var giftcardType: String? = null,
    var amount: Float? = null,
    var balance: Float? = null,
    var currency: String? = null,
    var authLevel3DS: String? = null,
    var redirectUrl: String? = null
) : Parcelable {
    /**
     * Reads strictly in write order. amount and balance come back through readValue as a boxed
     * Float, or as null when null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as Float?,
        parcel.readValue(Float::class.java.classLoader) as Float?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentMethodId)
        parcel.writeString(paymentMethodType)
        parcel.writeString(giftcardType)
        // Uses writeValue rather than writeFloat, so a null amount or balance survives the round
        // trip.
        parcel.writeValue(amount)
        parcel.writeValue(balance)
        parcel.writeString(currency)
        parcel.writeString(authLevel3DS)
        parcel.writeString(redirectUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderTransaction> {
        override fun createFromParcel(parcel: Parcel): OrderTransaction = OrderTransaction(parcel)

        override fun newArray(size: Int): Array<OrderTransaction?> = arrayOfNulls(size)
    }
}
