/*
 * Holds one first-view record: a video asset id, a product id and a date string. Jackson can map
 * it from JSON properties, and Android can pass it through a Parcel. The Parcel constructor, used
 * by CREATOR, reads the three strings in the same order that writeToParcel writes them.
 */
package tv.chili.player.android.firstview

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class FirstViewModel(

    @JsonProperty("videoAssetId")
    val videoAssetId: String,

    @JsonProperty("productId")
    val productId: String,

    @JsonProperty("firstViewDate")
    val firstViewDate: String

) : Parcelable {

    companion object {

        const val TABLE = "FirstView"

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<FirstViewModel> = object :
            Parcelable.Creator<FirstViewModel> {
            override fun createFromParcel(source: Parcel): FirstViewModel {
                return FirstViewModel(source)
            }

            override fun newArray(size: Int): Array<FirstViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The order must match writeToParcel, and a null string read back becomes an empty one.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: ""
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(videoAssetId)
        writeString(productId)
        writeString(firstViewDate)
    }

}
