/*
 * Success callback for saving a download request: it logs a debug line and runs the optional
 * follow-up callback, ignoring the saved model.
 */
package tv.chili.userdata.android.download.consumer.presenter

import tv.chili.userdata.android.download.models.DownloadRequestModel

internal class NotifyToDownloadApiSuccess(
    private val presenter: DownloadConsumerServicePresenter,
    private val callback: (() -> Unit)?
) : Function1<DownloadRequestModel, Unit> {
    override fun invoke(model: DownloadRequestModel) {
        presenter.log.debug("DownloadRequest updated.")
        callback?.invoke()
    }
}
