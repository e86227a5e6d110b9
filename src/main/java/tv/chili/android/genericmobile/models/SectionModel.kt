/*
 * Holds a section type from SectionTypes with an optional base URL, tag, title, promotion id and
 * limit, and makes it Parcelable. writeToParcel writes the fields in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package tv.chili.android.genericmobile.models

import android.os.Parcel
import android.os.Parcelable

data class SectionModel(
    var section: Int = SectionTypes.DEFAULT,
    var baseUrl: String? = null,
    var tag: String? = null,
    var title: String? = null,
    var promotionId: String? = null,
    var limit: Int? = null
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, or values land in the wrong fields. limit
     * goes through readValue, so a null written by writeValue comes back as null, and the as? Int
     * cast gives null for any value that is not an Int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(section)
        parcel.writeString(baseUrl)
        parcel.writeString(tag)
        parcel.writeString(title)
        parcel.writeString(promotionId)
        parcel.writeValue(limit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionModel> {
        override fun createFromParcel(parcel: Parcel): SectionModel {
            return SectionModel(parcel)
        }

        override fun newArray(size: Int): Array<SectionModel?> {
            return arrayOfNulls(size)
        }
    }
}
