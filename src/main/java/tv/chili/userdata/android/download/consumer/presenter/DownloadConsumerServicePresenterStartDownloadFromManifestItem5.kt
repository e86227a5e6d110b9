/*
 * Runs after the size check. When the check allows the download, it stores the response in the
 * shared fileSizes holder. It then builds a DownloadManifestUseCase aimed at the destination path
 * and type from that response and returns its AssetModel Observable for the url chosen earlier.
 * When the check refuses, the returned Observable fails with NotEnoughtSpace instead.
 */
package tv.chili.userdata.android.download.consumer.presenter

import io.reactivex.Observable
import kotlin.jvm.internal.Ref
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.userdata.android.download.consumer.interactor.DownloadManifestUseCase
import tv.chili.userdata.android.download.consumer.interactor.DownloadSizeCheckUseCase
import tv.chili.userdata.android.download.exception.NotEnoughtSpace
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.models.UrlModel

class DownloadConsumerServicePresenterStartDownloadFromManifestItem5(
    private val presenter: DownloadConsumerServicePresenter,
    val fileSizes: Ref.ObjectRef<DownloadSizeCheckUseCase.CheckSizeResponse>,
    val urlModel: Ref.ObjectRef<UrlModel>,
    val requestModel: DownloadRequestModel) : Function1<DownloadSizeCheckUseCase.CheckSizeResponse, Observable<AssetModel>> {
  override operator fun invoke(checkResponse: DownloadSizeCheckUseCase.CheckSizeResponse): Observable<AssetModel> {
      if (checkResponse.canDownload) {

          val deviceID = presenter.configuration.deviceID
          // The response is stored only on the success branch, so fileSizes stays unset when space
          // is short.
          fileSizes.element = checkResponse

          val downloadManifestCase: UseCase<AssetModel, DownloadManifestUseCase.DowloadManifestUseCaseArgument> =
                  DownloadManifestUseCase(presenter.offlineAsset, deviceID, presenter.context,
                          presenter.downloadRequestRepository, presenter.assetRepository, presenter.requestQueue,
                          checkResponse.destinationAbsolutePath, checkResponse.destinationType)

          // urlModel must already hold the url picked in the url-selection step.
          return downloadManifestCase.getObservable(DownloadManifestUseCase.DowloadManifestUseCaseArgument(urlModel.element!!, requestModel))
      } else {
          return Observable.create<AssetModel> {
              it.onError(NotEnoughtSpace("Not enough space on device"))
              it.onComplete()
          }
      }
  }
}
