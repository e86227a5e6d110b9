/*
 * Declares callbacks to start or stop the download for a library ID.
 */
package tv.chili.android.apps.download

interface DownloadServiceCallback {


    fun stopDownload(libraryID: String)

    fun startDownload(libraryID: String)
}
