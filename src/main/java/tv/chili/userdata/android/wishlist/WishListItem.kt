/*
 * Defines a wish list entry that can be passed between Android components as a Parcelable and
 * built by Jackson from JSON. The secondary constructor and writeToParcel must read and write the
 * same sixteen fields in the same order, since a Parcel holds no field names. The companion object
 * is the required CREATOR, holds the table name and status constants, and converts an entry into a
 * NewBrowsableItem for display code.
 */
package tv.chili.userdata.android.wishlist

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import tv.chili.common.android.libs.models.PriceModel
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

data class WishListItem(
        var id: String = "",
        var catalogId: String = "",
        var catalogType: String = "MOVIE",
        var productOptionId: String? = null,
        var catalogRedirectId: String? = null,
        var catalogRedirectType: String? = null,
        var title: String? = null,
        var subtitle: String? = null,
        var coverUrl: String? = null,
        var wideCoverUrl: String? = null,
        var backdropUrl: String? = null,
        var productId: String? = null,
        var price: PriceModel? = null,
        var preorder: Boolean? = false,
        var lastUpdate: String? = null,
        var status: Int? = STATUS_NEW,
) : Parcelable {

    /**
     * Rebuilds an entry from a Parcel; a null read for the first three strings becomes an empty
     * string, and a null preorder stays null because readValue returns it as written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(PriceModel::class.java.classLoader),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readInt())

    /**
     * Any field added, removed or reordered here must change the Parcel constructor the same way,
     * or later values are read into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(catalogId)
        parcel.writeString(catalogType)
        parcel.writeString(productOptionId)
        parcel.writeString(catalogRedirectId)
        parcel.writeString(catalogRedirectType)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(coverUrl)
        parcel.writeString(wideCoverUrl)
        parcel.writeString(backdropUrl)
        parcel.writeString(productId)
        // The price is written with its own class tag and is read back with PriceModel's class
        // loader.
        parcel.writeParcelable(price, flags)
        // writeValue keeps the difference between null, true and false; a plain boolean write
        // could not store null.
        parcel.writeValue(preorder)
        parcel.writeString(lastUpdate)
        // A null status is written as STATUS_NEW, so a null status comes back from a Parcel as 1.
        parcel.writeInt(status ?: STATUS_NEW)
    }

    override fun describeContents(): Int {
        // Zero means the entry holds no file descriptors.
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<WishListItem> {
        const val TABLE = "wishlist"
        const val STATUS_NEW = 1
        const val STATUS_OLD = 0

        override fun createFromParcel(parcel: Parcel): WishListItem {
            return WishListItem(parcel)
        }

        override fun newArray(size: Int): Array<WishListItem?> {
            // Returns an array of nulls of the requested size for the framework to fill.
            return arrayOfNulls(size)
        }

        /**
         * Jackson's factory for JSON; its parameters and defaults match the primary constructor,
         * so a field missing from the JSON gets the same default either way.
         */
        @JsonCreator
        fun create(
                id: String = "",
                catalogId: String = "",
                catalogType: String = "MOVIE",
                productOptionId: String? = null,
                catalogRedirectId: String? = null,
                catalogRedirectType: String? = null,
                title: String? = null,
                subtitle: String? = null,
                coverUrl: String? = null,
                wideCoverUrl: String? = null,
                backdropUrl: String? = null,
                productId: String? = null,
                price: PriceModel? = null,
                preorder: Boolean? = false,
                lastUpdate: String? = null,
                status: Int? = STATUS_NEW): WishListItem {
            return WishListItem(
                    id,
                    catalogId,
                    catalogType,
                    productOptionId,
                    catalogRedirectId,
                    catalogRedirectType,
                    title,
                    subtitle,
                    coverUrl,
                    wideCoverUrl,
                    backdropUrl,
                    productId,
                    price,
                    preorder,
                    lastUpdate,
                    status

            )
        }

        /**
         * The Elvis applies only to catalogRedirectType, so a null redirect type is passed on as
         * "MOVIE", and preorder == true turns a null preorder into false; every other argument is
         * a fixed empty, zero or null value. Because it is declared inside the companion, it is in
         * scope inside the class and wherever the companion's member is imported.
         */
        fun WishListItem.toNewBrowsableItem(): NewBrowsableItem =
                NewBrowsableItem(
                        catalogId, catalogType,
            catalogRedirectId, catalogRedirectType
                        ?: "MOVIE",
                        productId,
                        title,
                        subtitle, null, "",
                        backdropUrl, coverUrl,
                        wideCoverUrl, null,
                        price, preorder == true,
                        null, null, null,
                        null, null, null, null, null, null, null,
                        null, null, null, null,
                        0L, null, emptyList(),
                        null, 0, emptyList(), lastUpdate, 0,
                        null, null, null, null,
                        null, null, null, null,
                        null, null, null, null,
                        null, null, null, null,
                        false, null
                )
    }
}
