/*
 * Observer for the manifest stage of starting a download. Each emitted request is handed to the
 * presenter, together with the shared URL and size holders, so it can write the asset models. On
 * failure it traces an analytics event and stores an error status on the captured request on an IO
 * thread, choosing 4 for NotEnoughtSpace and 3 for any other error.
 */
package tv.chili.userdata.android.download.consumer.presenter

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.observers.DisposableObserver
import kotlin.jvm.internal.Ref
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.userdata.android.download.consumer.interactor.DownloadSizeCheckUseCase
import tv.chili.userdata.android.download.exception.NotEnoughtSpace
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.models.UrlModel

/**
 * urlModel and fileSizes are Ref holders read only when onNext fires, so earlier stages can fill
 * them after this observer is built.
 */
class StartDownloadManifestObserver(
    private val presenter: DownloadConsumerServicePresenter,
    private val urlModel: Ref.ObjectRef<UrlModel>,
    private val fileSizes: Ref.ObjectRef<DownloadSizeCheckUseCase.CheckSizeResponse>,
    private val requestModel: DownloadRequestModel
) : DisposableObserver<DownloadRequestModel>() {
    override fun onNext(result: DownloadRequestModel) {
        // urlModel must be set by now or the !! throws, while fileSizes may still hold null.
        presenter.writeAssetModels(result, urlModel.element!!, fileSizes.element)
    }

    override fun onComplete() {

    }

    override fun onError(err: Throwable) {
        presenter.analyticsEvents.traceDownloadKoEvent(err.message.toString(),
            screenType = ScreenType.Downloads.screenType, screenTypeFrom = ScreenType.Downloads)

        if (err is NotEnoughtSpace) {
            // The status write is subscribed on the IO scheduler, and an exception thrown inside
            // it goes to DownloadNoSpaceErrorIgnored and is dropped.
            Single.create<Any> {
                requestModel.requestStatus = 4
                presenter.downloadRequestRepository.update(requestModel)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    presenter.log.debug("Status changes in DOWNLOAD_STATUS_ERROR_NO_SPACE")
                }, DownloadNoSpaceErrorIgnored)
            err.printStackTrace()
        } else {
            // As in the no-space branch, a failing write here is dropped by
            // DownloadNotEnabledErrorIgnored.
            Single.create<Any> {
                requestModel.requestStatus = 3
                presenter.downloadRequestRepository.update(requestModel)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    presenter.log.debug("Status changes in DOWNLOAD_REQUEST_STATUS_ERROR_DEVICE_NOT_ENABLED")
                }, DownloadNotEnabledErrorIgnored)
            err.printStackTrace()
        }

    }
}
