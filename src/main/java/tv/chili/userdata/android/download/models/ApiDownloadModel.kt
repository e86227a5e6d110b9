/*
 * Holds one download's progress as a Parcelable, so it can travel inside Android bundles and
 * intents. It carries the library and video asset IDs, byte counts, manifest and license flags,
 * and a status string that defaults to IN_PROGRESS. The parcel constructor and writeToParcel must
 * keep the same field order.
 */
package tv.chili.userdata.android.download.models

import android.os.Parcel
import android.os.Parcelable

data class ApiDownloadModel(
    var libraryId: String,
    var videoAssetId: String,
    var deviceDisplayName: String? = "",
    var totalNumberOfBytesRead: Long? = 0,
    var totalNumberOfBytes: Long? = 0,
    var manifestDownloaded: Boolean? = false,
    var licenseAcquired: Boolean? = false,
    var downloadStatus: String = "IN_PROGRESS"
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. Nullable numbers and flags use
     * readValue, so a written null comes back as null. Missing required strings fall back to an
     * empty string, or to IN_PROGRESS for the status.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readString() ?: "IN_PROGRESS"
    )

    /**
     * Uses writeValue for the nullable boxed fields, because it records each value's type and
     * accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(libraryId)
        writeString(videoAssetId)
        writeString(deviceDisplayName)
        writeValue(totalNumberOfBytesRead)
        writeValue(totalNumberOfBytes)
        writeValue(manifestDownloaded)
        writeValue(licenseAcquired)
        writeString(downloadStatus)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiDownloadModel> = object : Parcelable.Creator<ApiDownloadModel> {
            override fun createFromParcel(source: Parcel): ApiDownloadModel = ApiDownloadModel(source)
            override fun newArray(size: Int): Array<ApiDownloadModel?> = arrayOfNulls(size)
        }
    }
}
