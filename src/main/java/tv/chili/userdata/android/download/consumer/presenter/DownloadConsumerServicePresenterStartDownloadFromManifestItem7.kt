/*
 * Copies the duration and, when present, the credits position from the fetched Video into the
 * download request. It then saves the request through the download request repository and emits
 * the updated request once before completing, all on the io scheduler.
 */
package tv.chili.userdata.android.download.consumer.presenter

import io.reactivex.Observable
import io.reactivex.ObservableSource
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.models.Video
import io.reactivex.schedulers.Schedulers

internal class DownloadConsumerServicePresenterStartDownloadFromManifestItem7(val requestModel: DownloadRequestModel, private val presenter: DownloadConsumerServicePresenter) : Function1<Video, ObservableSource<DownloadRequestModel>> {
  override operator fun invoke(it: Video): ObservableSource<DownloadRequestModel> {
      return Observable.create<DownloadRequestModel> { emitter ->
          requestModel.duration = it.duration
          // A null creditsPosition leaves the request's creditPosition unchanged.
          if (it.creditsPosition != null) {
              requestModel.creditPosition = it.creditsPosition!!.toLong()
          }
          // The request is saved before it is emitted, so downstream steps see a request that has
          // already been saved.
          presenter.downloadRequestRepository.update(requestModel)
          emitter.onNext(requestModel)
          emitter.onComplete()
      }.subscribeOn(Schedulers.io())
  }
}
