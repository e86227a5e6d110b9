/*
 * Holds one product option with its price, relevance and type, and lets it move between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, or values end up in the wrong properties.
 */
package tv.chili.billing.android.models

import android.os.Parcel
import android.os.Parcelable

import tv.chili.common.android.libs.models.PriceModel

data class ConvertedProductOption(
    var id: String = "",
    var name: String = "",
    var redirectId: String? = null,
    var catalogId: String? = null,
    var productId: String = "",
    var price: PriceModel = PriceModel(0f),
    var relevant: Relevant? = null,
    var type: String = "",
    var productType: String = "",
    var preorder: Boolean? = false
) : Parcelable {
    /**
     * Null values read back for non-null fields fall back to the same defaults as the primary
     * constructor, such as an empty string or PriceModel(0f).
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readParcelable(PriceModel::class.java.classLoader) ?: PriceModel(0f),
        parcel.readParcelable(Relevant::class.java.classLoader),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(redirectId)
        parcel.writeString(catalogId)
        parcel.writeString(productId)
        parcel.writeParcelable(price, flags)
        parcel.writeParcelable(relevant, flags)
        parcel.writeString(type)
        parcel.writeString(productType)
        // writeValue keeps a null preorder as null, and the reader's safe cast restores it as null
        // rather than false.
        parcel.writeValue(preorder)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which Android requires to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ConvertedProductOption> {
        override fun createFromParcel(parcel: Parcel): ConvertedProductOption {
            return ConvertedProductOption(parcel)
        }

        override fun newArray(size: Int): Array<ConvertedProductOption?> {
            return arrayOfNulls(size)
        }
    }
}
