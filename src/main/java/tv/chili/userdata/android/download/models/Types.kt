/*
 * Holds the string values for download status, plus a DownloadStatus annotation retained only in
 * source and dropped at compile time.
 */
package tv.chili.userdata.android.download.models

class Types {
    @Retention(AnnotationRetention.SOURCE)
    annotation class DownloadStatus

    companion object {
        const val DOWNLOAD_STATUS_COMPLETED = "COMPLETED"
        const val DOWNLOAD_STATUS_PROGRESS = "IN_PROGRESS"
        const val DOWNLOAD_STATUS_CANCELLED = "CANCELLED"
    }
}
