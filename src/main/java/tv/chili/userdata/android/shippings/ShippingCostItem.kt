/*
 * Shipping cost option that can be parceled and sorted, with a default for every field. Jackson
 * builds instances through the @JsonCreator factory, and Android rebuilds them from a Parcel
 * through CREATOR. writeToParcel and the Parcel constructor must handle fields in the same order.
 * compareTo sorts items by their order field.
 */
package tv.chili.userdata.android.shippings

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import tv.chili.common.android.libs.models.GrossPriceModel
import tv.chili.common.android.libs.models.PriceModel

data class ShippingCostItem
constructor(
        var id: String = "",
        var name: String = "",
        var description: String? = null,
        var coverUrl: String? = null,
        var price: PriceModel = PriceModel(),
        var minimumPriceForFree: GrossPriceModel = GrossPriceModel(),
        var level: String = "",
        var order: Int = 0
) : Parcelable, Comparable<ShippingCostItem> {

    // Reads fields in exactly the order writeToParcel writes them. A null string or parcelable
    // falls back to the primary constructor's default, so the non-null properties never hold null.
    constructor(parcel: Parcel): this(
            id = parcel.readString() ?: "",
            name = parcel.readString() ?: "",
            description = parcel.readString(),
            coverUrl = parcel.readString(),
            price = parcel.readParcelable(PriceModel::class.java.classLoader) ?: PriceModel(),
            minimumPriceForFree = parcel.readParcelable(GrossPriceModel::class.java.classLoader) ?: GrossPriceModel(),
            level = parcel.readString() ?: "",
            order = parcel.readInt()
    )

    companion object CREATOR : Parcelable.Creator<ShippingCostItem> {
        const val TABLE = "shippings"
        override fun createFromParcel(parcel: Parcel): ShippingCostItem = ShippingCostItem(parcel)

        override fun newArray(size: Int): Array<ShippingCostItem?> = arrayOfNulls(size)

        // Factory for Jackson. Its arguments pass straight to the primary constructor in the same
        // order and with the same defaults.
        @JsonCreator
        fun create(
                id: String = "",
                name: String = "",
                description: String? = null,
                coverUrl: String? = null,
                price: PriceModel = PriceModel(),
                minimumPriceForFree: GrossPriceModel = GrossPriceModel(),
                level: String = "",
                order: Int = 0
        ): ShippingCostItem =
                ShippingCostItem(id, name, description, coverUrl, price, minimumPriceForFree, level, order)

    }

    // This sequence is the parcel layout. Adding or reordering a field here needs the same change
    // in the Parcel constructor, or every later field is read wrong.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(coverUrl)
        dest.writeParcelable(price, flags)
        dest.writeParcelable(minimumPriceForFree, flags)
        dest.writeString(level)
        dest.writeInt(order)
    }

    override fun describeContents(): Int = 0

    // Sorts ascending by order alone, so order 1 comes before order 3. Items with equal order
    // compare as 0 even when equals says they differ.
    override fun compareTo(other: ShippingCostItem): Int =
            this.order.compareTo(
                    other = other.order
            )

}
