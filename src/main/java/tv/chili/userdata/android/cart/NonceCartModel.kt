package tv.chili.userdata.android.cart

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import kotlinx.parcelize.parcelableCreator

/**
 * Represents cart model for backend service
 *
 * @param nonce - last actual nonce on the backend
 * @param lastUpdate - date of the last update of the backend
 * @param items - cart items
 * @see CartItem
 */
data class NonceCartModel(var nonce: Int? = null,
                          var lastUpdate: String? = null,
                          var items: List<CartItem> = emptyList()
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes: the nonce int first, then the lastUpdate
     * string, then the items list.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(),
            parcel.createTypedArrayList(parcelableCreator<CartItem>()) ?: emptyList())

    // region Parcelable

    /**
     * Describes inside parcel
     * @return always 0
     */
    override fun describeContents(): Int {
        // No file descriptors are written into the parcel.
        return 0
    }

    /**
     * Writes data into parcel
     * @param dest - parcel creator
     * @param flags - flags
     *
     */
    override fun writeToParcel(dest: Parcel,
                               flags: Int) {
        // A null nonce is written as 0, so after unparcelling the nonce reads back as 0 and is
        // never null.
        dest.writeInt(if (nonce == null) 0 else nonce!!)
        dest.writeString(lastUpdate)
        dest.writeTypedList(items)
    }

    /**
     * Creates parcelable object from parcel to use it on another view
     */
    companion object CREATOR : Parcelable.Creator<NonceCartModel> {

        /**
         * Creates parcelable object from parcel to use it on another view
         * @param parcel - parcel
         * @return NonceCartModel object
         * @see NonceCartModel
         */
        override fun createFromParcel(parcel: Parcel): NonceCartModel {
            return NonceCartModel(parcel)
        }

        /**
         * Creates parcelable array to use it on another view
         * @param size - size of the array
         * @return NonceCartModel array
         * @see NonceCartModel
         */
        override fun newArray(size: Int): Array<NonceCartModel?> {
            // Array slots start null; Parcelable array readers fill them.
            return arrayOfNulls(size)
        }

        /**
         * Creation method used by Jackson for deserialization
         * @param nonce - last actual nonce
         * @param lastUpdate - the last update
         * @param items - cart items
         */
        @JsonCreator
        fun create(nonce: Int? = null,
                   lastUpdate: String? = null,
                   items: List<CartItem> = emptyList()) =
                NonceCartModel(nonce, lastUpdate, items)
    }

}
