/*
 * Payment method that adds a phone number, an optional one-time code and a preapproval flag to the
 * PaymentMethod fields. Parcelling is layered: the superclass writes and reads its own fields
 * first, then this class appends phoneNumber, otp and preapproval, so subclasses keep the same
 * layout.
 */
package tv.chili.billing.android.models.wallet

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

open class MobileCustomerPaymentMethod() : PaymentMethod() {
    @JsonProperty("phoneNumber")
    var phoneNumber: String = ""

    @JsonProperty("otp")
    var otp: String? = null

    @JsonProperty("preapproval")
    var preapproval: Boolean = false

    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    override fun describeContents(): Int = 0

    /**
     * Final because the secondary constructor calls it, and an override in a subclass would run
     * before that subclass's own properties are initialised.
     */
    final override fun readFromParcel(parceIn: Parcel) {
        super.readFromParcel(parceIn)
        phoneNumber = parceIn.readString() ?: ""
        otp = parceIn.readString()
        // Preapproval travels as one byte, 1 or 0, and any non-zero byte reads back as true.
        preapproval = parceIn.readByte().toInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest?.writeString(phoneNumber)
        dest?.writeString(otp)
        dest?.writeByte(if (preapproval) 1.toByte() else 0)
    }

    companion object CREATOR : Parcelable.Creator<MobileCustomerPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): MobileCustomerPaymentMethod {
            return MobileCustomerPaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<MobileCustomerPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
