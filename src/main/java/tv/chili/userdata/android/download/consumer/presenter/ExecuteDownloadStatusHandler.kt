/*
 * Sets status 15 on a found download request and saves it through the presenter's repository; a
 * null request leaves everything unchanged.
 */
package tv.chili.userdata.android.download.consumer.presenter

import tv.chili.userdata.android.download.models.DownloadRequestModel

internal class ExecuteDownloadStatusHandler(
    private val presenter: DownloadConsumerServicePresenter
) : (DownloadRequestModel?) -> Unit {

    override fun invoke(downloadRequestModel: DownloadRequestModel?) {
        downloadRequestModel?.let {
            it.requestStatus = 15
            presenter.downloadRequestRepository.update(it)
        }
    }
}
