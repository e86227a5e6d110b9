/*
 * Describes one postal address that is stored as a row in a Room table, passed between Android
 * components as a Parcel, and built from JSON through Jackson. The Parcel constructor must read
 * the fields in exactly the order that writeToParcel writes them. The companion object serves both
 * as the Parcelable creator and as the Jackson entry point.
 */
package tv.chili.userdata.android.address

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

@Entity(
    tableName = AddressModel.TABLE
)
/**
 * id is the primary key, so two addresses with the same id map to the same row.
 */
data class AddressModel(
    @PrimaryKey
    var id: String = "",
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
    var note: String? = null,
    var isDefaultAddress: Boolean? = false
): Parcelable {

    /**
     * Reads values back in write order. A null read for a non-null field becomes an empty string,
     * so after a round trip nulls survive only in the nullable fields. The last byte maps 0 to
     * false and any other value to true, so a null flag comes back as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * Adding or moving a field requires the same change in the Parcel constructor, or every later
     * value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(titleName)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(name)
        parcel.writeString(firstLine)
        parcel.writeString(secondLine)
        parcel.writeString(careOf)
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zip)
        parcel.writeString(phoneNumber)
        parcel.writeString(note)
        // a missing flag is written as false
        parcel.writeByte(if (isDefaultAddress == true) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressModel> {
        const val TABLE = "addresses"

        override fun createFromParcel(parcel: Parcel): AddressModel {
            return AddressModel(parcel)
        }

        override fun newArray(size: Int): Array<AddressModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Jackson calls this to build instances, and the JSON key defaultAddress fills
         * isDefaultAddress.
         */
        @JsonCreator
        fun create(id: String = "",
                   titleName: String? = null,
                   firstName: String? = null,
                   lastName: String? = null,
                   name: String = "",
                   firstLine: String = "",
                   secondLine: String? = null,
                   careOf: String? = null,
                   country: String = "",
                   city: String = "",
                   state: String? = null,
                   zip: String = "",
                   phoneNumber: String = "",
                   note: String? = null,
                   @JsonProperty("defaultAddress") isDefaultAddress: Boolean? = false
        ): AddressModel = AddressModel(
            id,
            titleName,
            firstName,
            lastName,
            name,
            firstLine,
            secondLine,
            careOf,
            country,
            city,
            state,
            zip,
            phoneNumber,
            note,
            isDefaultAddress)
        }
}
