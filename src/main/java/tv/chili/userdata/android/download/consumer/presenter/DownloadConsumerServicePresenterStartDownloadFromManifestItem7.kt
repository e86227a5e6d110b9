package tv.chili.userdata.android.download.consumer.presenter

import gb.j_2
import gb.m_2
import kotlin.jvm.functions.Function1
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.models.Video
import zb.a_2

/**
 * Copies the duration, and the credits position when present, from the Video into the request. It
 * then saves and emits the request.
 */
internal class DownloadConsumerServicePresenterStartDownloadFromManifestItem7(val requestModel: DownloadRequestModel, private val presenter: DownloadConsumerServicePresenter) : Function1<Video, m_2> {
  override operator fun invoke(it: Video): m_2 {
      return j_2.e { emitter ->
          requestModel.duration = it.duration
          // Without a credits position, the earlier creditPosition is kept.
          if (it.creditsPosition != null) {
              requestModel.creditPosition = it.creditsPosition!!.toLong()
          }
          presenter.downloadRequestRepository.update(requestModel)
          emitter.onNext(requestModel)
          emitter.onComplete()
      }.v(a_2.b())
  }
}
