/*
 * Parcelable holder for a mobile customer's id, status, provider and phone number. The Parcel
 * constructor must read the four strings in the same order that writeToParcel writes them, and
 * CREATOR is what Android uses to rebuild instances from a parcel.
 */
package tv.chili.billing.android.models.customers

import android.os.Parcel
import android.os.Parcelable

class MobileBaseModel(var id: String? = null, var status: String? = null, var provider: String, var phoneNumber: String, var preapproval: Boolean = false) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        false
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(status)
        parcel.writeString(provider)
        parcel.writeString(phoneNumber)
    }

    companion object CREATOR : Parcelable.Creator<MobileBaseModel> {
        override fun createFromParcel(parcel: Parcel) = MobileBaseModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<MobileBaseModel>(size)
    }
}
