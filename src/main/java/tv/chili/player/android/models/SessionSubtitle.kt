/*
 * Holds three optional subtitle strings (forced, SDH and full) and makes them Parcelable. CREATOR
 * rebuilds an instance through the Parcel constructor, which reads back the values that
 * writeToParcel wrote.
 */
package tv.chili.player.android.models

import android.os.Parcel
import android.os.Parcelable

data class SessionSubtitle(
        val forced: String? = null,
        val sdh: String? = null,
        val full: String? = null
) : Parcelable {
    /**
     * Reads must follow the write order forced, sdh, full, or the values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(forced)
        parcel.writeString(sdh)
        parcel.writeString(full)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionSubtitle> {
        override fun createFromParcel(parcel: Parcel): SessionSubtitle {
            return SessionSubtitle(parcel)
        }

        override fun newArray(size: Int): Array<SessionSubtitle?> {
            return arrayOfNulls(size)
        }
    }
}
