/*
 * Applies a stop flag to the captured download request, saves it through the presenter's
 * repository and returns that same request so a chain can continue with it.
 */
package tv.chili.userdata.android.download.consumer.presenter

import tv.chili.userdata.android.download.models.DownloadRequestModel

internal class ManageToStopUpdate(
    private val downloadRequestModel: DownloadRequestModel,
    private val presenter: DownloadConsumerServicePresenter
) : Function1<Boolean, DownloadRequestModel> {
    override fun invoke(stop: Boolean): DownloadRequestModel {
        // When stop is false the request is still saved, just unchanged.
        if (stop) {
            downloadRequestModel.requestStatus = 10
        }

        presenter.downloadRequestRepository.update(downloadRequestModel)

        return downloadRequestModel
    }
}
