/*
 * Carries the fields of a device-ID server reply and lets them travel as an Android Parcel.
 * writeToParcel and readFromParcel handle the same six strings in the same order, and CREATOR
 * rebuilds an instance through the Parcel constructor, which starts from all-null defaults.
 */
package tv.chili.services.data.device

import android.os.Parcel
import android.os.Parcelable

/**
 * Device ID response model
 */
class DeviceIDResponseModel(
    var id: String? = null,
    var status: String? = null,
    var location: String? = null,
    var code: String? = null,
    var message: String? = null,
    var title: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    override fun describeContents(): Int = 0

    /**
     * Read from parcel
     */
    fun readFromParcel(parcel: Parcel) {
        // Reads must follow the exact order of writeToParcel, since swapping two lines would put
        // each value into the wrong field. Strings written as null come back as null.
        id = parcel.readString()
        status = parcel.readString()
        location = parcel.readString()
        code = parcel.readString()
        message = parcel.readString()
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(status)
        parcel.writeString(location)
        parcel.writeString(code)
        parcel.writeString(message)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<DeviceIDResponseModel> {
        override fun createFromParcel(parcel: Parcel): DeviceIDResponseModel {
            return DeviceIDResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<DeviceIDResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
