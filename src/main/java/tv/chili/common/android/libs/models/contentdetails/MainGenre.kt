/*
 * Carries a genre's channel id, id and title between Android components as a Parcel: writeToParcel
 * writes the three strings and Creator rebuilds them in that same order.
 */
package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcel
import android.os.Parcelable

data class MainGenre (
    val channelId: String,
    val id: String,
    val title: String
) : Parcelable {

    class Creator : Parcelable.Creator<MainGenre> {
        override fun createFromParcel(parcel: Parcel): MainGenre {
            // Reads the fields in the order they were written; each !! throws if a string comes
            // back null.
            return MainGenre(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MainGenre?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where the Parcelable framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MainGenre> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.channelId)
        dest.writeString(this.id)
        dest.writeString(this.title)
    }
}
