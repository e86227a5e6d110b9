/*
 * Models one filter option with a mutable selected flag and packs it into an Android Parcel;
 * createFromParcel rebuilds it by reading the fields in exactly the order writeToParcel wrote
 * them.
 */
package tv.core.klimt.entities

import android.os.Parcel
import android.os.Parcelable

data class FilterEntity(
    val id: String,
    val title: String,
    val contentsCount: Int = 0,
    val standardTitle: String = "",
    var selected: Boolean = false,
    val sourceIds: List<String> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(contentsCount)
        parcel.writeString(standardTitle)
        // The selected flag is written as the int 1 or 0, and reading treats any nonzero value as
        // true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeStringList(sourceIds)
    }

    companion object CREATOR : Parcelable.Creator<FilterEntity> {
        override fun createFromParcel(parcel: Parcel): FilterEntity =
            FilterEntity(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                contentsCount = parcel.readInt(),
                standardTitle = parcel.readString()!!,
                selected = parcel.readInt() != 0,
                sourceIds = parcel.createStringArrayList()!!,
            )

        override fun newArray(size: Int): Array<FilterEntity?> = arrayOfNulls(size)
    }
}
