/*
 * PLAY payment method identified by a phone number plus an optional state string. The init block
 * sets type to PLAY before the parcel constructor reads anything, and reading takes
 * PaymentMethod's fields first, then phoneNumber and state, in the order writeToParcel writes
 * them.
 */
package tv.chili.billing.android.models.wallet

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class Play() : PaymentMethod() {
    @JsonProperty("phoneNumber")
    var phoneNumber: String = ""

    @JsonProperty("state")
    var state: String? = null

    init {
        type = "PLAY"
    }

    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    override fun describeContents(): Int = 0

    override fun readFromParcel(parceIn: Parcel) {
        super.readFromParcel(parceIn)
        phoneNumber = parceIn.readString() ?: ""
        state = parceIn.readString()
    }

    /**
     * The string form is only the phone number, so it is empty when no number has been set.
     */
    override fun toString(): String {
        return phoneNumber
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(phoneNumber)
        dest.writeString(state)
    }

    companion object CREATOR : Parcelable.Creator<Play> {
        override fun createFromParcel(parcel: Parcel): Play {
            return Play(parcel)
        }

        override fun newArray(size: Int): Array<Play?> {
            return arrayOfNulls(size)
        }

        /**
         * JvmStatic exposes this as a static method, so Java code can call Play.newInstance()
         * without going through the companion object.
         */
        @JvmStatic
        fun newInstance(): Play {
            return Play()
        }
    }
}
