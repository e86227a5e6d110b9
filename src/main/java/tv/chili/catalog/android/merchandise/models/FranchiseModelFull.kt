/*
 * Extends the franchise model with a logo, backdrop images, an order index and a logo flag, and
 * does its own parcelling. Its writeToParcel replaces the parent's with a different layout: count
 * comes right after title and selected comes last. isTemporary is not in this layout and is not
 * passed to the parent, so it keeps the parent's default. The Parcel constructor must read in the
 * same order as writeToParcel.
 */
package tv.chili.catalog.android.merchandise.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The primary constructor passes selected and count to the parent in the parent's order, which
 * differs from the order of its own parameters.
 */
class FranchiseModelFull(
        id: String = "",
        type: String = "FRANCHISE",
        title: String = "",
        count: Int = 0,

        var logoTitleUri: String? = null,
        var backdropUris: Array<String>? = null,
        var orderIndex: Long = 0,
        var showLogo: Boolean = false,
        selected: Boolean = false
) : FranchiseModel(id, type, title, selected, count), Parcelable {

    // Read order must match writeToParcel
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: "FRANCHISE",
            source.readString() ?: "",
            source.readInt(),
            source.readString(),
            source.createStringArray(),
            source.readLong(),
            1 == source.readInt(),
            1 == source.readInt()
    )

    /**
     * Gives the first backdrop, or null when the array is null or empty; for example, an array
     * holding a and b gives a.
     */
    fun getBackdropUri(): String? = backdropUris?.let { if (it.isNotEmpty()) it[0] else null }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(title)
        dest.writeInt(count)
        dest.writeString(logoTitleUri)
        // A null array is written as a marker, and createStringArray reads it back as null.
        dest.writeStringArray(backdropUris)
        dest.writeLong(orderIndex)
        dest.writeInt(if (showLogo) 1 else 0)
        dest.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FranchiseModelFull> = object : Parcelable.Creator<FranchiseModelFull> {
            override fun createFromParcel(source: Parcel): FranchiseModelFull = FranchiseModelFull(source)
            override fun newArray(size: Int): Array<FranchiseModelFull?> = arrayOfNulls(size)
        }
    }
}
