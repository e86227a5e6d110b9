package tv.chili.billing.android.models.wallet

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnore

/**
 * TIM payment method, confirmed through a redirect. processUrl is client state: false until the
 * checkout has been created once for the redirect, then true (CheckoutViewModel).
 */
class Tim() : PaymentMethod() {
    @JsonIgnore
    var processUrl: Boolean = false

    init {
        type = "TIM"
    }

    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    override fun describeContents(): Int = 0

    override fun readFromParcel(parceIn: Parcel) {
        super.readFromParcel(parceIn)
        processUrl = parceIn.readByte().toInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeByte(if (processUrl) 1.toByte() else 0)
    }

    companion object CREATOR : Parcelable.Creator<Tim> {
        override fun createFromParcel(parcel: Parcel): Tim = Tim(parcel)

        override fun newArray(size: Int): Array<Tim?> = arrayOfNulls(size)
    }
}
