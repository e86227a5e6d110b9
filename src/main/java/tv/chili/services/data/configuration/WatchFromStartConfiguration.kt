/*
 * Wraps the watch-from-start flag for parcelling and for Gson storage; the local datasource always
 * saves it and reads back its android field. In a parcel it travels as one int, and any non-zero
 * value reads back as true.
 */
package tv.chili.services.data.configuration

import android.os.Parcel
import android.os.Parcelable

class WatchFromStartConfiguration(
    val android: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchFromStartConfiguration> = Creator()
    }

    class Creator : Parcelable.Creator<WatchFromStartConfiguration> {
        override fun createFromParcel(parcel: Parcel): WatchFromStartConfiguration {
            return WatchFromStartConfiguration(
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WatchFromStartConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (android) 1 else 0)
    }

}
