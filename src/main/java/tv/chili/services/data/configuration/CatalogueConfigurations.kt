/*
 * Parcels a map of named catalogue configurations. writeToParcel writes a presence flag, then the
 * entry count, then each key followed by that configuration's own fields. createFromParcel reads
 * the same sequence back into a LinkedHashMap.
 */
package tv.chili.services.data.configuration

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

class CatalogueConfigurations(
    val catalogueConfiguration: Map<String, CatalogueConfiguration>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogueConfigurations> = Creator()
    }

    class Creator : Parcelable.Creator<CatalogueConfigurations> {
        override fun createFromParcel(parcel: Parcel): CatalogueConfigurations {
            return CatalogueConfigurations(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val map = LinkedHashMap<String, CatalogueConfiguration>(size)
                    repeat(size) {
                        // Each key is read before its value, matching the write loop, and the map
                        // keeps the parcel's entry order.
                        map[parcel.readString()!!] = tv.chili.services.data.configuration.CatalogueConfiguration.CREATOR.createFromParcel(
                            parcel
                        )
                    }
                    map
                }
            )
        }

        override fun newArray(size: Int): Array<CatalogueConfigurations?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (catalogueConfiguration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(catalogueConfiguration.size)
            catalogueConfiguration.forEach { (key, value) ->
                dest.writeString(key)
                value.writeToParcel(dest, flags)
            }

        }
    }

}
