/*
 * Starts the download for one asset found by the presenter, choosing the path by the asset's media
 * type. For audio and video it loads the stored download request by library id, refreshes its
 * session through checkSession, saves the new session id, then runs DownloadBigMediaUseCase into
 * the given storage destination. While that runs, each progress update pauses the request when
 * downloading is unavailable. A failure is turned into a stored request status, and a normal
 * completion clears the notification and asks the presenter for the next download. Cover, wide
 * cover and backdrop images run DownloadAssetUseCase instead and call nextDownload for each
 * emitted asset.
 */
package tv.chili.userdata.android.download.consumer.presenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.observers.DisposableObserver
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.exceptions.ApiErrorException
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.userdata.android.download.consumer.api.DownloadRequest
import tv.chili.userdata.android.download.consumer.interactor.DownloadAssetUseCase
import tv.chili.userdata.android.download.consumer.interactor.DownloadBigMediaUseCase
import tv.chili.userdata.android.download.exception.DownloadPauseException
import tv.chili.userdata.android.download.exception.DownloadStopForErrorException
import tv.chili.userdata.android.download.exception.DownloadStoppedException
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadRequestModel

internal class ExecuteDownloadAssetHandler(
    private val result: DownloadConsumerServicePresenter.FindAssetsResult,
    private val presenter: DownloadConsumerServicePresenter
) : (String) -> Unit {

    /**
     * storageDestination is passed unchanged to whichever use case runs.
     */
    override fun invoke(storageDestination: String) {
        // When result has no asset model, or its media type matches none of the branches, the call
        // does nothing and starts no next download from here.
        result.assetModel?.let { assetModel ->
            when (assetModel.mediaType) {
                "DOWNLOAD_ASSET_MEDIA_AUDIO",
                "DOWNLOAD_ASSET_MEDIA_VIDEO" -> {
                    // The stored request is loaded first so that its session can be checked and
                    // saved before the big-media transfer begins.
                    presenter.downloadRequestRepository
                            .findRequestByLibraryID(assetModel.libraryId)
                            .subscribe({ requestModel ->
                                requestModel?.let {
                                    presenter.downloadRepository.checkSession(
                                            requestModel,
                                            presenter.context,
                                            presenter.playerFormatTypes
                                    ).flatMap { sessionId ->
                                        Observable.create<DownloadRequestModel> {
                                            // This block runs on the io scheduler. It sets the
                                            // session id on the request in place, persists it,
                                            // emits that same model once and completes, so the
                                            // following flatMap starts one download for each
                                            // session id.
                                            requestModel.sessionID = sessionId
                                            presenter.downloadRequestRepository.update(requestModel)
                                            it.onNext(requestModel)
                                            it.onComplete()
                                        }.subscribeOn(Schedulers.io())
                                    }.flatMap { requestModel ->
                                        DownloadBigMediaUseCase(
                                            presenter.assetRepository,
                                            presenter.downloadRequestRepository,
                                            presenter.downloadRepository,
                                            presenter.context,
                                            storageDestination
                                        ).getObservable(assetModel)
                                    }.subscribe(object : DisposableObserver<DownloadRequest>() {
                                        // Every progress update checks
                                        // presenter.isDownloadAvailable again and pauses this
                                        // request when it returns false; the subscription itself
                                        // is not disposed here.
                                        override fun onNext(downloadRequest: DownloadRequest) {
                                            presenter.log.debug("On Download bigfile update $downloadRequest")
                                            if (!presenter.isDownloadAvailable(presenter.context)) {
                                                downloadRequest.pause()
                                            }
                                        }

                                        // A failure in the session check, the request update or
                                        // the download ends here. The request is reloaded by
                                        // library id, given a status chosen by the error type, and
                                        // saved.
                                        override fun onError(err: Throwable) {
                                            presenter.log.error("Error on download bigfile", err)
                                            // The reload runs on io and delivers on the main
                                            // thread. Both its result and its error are ignored,
                                            // so a failed status write is not logged.
                                            presenter
                                                    .downloadRequestRepository
                                                    .findRequestByLibraryID(assetModel.libraryId)
                                                    .map { found ->
                                                        // Store the request status that matches the failure
                                                        when (err) {
                                                            is DownloadPauseException -> {
                                                                // The stored status is 8 for a pause, 10 for a stop,
                                                                // 3 for a stop for error, 3 or 8 for an API error,
                                                                // and 8 for any other throwable.
                                                                found.requestStatus = 8
                                                                presenter.downloadRequestRepository.update(found)
                                                            }
                                                            is DownloadStoppedException -> {
                                                                found.requestStatus = 10
                                                                presenter.downloadRequestRepository.update(found)
                                                            }
                                                            is DownloadStopForErrorException -> {
                                                                found.requestStatus = 3
                                                                presenter.downloadRequestRepository.update(found)
                                                            }
                                                            is ApiErrorException -> {
                                                                // Only 403 and 404 are grouped with stop-for-error.
                                                                // For example, an ApiErrorException with statusCode
                                                                // 500 stores 8, the same value as a pause.
                                                                if (err.statusCode == 403 || err.statusCode == 404) {
                                                                    found.requestStatus = 3
                                                                } else {
                                                                    found.requestStatus = 8
                                                                }
                                                                presenter.downloadRequestRepository.update(found)
                                                            }
                                                            else -> {
                                                                found.requestStatus = 8
                                                                presenter.downloadRequestRepository.update(found)
                                                            }
                                                        }
                                                    }.subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe({
                                                        // Do nothing
                                                    }, {
                                                        // Do nothing
                                                    })
                                        }

                                        // Only a normal completion clears the notification and
                                        // advances to the next download; onError calls neither
                                        // removeNotification nor nextDownload.
                                        override fun onComplete() {
                                            presenter.log.debug("DownloadBigMediaUseCase onComplete")
                                            presenter.removeNotification()
                                            // This reads result.assetModel again instead of the
                                            // captured assetModel, so the !! needs that property
                                            // to still be non-null when the download completes.
                                            presenter.nextDownload(result.assetModel!!.libraryId)
                                        }
                                    })
                                }
                            }, { e ->
                                presenter.log.error("Download request not found", e)
                            })
                }
                "DOWNLOAD_ASSET_LIBRARY_COVER",
                "DOWNLOAD_ASSET_LIBRARY_WIDECOVER",
                "DOWNLOAD_ASSET_LIBRARY_BACKDROP" -> {
                    // Image assets use the presenter's request queue and offline asset store, and
                    // the environment provider returns the presenter's context.
                    DownloadAssetUseCase(
                        AbstractRequest.EnvironmentProvider { presenter.context },
                        presenter.assetRepository,
                        presenter.offlineAsset,
                        presenter.requestQueue,
                        storageDestination
                    ).execute(assetModel)
                            .subscribe(object : DisposableObserver<AssetModel>() {
                                // Completion does nothing, because nextDownload is already called
                                // from onNext.
                                override fun onComplete() {

                                }

                                // The log line and nextDownload use the captured assetModel from
                                // the outer scope, not the emitted assetmodel parameter.
                                override fun onNext(assetmodel: AssetModel) {
                                    presenter.log.debug("Download library asset COMPLETE $assetModel")
                                    presenter.nextDownload(assetModel.libraryId)
                                }

                                // The error goes to analytics as a download KO event on the
                                // Downloads screen and is logged at debug level; nextDownload is
                                // not called.
                                override fun onError(err: Throwable) {
                                    presenter.analyticsEvents.traceDownloadKoEvent("Download library asset ERROR $err", screenType = ScreenType.Downloads.screenType, screenTypeFrom = ScreenType.Downloads)
                                    presenter.log.debug("Download library asset ERROR $err")
                                }
                            })
                }
            }
        }
    }
}
