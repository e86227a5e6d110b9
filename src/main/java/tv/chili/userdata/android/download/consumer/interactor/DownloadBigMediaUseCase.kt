/*
 * Downloads one media file into a per-library folder as an observable stream and writes each stage
 * of the transfer into the stored asset record. buildUseCaseObservable builds a DownloadRequest
 * whose listener callbacks save the asset through the asset repository, emit the request on each
 * progress tick and end the stream on completion, error or stop. Progress callbacks also touch the
 * stored download request and stop the transfer when its status is 9, while session checks stop it
 * for error on a 403 reply. The downloadRequest field is shared by the listener and the use case,
 * and it is assigned before saveNetworkFile starts the transfer.
 */
package tv.chili.userdata.android.download.consumer.interactor

import android.content.Context
import android.net.Uri
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.IOException
import io.reactivex.disposables.Disposable
import tv.chili.common.android.libs.exceptions.ApiErrorException
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.userdata.android.download.consumer.api.DownloadRequest
import tv.chili.userdata.android.download.consumer.api.DownloadRequestFactory
import tv.chili.userdata.android.download.exception.DownloadPauseException
import tv.chili.userdata.android.download.exception.DownloadStopForErrorException
import tv.chili.userdata.android.download.exception.DownloadStoppedException
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.repository.AssetRepository
import tv.chili.userdata.android.download.repository.DownloadRepository
import tv.chili.userdata.android.download.repository.DownloadRequestRepository
import io.reactivex.schedulers.Schedulers

class DownloadBigMediaUseCase(private val assetRepository: AssetRepository,
                              private val downloadRequestRepository: DownloadRequestRepository,
                              private val downloadRepository: DownloadRepository,
                              private val context: Context,
                              private val mediaAssetFolder: String)
    : UseCase<DownloadRequest, AssetModel>(Schedulers.io(), AndroidSchedulers.mainThread()) {

    val log: ChiliLogger = ChiliLoggerFactory.getInstance(DownloadBigMediaUseCase::class.java)

    /**
     * Set anew inside Observable.create on each subscription, so it holds the request of the
     * latest subscription; reading it before any subscription throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var downloadRequest: DownloadRequest

    override fun buildUseCaseObservable(params: AssetModel): Observable<DownloadRequest> {

        // A var because the callbacks replace it with the value returned by each repository
        // update, so the next change starts from the saved copy.
        var assetModel = params

        val localPath = "$mediaAssetFolder${File.separator}${assetModel.libraryId}${File.separator}${getFilename(assetModel.mediaURL)}"

        return Observable.create { emitter ->
            downloadRequest = DownloadRequest(DownloadRequestFactory(), object : DownloadRequest.DownloadRequestListener {

                override fun onStart(assetModelID: Int) {
                    log.debug("DownloadRequest onStart()")

                    // 2: download running
                    assetModel.mediaDownloadStatus = 2
                    // The target path is stored as soon as the transfer starts, before any bytes
                    // arrive.
                    assetModel.mediaPath = localPath
                    assetModel = assetRepository.update(assetModel)
                }

                // The localPath parameter shadows the outer one and is not used; the stored
                // mediaPath stays the one set in onStart.
                override fun onComplete(assetModelID: Int, localPath: String, lastBytes: Long) {
                    log.debug("DownloadRequest onComplete()")

                    // 5: download finished
                    assetModel.mediaDownloadStatus = 5
                    assetModel.mediaDownloadDownloadedBytes = lastBytes
                    assetModel = assetRepository.update(assetModel)

                    emitter.onComplete()
                }

                override fun onProgress(assetModelID: Int, currentBytes: Long, totalBytes: Long) {
                    log.debug("DownloadRequest onProgress()")

                    // The asset is reloaded by id instead of using the captured model, and the
                    // request is emitted only after the byte count is saved; a failed lookup is
                    // only logged and emits nothing.
                    assetRepository.findByID(assetModel.id)
                            .subscribe({ asset ->
                                log.debug("Percent updated")
                                asset.mediaDownloadDownloadedBytes = currentBytes
                                assetModel = assetRepository.update(asset)

                                emitter.onNext(downloadRequest)
                            }, { err -> log.error("File do not exsists", err) })

                    // This lambda parameter shadows the downloadRequest field, which is why the
                    // field is reached through this@DownloadBigMediaUseCase below.
                    downloadRequestRepository.findRequestByLibraryID(assetModel.libraryId).subscribe({ downloadRequest ->
                        if (downloadRequest != null) {
                            // Every progress tick refreshes updateDate on the stored request,
                            // whether or not it is stopped.
                            downloadRequest.updateDate = System.currentTimeMillis()

                            // 9: a stop was requested for this download
                            if (downloadRequest.requestStatus == 9) {
                                log.debug("Invoke stop on DownloadRequest")
                                this@DownloadBigMediaUseCase.downloadRequest.stop()
                            }

                            downloadRequestRepository.update(downloadRequest)
                        }
                    }, { err ->

                        this@DownloadBigMediaUseCase.downloadRequest.destroy()
                        // If the request lookup fails, the transfer is destroyed and the stream
                        // completes without an error.
                        log.debug("Invoke destroy on DownloadRequest")
                        emitter.onComplete()
                    })
                }

                override fun onError(error: Throwable, currentBytes: Long) {
                    log.debug("DownloadRequest onError()")

                    // IOException, stop and pause are stored as status 3; any other error is
                    // stored as status 4.
                    if ((error is IOException || error is DownloadStoppedException || error is DownloadPauseException)) {
                        changeStatusOnDB(3, currentBytes)
                    } else {
                        changeStatusOnDB(4, currentBytes)
                    }

                    emitter.onError(error)
                    emitter.onComplete()
                }

                // The session check only acts when a stored request exists for this library; a
                // reply other than an ApiErrorException with status 403 is just logged.
                override fun onCheckSession() {

                    downloadRequestRepository.findRequestByLibraryID(assetModel.libraryId)
                            .subscribe({ downloadRequest ->

                                if (downloadRequest != null) {
                                    // The PUT is sent with the request's sessionID and the Context
                                    // passed to this use case.
                                    downloadRepository.updateSession(downloadRequest.sessionID, context)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({ response -> log.debug("Download Session PUT complete $response") }, { err ->
                                                log.error("Download session PUT error", err)

                                                // 403: the session is no longer allowed to download
                                                if (err is ApiErrorException && err.statusCode == 403) {
                                                    this@DownloadBigMediaUseCase.downloadRequest.stopForError()
                                                }
                                            })

                                }

                            },
                                    { err -> log.error("Download request not found", err) })


                }

                override fun onStopDownload(status: DownloadRequest.STATUS, currentBytes: Long) {

                    // Every stop stores status 3 whatever its cause; only the error emitted
                    // depends on the status.
                    changeStatusOnDB(3, currentBytes)

                    // MANUAL_STOP, PAUSE and STOP_FOR_ERROR each end the stream with their own
                    // exception; any other status falls through and the stream just completes.
                    when (status) {
                        DownloadRequest.STATUS.MANUAL_STOP -> emitter.onError(DownloadStoppedException("Request stop download"))
                        DownloadRequest.STATUS.PAUSE -> emitter.onError(DownloadPauseException("Request pause download"))
                        DownloadRequest.STATUS.STOP_FOR_ERROR -> emitter.onError(DownloadStopForErrorException("Stop for error on Download Device not enabled"))
                        else -> {}
                    }


                    emitter.onComplete()
                }

                override fun onDownloadCheck() {

                    // Unlike the other callbacks, this lookup uses the original params.libraryId,
                    // not the possibly replaced assetModel.
                    downloadRequestRepository.findRequestByLibraryID(params.libraryId)
                            .subscribeOn(Schedulers.io())
                            .subscribe({ downloadRequest ->

                                if (downloadRequest != null) {

                                    val downloadApiRequest = DownloadAPINotifyUseCase.DownloadApiRequest(downloadRequest, true, true, false)

                                    // The result of the notify call is only logged, so a failed
                                    // notification never stops or fails the download.
                                    DownloadAPINotifyUseCase(downloadRepository, assetRepository, context)
                                            .execute(downloadApiRequest)
                                            .subscribe(object : SingleObserver<DownloadRequestModel> {

                                                override fun onSuccess(downloadRequest: DownloadRequestModel) {
                                                    log.debug("Download API success response.")
                                                }

                                                override fun onError(err: Throwable) {
                                                    log.error("Error on download API", err)
                                                }

                                                override fun onSubscribe(disposable: Disposable) {}
                                            })
                                }

                            }, { err ->
                                log.error("Error to find dowload request", err)
                            })
                }

                // Shared by onError and onStopDownload; the asset is saved through the repository
                // and the returned copy replaces assetModel.
                private fun changeStatusOnDB(status: Int, currentBytes: Long) {
                    assetModel.mediaDownloadStatus = status

                    // A zero or negative count keeps the stored byte count, so a stop before any
                    // bytes arrive does not erase earlier progress.
                    if (currentBytes > 0)
                        assetModel.mediaDownloadDownloadedBytes = currentBytes

                    assetModel = assetRepository.update(assetModel)
                }
            })

            // Called only after the listener is in place, so callbacks from the transfer always
            // find the downloadRequest field assigned; the stored total bytes go along with the
            // URL and target path.
            downloadRequest.saveNetworkFile(assetModel.id,
                    assetModel.mediaURL,
                    localPath, assetModel.mediaDownloadTotalBytes)
        }
    }

    private fun getFilename(url: String): String {
        // Yields an empty string when the URL has no path segment, so the local path then points
        // at the library folder itself.
        return Uri.parse(url).lastPathSegment ?: ""
    }
}
