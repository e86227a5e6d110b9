/*
 * Acquires and records an offline DRM license for one download request, as a step the presenter
 * can invoke. The chain runs in order: check or create a session through the download repository,
 * store its ID on the captured request, look up the manifest asset for the request's library, and
 * run the license use case. On success, the license data is persisted and the step then notifies,
 * deletes the session and asks the presenter to start the next download. Every stage shares and
 * mutates the same captured request object. Session, asset and license failures report back
 * through onDownloadLicenseError with initialStatus.
 */
package tv.chili.userdata.android.download.consumer.presenter

import tv.chili.drm.LicenseResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.SingleObserver
import java.util.Calendar
import io.reactivex.disposables.Disposable
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.userdata.android.download.consumer.interactor.DownloadAPINotifyUseCase
import tv.chili.userdata.android.download.consumer.interactor.DownloadLicenseUseCase
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadRequestModel

/**
 * initialStatus is only handed back to the presenter on failure. notify decides whether completion
 * is reported to the user and the download API.
 */
internal class DownloadLicenseStep(
    private val downloadRequestModel: DownloadRequestModel,
    private val presenter: DownloadConsumerServicePresenter,
    private val initialStatus: Int,
    private val notify: Boolean
) : (DownloadRequestModel) -> Unit {

    // The incoming value only triggers the step; the captured request is the one processed.
    override fun invoke(request: DownloadRequestModel) {
        // Read once up front. The asset lookup nested further down uses this value.
        val libraryID = downloadRequestModel.libraryID

        presenter.log.debug("Use DrmPresenter for Types: " + downloadRequestModel.downloadType)
        // The flatMap writes the session ID onto the captured request and persists it on the io
        // scheduler before re-emitting. As a result, downloadRequestNewSession below is this same
        // object with its sessionID set.
        presenter.downloadRepository.checkSession(downloadRequestModel, presenter.context, presenter.playerFormatTypes)
            .flatMap { sessionID ->
                Observable.create<DownloadRequestModel> {
                    downloadRequestModel.sessionID = sessionID
                    presenter.downloadRequestRepository.update(downloadRequestModel)
                    it.onNext(downloadRequestModel)
                    it.onComplete()

                }.subscribeOn(Schedulers.io())
            }.subscribe({ downloadRequestNewSession ->

                presenter.assetRepository.findCompleteMediaByLibrary(
                    libraryID,
                    "DOWNLOAD_ASSET_MEDIA_MANIFEST"
                ).subscribe(
                    { assetModel: AssetModel? ->
                        presenter.log.debug("Start license acquiring for contentID ${downloadRequestModel.catalogID}")

                        // A new use case is built for each invocation from the presenter's DRM
                        // manager, context and configuration. It receives the manifest asset and
                        // the session-updated request.
                        DownloadLicenseUseCase(presenter.drmManager, presenter.context, presenter.configuration)
                            .execute(
                                DownloadLicenseUseCase.DownloadLicenseIn(
                                    assetModel!!,
                                    downloadRequestNewSession
                                )
                            )
                            .subscribe(object : SingleObserver<LicenseResult> {
                                override fun onSuccess(license: LicenseResult) {
                                    // The sentinel type "drm_type_notfound" means no usable
                                    // license, so the request goes to the error branch instead of
                                    // being saved.
                                    if (license.type != "drm_type_notfound") {
                                        Single.create<DownloadRequestModel> {
                                            downloadRequestNewSession.licenseSessionID = license.sessionID
                                            downloadRequestNewSession.downloadType = license.type
                                            // The status is written in the same update as the
                                            // license fields, so they are persisted together.
                                            downloadRequestNewSession.requestStatus = 12

                                            val calendar = Calendar.getInstance()
                                            // The expiration is the current time plus the license
                                            // duration in seconds. For example, a duration of
                                            // 86400 taken at 10:00 gives 10:00 the next day,
                                            // stored as epoch milliseconds.
                                            calendar.add(Calendar.SECOND, license.duration.toInt())
                                            downloadRequestNewSession.licenseExpirationDate = calendar.timeInMillis
                                            // This update runs on the io scheduler. The callbacks
                                            // below run on the Android main thread.
                                            presenter.downloadRequestRepository.update(downloadRequestNewSession)
                                            it.onSuccess(downloadRequestNewSession)
                                        }
                                            .map { model -> model }
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({ model: DownloadRequestModel? ->
                                                if (notify) {
                                                    // Completion is reported to the user only when
                                                    // notify is set.
                                                    presenter.notifyComplete(model!!)
                                                }
                                                // The session is deleted whatever notify is.
                                                presenter.deleteSession(model!!)

                                                if (notify) {
                                                    // The API is told the download is "COMPLETED", with
                                                    // no follow-up callback.
                                                    presenter.notifyToDownloadAPI(
                                                        DownloadAPINotifyUseCase.DownloadApiRequest(
                                                            downloadRequestNewSession,
                                                            true,
                                                            true,
                                                            true,
                                                            "COMPLETED"
                                                        ),
                                                        null
                                                    )
                                                }

                                                // Called last, after the license is saved, so the
                                                // next queued download starts only when this one is
                                                // recorded.
                                                presenter.checkDownloadToStart()

                                            }, { exception: Throwable ->
                                                presenter.analyticsEvents.traceDownloadKoEvent(
                                                    "Error to save license",
                                                    downloadRequestModel.playerQuality,
                                                    downloadRequestModel.availableLanguages?.firstOrNull(),
                                                    ScreenType.Downloads.screenType,
                                                    ScreenType.Downloads
                                                )
                                                // A failed save is only traced and logged here. The
                                                // request keeps whatever state was persisted before,
                                                // and the next download is not triggered from this
                                                // path.
                                                presenter.log.error("Error to save license", exception)
                                            })
                                    } else {
                                        presenter.log.error("Invalid DRM license type (not modular or classic)")
                                        // Any other license type is treated as a failure, and the
                                        // status is restored from initialStatus.
                                        presenter.onDownloadLicenseError(initialStatus, downloadRequestNewSession)
                                    }
                                }

                                // The disposable is not kept, so this license call cannot be
                                // cancelled from this step.
                                override fun onSubscribe(d: Disposable) {
                                }

                                override fun onError(e: Throwable) {
                                    presenter.log.error("Error to download License with DrmPresenter", e)
                                    // Use-case errors take the same recovery path as an unusable
                                    // license type.
                                    presenter.onDownloadLicenseError(initialStatus, downloadRequestNewSession)
                                }
                            })
                    },
                    { exception: Throwable ->
                        presenter.log.error("Error to find AssetModel for License", exception)
                        // This error path also covers the case where the asset lookup itself fails
                        // before any license request is made.
                        presenter.onDownloadLicenseError(initialStatus, downloadRequestNewSession)
                    }
                )

            }, { exception: Throwable ->
                presenter.log.error("Error to update/create Session for license", exception)
                // This path reports the captured request because no stage has emitted one yet. It
                // is still the same instance used in the later stages.
                presenter.onDownloadLicenseError(initialStatus, downloadRequestModel)
            })
    }
}
