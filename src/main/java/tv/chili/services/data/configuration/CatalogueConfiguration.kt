/*
 * Carries one catalogue page's settings across Android Parcels. writeToParcel writes the seven
 * fields in declaration order, and Creator.createFromParcel reads them back in that same order, so
 * both must change together.
 */
package tv.chili.services.data.configuration

import android.os.Parcel
import android.os.Parcelable

class CatalogueConfiguration(
    val defaultShowcaseId: String,
    val showTopBanner: Boolean,
    val filtersShowcaseId: String? = null,
    val subset: String,
    val baseFilters: List<String>,
    val excludeFutureDates: Boolean,
    val orderBy: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogueConfiguration> = Creator()

        /**
         * Joins the filters with commas; for example, listOf("a", "b") gives a,b, and a null list
         * gives an empty string.
         */
        fun List<String>?.toBaseFilters(): String = this?.joinToString(",") ?: ""
    }

    class Creator : Parcelable.Creator<CatalogueConfiguration> {
        override fun createFromParcel(parcel: Parcel): CatalogueConfiguration {
            return CatalogueConfiguration(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CatalogueConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(defaultShowcaseId)
        dest.writeInt(if (showTopBanner) 1 else 0)
        dest.writeString(filtersShowcaseId)
        dest.writeString(subset)
        dest.writeStringList(baseFilters)
        dest.writeInt(if (excludeFutureDates) 1 else 0)
        dest.writeString(orderBy)
    }

}
