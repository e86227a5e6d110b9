/*
 * Holds a shared constant that names the offline picture folder.
 */
package tv.chili.userdata.android.download

interface OfflineConstants {
    companion object {
        const val OFFLINE_PICTURE_FOLDER = "download"
    }
}
