/*
 * Turns Volley API errors from the video details request into errors on the waiting Rx emitter,
 * which ends that stream.
 */
package tv.chili.userdata.android.download.consumer.presenter

import io.reactivex.ObservableEmitter
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.userdata.android.download.models.DownloadRequestModel

/**
 * Handy error listener
 */
internal class DownloadConsumerServicePresenterStartDownloadFromManifestItem6ErrorListener(
    private val presenter: DownloadConsumerServicePresenter,
    val requestModel: DownloadRequestModel,
    val emitter: ObservableEmitter<*>) : ApiErrorListener {

  /**
   * Authorization errors reach the emitter as a Throwable holding only the message.
   */
  override fun onAuthorizationErrorResponse(error: ApiError) {
      emitter.onError(Throwable(error.message))
  }

  override fun onErrorResponse(error: ApiError) {
      // Unlike authorization errors, other errors are logged with the video asset id first. The
      // emitter then fails with a Throwable that carries only the API message.
      presenter.log.debug("Error retrieving video asset infos: (id :{}", requestModel.videoAssetId)
      emitter.onError(Throwable(error.message))
      emitter.onComplete()
  }
}
