package tv.chili.userdata.android.download.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * OfflineAsset on the file system. The file names its callers pass are absolute paths (download
 * folder, library id, file name); missing folders are created on save.
 */
class OfflineAssetImpl : OfflineAsset {

    override fun save(bytes: ByteArray, fileName: String): File {
        val file = File(fileName)
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
        return file
    }

    override fun load(fileName: String): Bitmap? {
        val file = File(fileName)
        return if (file.isFile) BitmapFactory.decodeFile(file.absolutePath) else null
    }

    override fun deleteFile(fileName: String): Boolean = File(fileName).delete()
}
