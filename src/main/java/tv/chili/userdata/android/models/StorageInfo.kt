/*
 * Describes one storage location by name, path, free bytes and type.
 */
package tv.chili.userdata.android.models

import androidx.annotation.Keep

@Keep
data class StorageInfo(
    val name: String,
    val path: String,
    val freeBytes: Long,
    val storageType: String,
)
