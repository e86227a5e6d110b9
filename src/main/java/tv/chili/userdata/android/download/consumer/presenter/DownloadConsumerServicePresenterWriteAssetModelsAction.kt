/*
 * Completion action that asks the presenter to move on to the next download, passing the finished
 * request's libraryID.
 */
package tv.chili.userdata.android.download.consumer.presenter

import kotlin.jvm.functions.Function0
import tv.chili.userdata.android.download.models.DownloadRequestModel

internal class DownloadConsumerServicePresenterWriteAssetModelsAction(private val presenter: DownloadConsumerServicePresenter, val requestModel: DownloadRequestModel) : Function0<Unit> {
  override operator fun invoke() {
      presenter.nextDownload(requestModel.libraryID)
  }
}
