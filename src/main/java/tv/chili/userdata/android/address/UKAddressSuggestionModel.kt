/*
 * Holds one address suggestion with six nullable, mutable text fields, and can be sent through a
 * Parcel or created by Jackson. The Parcel constructor reads the strings in the same order
 * writeToParcel writes them: firstLine, secondLine, city, state, country, postCode. The companion,
 * named CREATOR, is the Parcelable.Creator and also holds the @JsonCreator factory.
 */
package tv.chili.userdata.android.address

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator

data class UKAddressSuggestionModel(
        var firstLine: String? = null,
        var secondLine: String? = null,
        var city: String? = null,
        var state: String? = null,
        var country: String? = null,
        var postCode: String? = null
) : Parcelable {

    /**
     * Each readString consumes the next string in sequence, and a null that was written comes back
     * as null, which the nullable fields accept.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    // Order must match the Parcel constructor above
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstLine)
        parcel.writeString(secondLine)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(postCode)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UKAddressSuggestionModel> {
        override fun createFromParcel(parcel: Parcel): UKAddressSuggestionModel = UKAddressSuggestionModel(parcel)
        /**
         * Fills the new array with nulls; it is later filled by createFromParcel.
         */
        override fun newArray(size: Int): Array<UKAddressSuggestionModel?> = arrayOfNulls(size)

        /**
         * Its parameter order puts country before city, unlike the constructor, but the named
         * arguments keep each value in its right field. Any parameter left out defaults to null.
         */
        @JsonCreator
        fun create(firstLine: String? = null,
                secondLine: String? = null,
                country: String? = null,
                city: String? = null,
                state: String? = null,
                postCode: String? = null): UKAddressSuggestionModel {
            return UKAddressSuggestionModel(firstLine = firstLine, secondLine = secondLine, city = city,
                    state = state, country = country, postCode = postCode)
        }
    }
}
