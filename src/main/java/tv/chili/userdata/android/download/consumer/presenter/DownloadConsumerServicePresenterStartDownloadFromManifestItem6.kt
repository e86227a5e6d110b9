/*
 * Fetches the video's details after the manifest step; the incoming AssetModel is ignored. The
 * Observable queues a GetVideoVolleyApiRequest for the request's videoAssetId on the presenter's
 * request queue. The success listener emits the Video and completes. Failures go through the Item6
 * error listener, which fails the same emitter.
 */
package tv.chili.userdata.android.download.consumer.presenter

import io.reactivex.Observable
import io.reactivex.ObservableSource
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.userdata.android.api.GetVideoVolleyApiRequest
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.models.Video
import io.reactivex.schedulers.Schedulers

internal class DownloadConsumerServicePresenterStartDownloadFromManifestItem6(val requestModel: DownloadRequestModel, private val presenter: DownloadConsumerServicePresenter) : Function1<AssetModel, ObservableSource<Video>> {
  override operator fun invoke(it: AssetModel): ObservableSource<Video> {
      return Observable.create<Video> { emitter ->
          val id = requestModel.videoAssetId
          val listener = VolleyResponseListener<Video> { t, fromNetwork ->
              presenter.log.debug("Video asset infos received: (id :{}", requestModel.videoAssetId)
              emitter.onNext(t!!)
              emitter.onComplete()
          }
          // The error listener gets the same emitter, so either listener can end this stream.
          val error = DownloadConsumerServicePresenterStartDownloadFromManifestItem6ErrorListener(presenter, requestModel, emitter)
          val envProvider = AbstractRequest.EnvironmentProvider {
            presenter.context
          }

          val request = GetVideoVolleyApiRequest(id, listener, error, envProvider, presenter.configuration)

          // Nothing is emitted until the queue delivers a response to one of the listeners.
          presenter.requestQueue.add(request)
      }.subscribeOn(Schedulers.io())
  }
}
