/*
 * Holds one variant option of a cart item, keyed by uid and tied to its item by cartItemId.
 * Instances move between Android components as a Parcelable, are built from JSON through the
 * companion factory, and sort by orderIndex.
 */
package tv.chili.userdata.android.cart

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator

data class VariantOption(
        var uid: Long = 0,
        var cartItemId: String = "",
        var name: String? = null,
        var valueType: String? = null,
        var value: String? = null,
        var variantName: String? = null,
        var variantOptionName: String? = null,
        var orderIndex: Int? = null

) : Parcelable, Comparable<VariantOption> {

    /**
     * Reads fields in the same order writeToParcel writes them. A null cartItemId becomes an empty
     * string, and a null orderIndex comes back as 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
    )

    companion object CREATOR : Parcelable.Creator<VariantOption> {
        const val TABLE = "variant_options"
        override fun createFromParcel(parcel: Parcel) = VariantOption(parcel)

        override fun newArray(size: Int): Array<VariantOption?> {
            return arrayOfNulls(size)
        }

        // Marked as the creator Jackson uses to build instances from JSON.
        @JsonCreator
        fun create(
                uid: Long = 0L,
                cartItemId: String = "",
                name: String? = null,
                valueType: String? = null,
                value: String? = null,
                variantName: String? = null,
                variantOptionName: String? = null,
                orderIndex: Int? = null
        ): VariantOption {
            return VariantOption(
                    uid, cartItemId, name,
                    valueType, value,
                    variantName, variantOptionName,
                    orderIndex)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(uid)
            writeString(cartItemId)
            writeString(name)
            writeString(valueType)
            writeString(value)
            writeString(variantName)
            writeString(variantOptionName)
            writeInt(orderIndex ?: 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A missing orderIndex counts as 0, so null against 2 gives a negative result, and null
     * against 0 gives 0.
     */
    override fun compareTo(other: VariantOption): Int {
        return (this.orderIndex ?: 0).compareTo(other.orderIndex ?: 0)
    }
}
