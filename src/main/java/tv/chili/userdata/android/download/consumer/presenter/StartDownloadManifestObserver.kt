package tv.chili.userdata.android.download.consumer.presenter

import gb.p_2
import io.reactivex.observers.a_2
import kotlin.jvm.internal.Ref
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.userdata.android.download.consumer.interactor.DownloadSizeCheckUseCase
import tv.chili.userdata.android.download.exception.NotEnoughtSpace
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.models.UrlModel

class StartDownloadManifestObserver(
    private val presenter: DownloadConsumerServicePresenter,
    private val urlModel: Ref.ObjectRef<UrlModel>,
    private val fileSizes: Ref.ObjectRef<DownloadSizeCheckUseCase.CheckSizeResponse>,
    private val requestModel: DownloadRequestModel
) : a_2<DownloadRequestModel>() {
    override fun onNext(result: DownloadRequestModel) {
        // urlModel must be set before onNext, or the non-null assertion throws. fileSizes may
        // still be null.
        presenter.writeAssetModels(result, urlModel.element!!, fileSizes.element)
    }

    override fun onComplete() {

    }

    /**
     * Every error is traced first. NotEnoughtSpace then stores status 4 on the request, and any
     * other error stores status 3.
     */
    override fun onError(err: Throwable) {
        presenter.analyticsEvents.traceDownloadKoEvent(err.message.toString(),
            screenType = ScreenType.Downloads.screenType, screenTypeFrom = ScreenType.Downloads)

        if (err is NotEnoughtSpace) {
            // The repository write runs in its own stream, so a failure there reaches only the
            // ignore handler and never this observer.
            p_2.d<Any> {
                requestModel.requestStatus = 4
                presenter.downloadRequestRepository.update(requestModel)
            }.m(zb.a_2.b()).j(ib.a_2.a())
                .k({
                    presenter.log.debug("Status changes in DOWNLOAD_STATUS_ERROR_NO_SPACE")
                }, DownloadNoSpaceErrorIgnored)
            err.printStackTrace()
        } else {
            p_2.d<Any> {
                requestModel.requestStatus = 3
                presenter.downloadRequestRepository.update(requestModel)
            }.m(zb.a_2.b()).j(ib.a_2.a())
                .k({
                    presenter.log.debug("Status changes in DOWNLOAD_REQUEST_STATUS_ERROR_DEVICE_NOT_ENABLED")
                }, DownloadNotEnabledErrorIgnored)
            err.printStackTrace()
        }

    }
}
