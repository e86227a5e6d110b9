/*
 * Holds a country, city and coordinates, which can be built empty, from fields, from a Parcel or
 * from "key=value" text. Parcel writes go in the order country, city, latitude, longitude, and the
 * Parcel constructor reads that same order, so the two must change together.
 */
package tv.chili.services.data.configuration

import android.os.Parcel
import android.os.Parcelable

class ApiGeoLocation() : Parcelable {
    var country: String = ""
    var city: String = ""
    var latitude: Float = 0f
    var longitude: Float = 0f

    constructor(parcel: Parcel) : this() {
        // A null string from the parcel becomes "".
        country = parcel.readString() ?: ""
        city = parcel.readString() ?: ""
        latitude = parcel.readFloat()
        longitude = parcel.readFloat()
    }

    constructor(country: String, city: String, latitude: Float, longitude: Float) : this() {
        this.country = country
        this.city = city
        this.latitude = latitude
        this.longitude = longitude
    }

    // Parses comma-separated key=value pairs
    constructor(mapString: String?) : this() {
        // Each pair is trimmed and split on "="; unknown keys are ignored and an unparseable
        // number becomes 0f, so "latitude=45.4, city=Milan" sets latitude to 45.4 and city to
        // "Milan", while null input leaves every field at its default.
        mapString?.let {
            it.split(",").forEach { pair ->
                val pairList = pair.trim().split("=")
                when (pairList[0]) {
                    LAT -> latitude = pairList[1].toFloatOrNull() ?: 0f
                    LNG -> longitude = pairList[1].toFloatOrNull() ?: 0f
                    COUNTRY -> country = pairList[1]
                    CITY -> city = pairList[1]
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeFloat(latitude)
        parcel.writeFloat(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiGeoLocation> {
        const val LNG = "longitude"
        const val LAT = "latitude"
        const val COUNTRY = "country"
        const val CITY = "city"

        override fun createFromParcel(parcel: Parcel): ApiGeoLocation {
            return ApiGeoLocation(parcel)
        }

        override fun newArray(size: Int): Array<ApiGeoLocation?> {
            return arrayOfNulls(size)
        }
    }
}
