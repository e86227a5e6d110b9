/*
 * Holds one media asset's record: library id, source URL, type, local path, download status and
 * byte counts, creation time, and optional metadata.
 */
package tv.chili.userdata.android.download.models

/**
 * createEpoch defaults to the construction time in epoch milliseconds; every property is var, so
 * equals and hashCode change when a field is reassigned.
 */
data class AssetModel(
    var id: Int = 0,
    var libraryId: String = "",
    var mediaURL: String = "",
    var mediaType: String = "",
    var mediaPath: String = "",
    var mediaDownloadStatus: Int = 0,
    var mediaDownloadDownloadedBytes: Long = 0L,
    var mediaDownloadTotalBytes: Long = 0L,
    var createEpoch: Long = System.currentTimeMillis(),
    var metaData: AssetMetaModel? = null
) {
    companion object {
        const val TABLE_NAME = "AssetModel"
    }
}
