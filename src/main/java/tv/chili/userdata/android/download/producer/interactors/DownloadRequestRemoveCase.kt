/*
 * Removes everything stored for one download, keyed by a library ID. It looks up the download
 * request, deletes each asset's media file through OfflineAsset, and then deletes the asset rows
 * and the request row. Last, it asks DownloadRepository to drop the playback session. The returned
 * Single emits true once the local deletions finish. The session deletion runs as a separate
 * subscription, and its outcome is only logged.
 */
package tv.chili.userdata.android.download.producer.interactors

import android.content.Context
import com.mibeno.plus.FifaLogger
import com.mibeno.plus.LoggerFactory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.userdata.android.download.repository.AssetRepository
import tv.chili.userdata.android.download.repository.DownloadRepository
import tv.chili.userdata.android.download.repository.DownloadRequestRepository
import tv.chili.userdata.android.download.repository.OfflineAsset

class DownloadRequestRemoveCase(private val downloadRequestRepository: DownloadRequestRepository,
                                private val assetRepository: AssetRepository,
                                private val downloadRepository: DownloadRepository,
                                private val context: Context,
                                private val offlineAsset: OfflineAsset) : SingleUseCase<Boolean, String>(Schedulers.io(), AndroidSchedulers.mainThread()) {

    private val log: FifaLogger = LoggerFactory.getInstance(DownloadRequestRemoveCase::class.java)

    override fun buildUseCaseObservable(params: String): Single<Boolean> {
        return downloadRequestRepository.findRequestByLibraryID(params)
            .map {
                // Files are deleted before the asset rows because the media paths are read from
                // those rows.
                assetRepository.findByLibraryID(it.libraryID).forEach { model ->
                    offlineAsset.deleteFile(model.mediaPath)
                }
                assetRepository.delete(it.libraryID)
                downloadRequestRepository.delete(it)
                // This call does not wait for the session deletion, so neither its success nor its
                // failure changes the true emitted below.
                deleteSession(it.sessionID)
                return@map true
            }
    }

    private fun deleteSession(sessionID: String) {
        // A blank session ID is skipped without any call to the repository.
        if(sessionID.isNotBlank()) {
            downloadRepository.deleteSession(sessionID, context)
                .subscribe({
                    log.debug("Session deleted")
                }, {
                    log.error("Error to delete session", it)
                })
        }
    }
}
