/*
 * Finds the app's download directories on each mounted storage volume, measures their free space,
 * and turns numeric download status codes into display strings. The path from
 * getInternalStorageForDownload is the reference that the other lookups compare against, so a
 * volume counts as external only when its path differs from it. getStoragesForDownload builds its
 * list lazily inside a Single that runs on the IO scheduler. The other helpers run synchronously
 * and can block on file system calls.
 */
package tv.chili.userdata.android.utils

import android.content.Context
import android.os.StatFs
import androidx.core.content.ContextCompat
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import tv.chili.userdata.android.R
import tv.chili.userdata.android.models.StorageInfo

class DownloadUtils {
    companion object {
        /**
         * Returns the last download directory that is not the internal one, if any.
         */
        @JvmStatic
        fun getExternalStorageForDownload(context: Context): String? {
            // When this is null, every non-null volume path differs from it, so every available
            // volume is treated as external.
            val internalStorage = getInternalStorageForDownload(context)
            val externalStorages = ContextCompat.getExternalFilesDirs(context, "download")
            var externalStorage: String? = null
            // The loop keeps overwriting the result, so the last matching volume in the array
            // wins; with only the primary volume present the result stays null.
            for (file in externalStorages) {
                // Entries are null for storage that is not currently available
                if (file != null && file.absolutePath != internalStorage) {
                    externalStorage = file.absolutePath
                }
            }
            return externalStorage
        }

        /**
         * Uses the primary volume's app-specific download directory and returns null when that
         * storage is unavailable.
         */
        @JvmStatic
        fun getInternalStorageForDownload(context: Context): String? = context.getExternalFilesDir("download")?.absolutePath

        fun getStoragesForDownload(context: Context): Single<List<StorageInfo>> {
            // Nothing is queried until subscription, and the work then runs on Schedulers.io(). An
            // exception from StatFs or getString inside the lambda reaches subscribers as an error
            // rather than being thrown.
            return Single.create<List<StorageInfo>> { emitter ->
                val storageList = mutableListOf<StorageInfo>()
                val internalStorage = getInternalStorageForDownload(context)
                val externalStorages = ContextCompat.getExternalFilesDirs(context, "download")
                // Null entries for unavailable volumes are dropped, and map is used only to fill
                // storageList, so the list follows the array order.
                externalStorages.filterNotNull().map {
                    val isInternal = it.absolutePath == internalStorage
                    val label = if (isInternal) context.getString(R.string.settings_download_storage_internal)
                    else context.getString(R.string.settings_download_storage_external)
                    val type = if (isInternal) "internal" else "external"

                    storageList.add(StorageInfo(
                            name = label,
                            path = it.absolutePath,
                            freeBytes = getAvailableSpace(it.absolutePath).toLong(),
                            storageType = type))
                }
                emitter.onSuccess(storageList)
            }.subscribeOn(Schedulers.io())
        }

        /**
         * Free bytes the app can use are the block size times the available blocks, for example
         * 4096 × 1000 = 4,096,000.
         */
        fun getAvailableSpace(path: String): Long {
            val statFs = StatFs(path)
            return statFs.blockSizeLong * statFs.availableBlocksLong
        }

        fun getSize(bytes: Long): String {
            // Zero and negative sizes return a dash before reaching log10, which has no real
            // result there.
            if (bytes <= 0) return "-"
            val units = arrayOf("B", "kB", "MB", "GB", "TB")
            // digitGroups is the largest power of 1024 not above bytes; for example, 1536 gives
            // log10(1536)/log10(1024) ≈ 1.06, truncated to 1.
            val digitGroups = (Math.log10(bytes.toDouble()) / Math.log10(1024.0)).toInt()
            // Continuing the example, 1536 / 1024 = 1.5 formats as "1.5 kB"; the pattern keeps at
            // most one decimal and groups thousands with commas.
            return DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0, digitGroups.toDouble())) + " " + units[digitGroups]
        }

        /**
         * Several codes share one label, and any unlisted code such as 7 falls through to the
         * fixed, untranslated "UNKNOWN STATUS".
         */
        fun getState(status: Int, context: Context): String {
            return when (status) {
                1 -> {
                    context.getString(R.string.download_status_starting)
                }
                2 -> {
                    context.getString(R.string.download_status_progress)
                }
                3 -> {
                    context.getString(R.string.download_status_notenabled)
                }
                4 -> {
                    context.getString(R.string.download_status_nospace)
                }
                5 -> {
                    context.getString(R.string.download_status_license_error)
                }
                6 -> {
                    context.getString(R.string.download_status_get_license)
                }
                8 -> {
                    context.getString(R.string.download_status_paused)
                }
                9 -> {
                    context.getString(R.string.download_status_stopping)
                }
                10 -> {
                    context.getString(R.string.download_status_stopped)
                }
                11 -> {
                    context.getString(R.string.download_status_pending)
                }
                12,
                14 -> {
                    context.getString(R.string.download_status_complete)
                }
                13,
                16 -> {
                    context.getString(R.string.download_status_download_again)
                }
                15 -> {
                    context.getString(R.string.download_status_download_storage_error)
                }
                else -> "UNKNOWN STATUS"
            }
        }

        /**
         * Only the two codes that getState labels as complete count as playable.
         */
        fun isPlayable(downloadRequestStatus: Int): Boolean {
            return downloadRequestStatus == 12
                    || downloadRequestStatus == 14
        }
    }
}
