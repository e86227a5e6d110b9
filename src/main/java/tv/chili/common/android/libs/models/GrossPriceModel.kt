/*
 * Price and currency pair parcelled by hand: writeToParcel writes price then currency, and the
 * Parcel constructor must read them back in that same order.
 */
package tv.chili.common.android.libs.models

import android.os.Parcel
import android.os.Parcelable

data class GrossPriceModel(
    var price: Float = 0f,
    var currency: String = ""
) : Parcelable {
    /**
     * A null currency read back becomes an empty string, keeping the field non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(this.price)
        parcel.writeString(this.currency)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GrossPriceModel> {
        override fun createFromParcel(parcel: Parcel): GrossPriceModel = GrossPriceModel(parcel)

        override fun newArray(size: Int): Array<GrossPriceModel?> = arrayOfNulls(size)
    }
}
