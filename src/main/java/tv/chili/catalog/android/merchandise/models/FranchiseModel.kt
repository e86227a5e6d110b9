/*
 * Holds an open, mutable franchise entry that Android components pass around as a Parcelable. The
 * Parcel constructor must read the six fields in the order writeToParcel writes them. Booleans
 * travel as the ints 1 and 0, and a null string read back falls back to the constructor default.
 */
package tv.chili.catalog.android.merchandise.models

import android.os.Parcel
import android.os.Parcelable

open class FranchiseModel(var id: String = "", var type: String = "FRANCHISE", var title: String = "",
                          var selected: Boolean = false, var count: Int = 0, var isTemporary: Boolean = false) : Parcelable {

    // Read order must match writeToParcel
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: "FRANCHISE",
            source.readString() ?: "",
            1 == source.readInt(),
            source.readInt(),
            1 == source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(title)
        // On reading, any int other than 1 becomes false.
        dest.writeInt(if (selected) 1 else 0)
        dest.writeInt(count)
        dest.writeInt(if (isTemporary) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FranchiseModel> = object : Parcelable.Creator<FranchiseModel> {
            override fun createFromParcel(source: Parcel): FranchiseModel = FranchiseModel(source)
            override fun newArray(size: Int): Array<FranchiseModel?> = arrayOfNulls(size)
        }
    }
}
