/*
 * Forms a tree of merchandise categories. Each node holds a parent id, title, count and logo uri,
 * plus its child categories. writeToParcel stores the children as a typed array, and the Parcel
 * constructor rebuilds them through the same CREATOR, so a whole subtree travels in one Parcel. A
 * null array read back becomes an empty list.
 */
package tv.chili.catalog.android.merchandise.models

import android.os.Parcel
import android.os.Parcelable

data class MerchandiseCategoryModel(var id: String = "",
                                    var parentId: String = "",
                                    var title: String = "",
                                    var count: Int = 0,
                                    var logoTitleUri: String? = "",
                                    var children: List<MerchandiseCategoryModel> = emptyList()) : Parcelable {

    // Read order must match writeToParcel
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString(),
            parcel.createTypedArray(CREATOR)?.toList() ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(parentId)
        parcel.writeString(title)
        parcel.writeInt(count)
        parcel.writeString(logoTitleUri)
        // Each child writes its own children in turn; for example, a node with two leaf children
        // writes the length 2 and then both leaves.
        parcel.writeTypedArray(children.toTypedArray(), flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MerchandiseCategoryModel> {
        override fun createFromParcel(parcel: Parcel): MerchandiseCategoryModel = MerchandiseCategoryModel(parcel)
        override fun newArray(size: Int): Array<MerchandiseCategoryModel?> = arrayOfNulls(size)
    }
}
