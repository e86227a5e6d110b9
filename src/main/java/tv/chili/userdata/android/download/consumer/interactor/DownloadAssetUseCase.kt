/*
 * Downloads one asset's media as a resized picture into a folder per library, saves it through
 * OfflineAsset and records the outcome in AssetRepository. buildUseCaseObservable first ensures
 * the folder exists, then wraps downloadAndSaveFile in an Observable whose events come from a
 * listener. A saved file sets status 5 with its path and size and emits the model. A blank URL
 * deletes the record and completes without emitting. A failure sets status 4 and then signals the
 * error. The network call is queued on the Volley RequestQueue, and disposables from the
 * failure-path update are kept in compositeDisposable.
 */
package tv.chili.userdata.android.download.consumer.interactor

import android.net.Uri
import com.android.volley.RequestQueue
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.text.isBlank
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.services.utils.DisplayUtils
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.common.android.libs.volley.InputStreamAbstractRequest
import tv.chili.userdata.android.R
import tv.chili.userdata.android.download.consumer.api.DownloadAssetApi
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.repository.AssetRepository
import tv.chili.userdata.android.download.repository.OfflineAsset

class DownloadAssetUseCase(
        private val environmentProvider: AbstractRequest.EnvironmentProvider,
        private val assetRepository: AssetRepository,
        private val offlineAsset: OfflineAsset,
        private val requestQueue: RequestQueue,
        private val mediaAssetFolder: String) : UseCase<AssetModel, AssetModel>(Schedulers.io(), AndroidSchedulers.mainThread()) {

    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(DownloadAssetUseCase::class.java)
    private val compositeDisposable = CompositeDisposable()

    override fun buildUseCaseObservable(params: AssetModel): Observable<AssetModel> {

        // For example, mediaAssetFolder "/data/media" and libraryId 42 give "/data/media/42". It
        // is created before any request so that the later save can write into it.
        val assetFolder = mediaAssetFolder + File.separator + params.libraryId
        File(assetFolder).let {
            if (!it.exists()) {
                it.mkdirs()
            }
        }

        // Nothing is emitted until the queued request answers, because the listener drives all
        // emitter calls.
        return Observable.create<AssetModel> { emitter ->
            log.debug("Download and update $params")
            downloadAndSaveFile(params, object : DownloadAndStoreListener {
                override fun onFail(err: Throwable) {
                    log.error("Error on Download file", err)
                    // The status update runs on the io thread. The original error is then
                    // delivered on the main thread whether or not the update succeeded.
                    val disposable = Single.create<Boolean> {
                        params.mediaDownloadStatus = 4
                        assetRepository.update(params)
                        it.onSuccess(true)
                    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                        emitter.onError(err)
                        emitter.onComplete()
                    }, {
                        emitter.onError(err)
                        emitter.onComplete()
                    })
                    compositeDisposable.add(disposable)
                }

                // Only reached for a blank media URL: the record is removed and the stream ends
                // with no item.
                override fun onSkip() {
                    assetRepository.delete(params)
                    emitter.onComplete()
                }

                // The stored size is the saved file's length on disk, not a value reported by the
                // server.
                override fun onSuccess(file: File) {
                    params.mediaPath = file.absolutePath
                    params.mediaDownloadStatus = 5
                    params.mediaDownloadTotalBytes = file.length()
                    assetRepository.update(params)
                    emitter.onNext(params)
                    emitter.onComplete()
                }
            })
        }
    }

    private fun appendRequest(request: InputStreamAbstractRequest) {
        requestQueue.add(request)
    }

    private fun buildPictureUrl(url: String): String? {
        // Resizes to the download_picture_size dimension, converted to pixels from the context's
        // resources.
        return DisplayUtils.buildResizeUrl(url, environmentProvider.obtainContext().resources.getDimensionPixelSize(R.dimen.download_picture_size))
    }

    private fun downloadAndSaveFile(assetModel: AssetModel, callback: DownloadAndStoreListener) {
        val mediaURL = assetModel.mediaURL
        // Blank covers both empty and whitespace-only URLs.
        if (mediaURL.isBlank()) {
            callback.onSkip()
            return
        }
        val url = buildPictureUrl(mediaURL)
        // When buildPictureUrl returns null, no request is queued and the listener is not called.
        url?.let {
            val api = DownloadAssetApi(it, mapOf(), { response, _ ->
                val file = offlineAsset.save(response!!, mediaAssetFolder + File.separator + assetModel.libraryId + File.separator + getFilename(mediaURL))
                // A null result from save is turned into a failure.
                file?.let { f -> callback.onSuccess(f) } ?: callback.onFail(Exception("File not saved"))
            }, object : ApiErrorListener {
                // Both ordinary and authorization errors become the same failure, carrying only
                // the error message.
                override fun onErrorResponse(error: ApiError?) {
                    callback.onFail(Exception(error?.message))
                }

                override fun onAuthorizationErrorResponse(error: ApiError?) {
                    callback.onFail(Exception(error?.message))
                }
            }, environmentProvider)
            appendRequest(api)
        }
    }

    private interface DownloadAndStoreListener {
        fun onFail(err: Throwable)
        fun onSuccess(file: File)
        fun onSkip()
    }

    /**
     * Takes the URL's last path segment without its query, so a path ending in /img/poster.jpg
     * gives poster.jpg. A missing segment, "." or ".." gives an empty string, so the name never
     * points at the current or parent directory.
     */
    private fun getFilename(url: String): String {
        val name = File(Uri.parse(url).lastPathSegment ?: "").name
        return if (name == "." || name == "..") "" else name
    }

}
