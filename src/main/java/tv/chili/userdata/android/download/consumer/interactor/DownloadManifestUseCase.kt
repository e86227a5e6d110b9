/*
 * Downloads a manifest with Volley, saves it under a per-library folder, records it as an asset
 * and updates the owning download request's status. buildUseCaseObservable builds a request that
 * carries a device-id header and success and error listeners, then enqueues it. The returned
 * Observable emits one AssetModel on success and errors otherwise. Every path persists the request
 * model through requestRepository before signalling the subscriber: onSuccess moves it to
 * in-progress with download and storage types set, and onError moves it back to pending.
 */
package tv.chili.userdata.android.download.consumer.interactor

import android.content.Context

import com.android.volley.RequestQueue

import io.reactivex.Observable

import java.io.File
import java.util.LinkedHashMap

import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.userdata.android.download.consumer.api.DownloadAssetApi
import tv.chili.userdata.android.download.models.AssetMetaModel
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.models.UrlModel
import tv.chili.userdata.android.download.repository.AssetRepository
import tv.chili.userdata.android.download.repository.DownloadRequestRepository
import tv.chili.userdata.android.download.repository.OfflineAsset

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DownloadManifestUseCase(
    private val offlineAsset: OfflineAsset,
    private val deviceId: String,
    private val context: Context,
    private val requestRepository: DownloadRequestRepository,
    private val assetRepository: AssetRepository,
    private val requestQueue: RequestQueue,
    private val destinationAbsolutePath: String,
    private val destinationType: String
) : UseCase<AssetModel, DownloadManifestUseCase.DowloadManifestUseCaseArgument>(
    Schedulers.io(),
    AndroidSchedulers.mainThread()
) {

    companion object {
        const val MANIFEST_FILENAME = "Manifest.mpd"
    }

    /**
     * The request model is mutated in place by onSuccess and onError, so callers holding the same
     * instance see the new status.
     */
    data class DowloadManifestUseCaseArgument(var url: UrlModel, var requestModel: DownloadRequestModel)

    private val log = ChiliLoggerFactory.getInstance(DownloadManifestUseCase::class.java)

    override fun buildUseCaseObservable(params: DowloadManifestUseCaseArgument): Observable<AssetModel> {
        return Observable.create { s ->
            val requestModel = params.requestModel
            // Only the device-id header is sent with the manifest request.
            val headers: Map<String, String> = LinkedHashMap<String, String>().apply {
                put("x-chili-device-id", deviceId)
            }

            val url = params.url.url

            // The save path is destinationAbsolutePath/libraryID/Manifest.mpd: for example
            // "/data/dl" and library "42" give "/data/dl/42/Manifest.mpd". result!! assumes the
            // response body is non-null.
            val onSuccessListener = VolleyResponseListener<ByteArray> { result, _ ->
                val file = offlineAsset.save(
                    result!!,
                    destinationAbsolutePath + File.separator + requestModel.libraryID + File.separator + MANIFEST_FILENAME
                )

                // A null file from offlineAsset.save counts as a storage failure: the request goes
                // back to pending and the observable errors.
                file?.let {

                    // Downloaded and total bytes are both the body size, since the whole manifest
                    // arrives in one response; the metadata takes the URL's quality and language.
                    val assetModel = AssetModel(
                        libraryId = requestModel.libraryID,
                        mediaURL = params.url.url,
                        mediaType = "DOWNLOAD_ASSET_MEDIA_MANIFEST",
                        mediaPath = file.absolutePath,
                        mediaDownloadStatus = 5,
                        mediaDownloadDownloadedBytes = result.size.toLong(),
                        mediaDownloadTotalBytes = result.size.toLong(),
                        metaData = AssetMetaModel(params.url.quality, params.url.language)
                    )

                    // The model returned by the repository, not the locally built one, is emitted,
                    // so any fields set on creation reach the subscriber.
                    val newAssetModel = assetRepository.create(assetModel)

                    log.debug("Set assetModel for manifest $newAssetModel to DOWNLOAD_STATUS_COMPLETE")
                    // The request is persisted as in-progress before the asset is emitted, so a
                    // subscriber reading the repository sees the updated status.
                    onSuccess(requestModel)
                    s.onNext(newAssetModel)
                } ?: run {
                    onError(requestModel)
                    s.onError(Exception("File null, not saved on storage"))
                }
            }

            // Both error kinds are handled alike: the request is reset to pending, and the
            // observable fails with the ApiError message or, when that is absent, the callback
            // name.
            val onErrorListener = object : ApiErrorListener {
                override fun onErrorResponse(error: ApiError?) {
                    onError(requestModel)
                    s.onError(Exception(error?.message ?: "onErrorResponse"))
                }

                override fun onAuthorizationErrorResponse(error: ApiError?) {
                    onError(requestModel)
                    s.onError(Exception(error?.message ?: "onAuthorizationErrorResponse"))
                }
            }

            // The environment provider simply returns this use case's context.
            val downloadHttpRequest = DownloadAssetApi(
                url,
                headers,
                onSuccessListener,
                onErrorListener,
                AbstractRequest.EnvironmentProvider { context }
            )
            // Enqueueing is the last step; the emitter stays open until one of the listeners fires
            // later.
            requestQueue.add(downloadHttpRequest)
        }
    }

    /**
     * Visible within the module, unlike onSuccess; it changes only the status before persisting.
     */
    internal fun onError(it: DownloadRequestModel) {
        // 11: pending
        it.requestStatus = 11
        log.debug("Set Request $it to PENDING")
        requestRepository.update(it)
    }

    /**
     * Besides the in-progress status, stamps the DRM download type and this use case's storage
     * destination type, then persists the request.
     */
    private fun onSuccess(it: DownloadRequestModel) {
        // 2: in progress
        it.requestStatus = 2
        it.downloadType = "drm_type_modular"
        it.storageDestinationType = destinationType
        log.debug("Set Request $it to PROGRESS")
        requestRepository.update(it)
    }
}
