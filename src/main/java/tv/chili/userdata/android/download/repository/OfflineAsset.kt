/*
 * Contract for saving bytes under a file name, reading them back as a bitmap, and deleting the
 * file.
 */
package tv.chili.userdata.android.download.repository

import android.graphics.Bitmap
import java.io.File

interface OfflineAsset {
    fun save(bytes : ByteArray, fileName: String) : File
    fun load(fileName : String) : Bitmap?
    fun deleteFile(fileName: String): Boolean
}
