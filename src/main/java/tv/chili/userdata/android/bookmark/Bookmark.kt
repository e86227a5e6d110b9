/*
 * A playback bookmark record that can be parcelled. Every field is mutable and has a default
 * value. The secondary constructor rebuilds an instance from a Parcel, reading fields in the order
 * writeToParcel writes them. CREATOR is the hook Android uses to unparcel it, and TABLE_NAME holds
 * a table name string.
 */
package tv.chili.userdata.android.bookmark

import android.os.Parcel
import android.os.Parcelable

data class Bookmark(

        var videoAssetId: String = "",

        var contentId: String? = null,

        var position: Long = 0,

        var duration: Long = 0,

        var deviceDisplayName: String? = null,

        var id: String? = null,

        var title : String? = null,

        var coverUrl : String? = null,

        var playerDuration: Int? = null,

        var isExpired : Boolean = false,

        var creditsPosition: Long? = null,

        var isSent: Boolean? = true

) : Parcelable {

    /**
     * Reads must match writeToParcel field for field. Nullable Int and Long values go through
     * readValue, so null survives the round trip. A null videoAssetId becomes "". The booleans are
     * stored as the ints 1 and 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readInt() == 1,
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readInt() == 1) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoAssetId)
        parcel.writeString(contentId)
        parcel.writeLong(position)
        parcel.writeLong(duration)
        parcel.writeString(deviceDisplayName)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(coverUrl)
        parcel.writeValue(playerDuration)
        parcel.writeInt(if (isExpired) 1 else 0)
        parcel.writeValue(creditsPosition)
        // A null isSent is written as 0, so after a round trip it comes back as false, not null.
        parcel.writeInt(if (isSent == true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val TABLE_NAME = "bookmark"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Bookmark> {
            override fun createFromParcel(parcel: Parcel): Bookmark {
                return Bookmark(parcel)
            }

            override fun newArray(size: Int): Array<Bookmark?> {
                return arrayOfNulls(size)
            }
        }
    }
}
