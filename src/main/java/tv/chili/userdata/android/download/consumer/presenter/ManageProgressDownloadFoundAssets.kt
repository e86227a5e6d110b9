/*
 * Success callback of the asset lookup that picks the next download action from the found asset
 * model's mediaDownloadStatus.
 */
package tv.chili.userdata.android.download.consumer.presenter

internal class ManageProgressDownloadFoundAssets(private val presenter: DownloadConsumerServicePresenter) :
    Function1<DownloadConsumerServicePresenter.FindAssetsResult, Unit> {
    override fun invoke(result: DownloadConsumerServicePresenter.FindAssetsResult) {
        // A result without an asset model is ignored.
        result.assetModel?.let { model ->
            when (model.mediaDownloadStatus) {
                // Status 1 starts a download, 3 and 4 resume one, and any other status leaves the
                // asset untouched.
                1 -> {
                    presenter.startDownload(result)
                }
                3,
                4 -> {
                    presenter.resumeDownload(result)
                }
                else -> {
                    //Do nothing
                }
            }
        }
    }
}
