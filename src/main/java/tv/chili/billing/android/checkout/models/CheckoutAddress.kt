/*
 * Holds a checkout address and passes it between Android components as a Parcel. writeToParcel
 * writes all fourteen properties in declaration order, and the secondary constructor reads them
 * back in that same order. Adding, removing or reordering a property therefore means changing both
 * together. CREATOR is how the platform rebuilds instances from a Parcel.
 */
package tv.chili.billing.android.checkout.models

import android.os.Parcel
import android.os.Parcelable

/**
 * POJO to represent a checkout address
 */
data class CheckoutAddress(var id: String = "",
                           var titleName: String? = null,
                           var firstName: String? = null,
                           var lastName: String? = null,
                           var name: String = "",
                           var firstLine: String = "",
                           var secondLine: String? = null,
                           var careOf: String? = null,
                           var country: String = "",
                           var city: String = "",
                           var state: String? = null,
                           var zip: String = "",
                           var phoneNumber: String = "",
                           var note: String? = null
) : Parcelable {

    /**
     * Constructor to be used when creating the POJO from parcelable
     *
     * @param source source parcel
     */
    constructor(source: Parcel) : this(source.readString() ?: "",
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString(),
            source.readString(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString()
    )

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null values of nullable properties survive the round trip. The reading constructor
        // substitutes "" only for the non-null ones, such as id or zip, so those never come back
        // null.
        parcel.run {
            writeString(id)
            writeString(titleName)
            writeString(firstName)
            writeString(lastName)
            writeString(name)
            writeString(firstLine)
            writeString(secondLine)
            writeString(careOf)
            writeString(country)
            writeString(city)
            writeString(state)
            writeString(zip)
            writeString(phoneNumber)
            writeString(note)
        }
    }

    /**
     * The companion must be named CREATOR, because the Parcelable mechanism looks up that static
     * field to rebuild objects.
     */
    companion object CREATOR : Parcelable.Creator<CheckoutAddress> {
        override fun createFromParcel(parcel: Parcel): CheckoutAddress {
            return CheckoutAddress(parcel)
        }

        /**
         * Every slot starts as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<CheckoutAddress?> {
            return arrayOfNulls(size)
        }
    }
}
