/*
 * Turns the media-url lookup result into a storage size check. It first picks a storage
 * destination, falling back to internal when none is stored or the stored one is not ready. It
 * then records the languages on offer and chooses the url whose quality and language match the
 * request. The chosen url and the drm type are written into the shared Ref holders so that later
 * steps in the chain can read them. The audio, video and any cover, wide cover and backdrop urls
 * then go to a DownloadSizeCheckUseCase, whose Observable is returned.
 */
package tv.chili.userdata.android.download.consumer.presenter

import io.reactivex.Observable
import kotlin.jvm.internal.Ref
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.userdata.android.download.consumer.interactor.DownloadMediaUrlsUseCase
import tv.chili.userdata.android.download.consumer.interactor.DownloadSizeCheckUseCase
import tv.chili.userdata.android.download.exception.NoUrlToDownload
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.models.UrlModel
import tv.chili.userdata.android.library.LibraryModel

class DownloadConsumerServicePresenterStartDownloadFromManifestItem4(
    private val presenter: DownloadConsumerServicePresenter,
    val requestModel: DownloadRequestModel,
    val downloadRequestType: Ref.ObjectRef<String>,
    val urlModel: Ref.ObjectRef<UrlModel>,
    val libraryModel: LibraryModel) : Function1<DownloadMediaUrlsUseCase.DownloadMediaOutput, Observable<DownloadSizeCheckUseCase.CheckSizeResponse>> {
  override operator fun invoke(res: DownloadMediaUrlsUseCase.DownloadMediaOutput): Observable<DownloadSizeCheckUseCase.CheckSizeResponse> {
      if (res.urls.isNotEmpty()) {

          val languages: MutableSet<String> = HashSet();

          var destinationType = presenter.preferenceRepository.getDestinationType()

          // A null stored destination type defaults to internal before it is logged.
          if (destinationType == null){
              destinationType = "internal"
          }

          presenter.log.writeKey("chili-user-download-location", destinationType)
          // A destination that is not ready also falls back to internal, so the size check targets
          // internal storage.
          if (!presenter.preferenceRepository.isStorageDestinationReady(destinationType)){
              presenter.log.debug("Storage $destinationType not available")
              destinationType = "internal"
          }

          // Collect the languages and pick the url matching quality and country
          for (url in res.urls) {

              languages.add(url.language)

              // The url's language is compared with the user's country. When several urls match,
              // the last one in the list is kept.
              if (url.quality == requestModel.playerQuality && url.language == requestModel.userCountry) {
                  urlModel.element = url
              }
          }

          // Duplicate languages collapse in the set, so each language appears once.
          requestModel.availableLanguages = languages.toTypedArray()


          val itemsToDownload = ArrayList<String>()
          // The value is set through the Ref so the caller can read the drm type after this step
          // has run.
          downloadRequestType.element = "drm_type_modular"
          // Audio File
          itemsToDownload.add(urlModel.element!!.media.audio)

          itemsToDownload.add(urlModel.element!!.media.video)

          libraryModel.coverUrl?.let { itemsToDownload.add(it) }
          libraryModel.wideCoverUrl?.let { itemsToDownload.add(it) }
          libraryModel.backdropUrl?.let { itemsToDownload.add(it) }

          val downloadSizeCheckUseCase: UseCase<DownloadSizeCheckUseCase.CheckSizeResponse, DownloadSizeCheckUseCase.CheckSizeRequest> =
                  DownloadSizeCheckUseCase(presenter.requestQueue)
          return downloadSizeCheckUseCase.getObservable(DownloadSizeCheckUseCase.CheckSizeRequest(itemsToDownload,
                  presenter.preferenceRepository.getStorageDestination(destinationType)!!, destinationType))
      }
     // An empty url list yields an Observable that fails with NoUrlToDownload when subscribed, so
     // the later steps never run.
     return Observable.create<DownloadSizeCheckUseCase.CheckSizeResponse> {
         it.onError(NoUrlToDownload("Now media urls"))
         it.onComplete()
    }
  }
}
