/*
 * Wraps one android flag so it can be parcelled or stored as JSON. The local datasource writes it
 * with Gson and reads back only its android field. The parcel holds one int, and any non-zero
 * value reads back as true.
 */
package tv.chili.services.data.configuration

import android.os.Parcel
import android.os.Parcelable

class ConvivaEcoConfiguration(
    val android: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConvivaEcoConfiguration> = Creator()
    }

    class Creator : Parcelable.Creator<ConvivaEcoConfiguration> {
        override fun createFromParcel(parcel: Parcel): ConvivaEcoConfiguration {
            return ConvivaEcoConfiguration(
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ConvivaEcoConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (android) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
