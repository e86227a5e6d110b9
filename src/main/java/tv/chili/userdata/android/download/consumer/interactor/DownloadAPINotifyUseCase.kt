/*
 * Reads the stored download for the request's libraryID from AssetRepository, builds an
 * ApiDownloadModel from its byte counters and the request's flags, then updates or creates the
 * matching download through DownloadRepository. After a create, an id returned as a
 * JacksonApiObject is written back into the request's DownloadRequestModel, which is then emitted.
 * The io and main-thread schedulers are handed to SingleUseCase.
 */
package tv.chili.userdata.android.download.consumer.interactor

import android.content.Context
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.chili.common.android.libs.models.JacksonApiObject
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.userdata.android.download.models.ApiDownloadModel
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.repository.AssetRepository
import tv.chili.userdata.android.download.repository.DownloadRepository

class DownloadAPINotifyUseCase(
        private val downloadRepository: DownloadRepository,
        private val assetRepository: AssetRepository,
        private val context: Context
) : SingleUseCase<DownloadRequestModel, DownloadAPINotifyUseCase.DownloadApiRequest>(Schedulers.io(), AndroidSchedulers.mainThread()) {

    override fun buildUseCaseObservable(params: DownloadApiRequest): Single<DownloadRequestModel> {
        return assetRepository.getDownloadRX(params.downloadRequestModel.libraryID)
                .flatMap {
                    // Progress comes from the stored record (current and total bytes), while the
                    // asset id and the manifest and license flags come from the request.
                    val model = ApiDownloadModel(
                            it.libraryID,
                            params.downloadRequestModel.videoAssetId,
                            totalNumberOfBytesRead = it.current,
                            totalNumberOfBytes = it.total,
                            manifestDownloaded = params.manifestDownloaded,
                            licenseAcquired = params.licenseAcquired,
                            downloadStatus = if (params.manifestDownloaded && params.licenseAcquired) "COMPLETED" else "IN_PROGRESS"
                    )
                    // Update the existing download record or create a new one
                    if (params.update) {
                        // Relies on the request model already holding the downloadId of an
                        // existing download.
                        downloadRepository.updateDownload(params.downloadRequestModel.downloadId, model, context)
                    } else {
                        downloadRepository.createDownload(model, context)
                    }
                }
                .flatMap {
                    // A newly created download returns the id assigned by the API
                    if (!params.update && it is JacksonApiObject) {
                        // Mutates the caller's model in place, so a later call with update = true
                        // can reuse this id.
                        params.downloadRequestModel.downloadId = it.id()
                    }
                    Single.just(params.downloadRequestModel)
                }
    }

    /**
     * By default this is an update with both flags false.
     */
    data class DownloadApiRequest(
            val downloadRequestModel: DownloadRequestModel,
            val update: Boolean = true,
            val manifestDownloaded: Boolean = false,
            val licenseAcquired: Boolean = false,
            val downloadStatus: String = "IN_PROGRESS"
    )
}
