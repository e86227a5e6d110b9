/*
 * Fetches video asset metadata over the network by catalog id, video asset id or person id,
 * turning each request's callbacks into an RxJava Single. The three lookups differ only in which
 * id they pass to the request. Each one builds a request with the stored configuration and the
 * held context, then adds it to the queue. setConfiguration must have run before any returned
 * Single is subscribed, because the configuration is read only at that point.
 */
package tv.chili.android.apps.video_asset_metadata.repository

import android.content.Context
import com.android.volley.RequestQueue
import io.reactivex.Single
import tv.chili.common.android.libs.GetVideoAssetMetadataApiRequest
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.VideoAssetMetadata
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

class VideoAssetMetadataNetworkDatasource(
    val context: Context,
    val requestQueue: RequestQueue
) : VideoAssetMetadataRepository {

    /**
     * Late-initialised, so reading it before setConfiguration has run throws. It is read inside
     * Single.create, so this happens on subscription rather than when a lookup method is called.
     */
    private lateinit var config: Configuration

    override fun getVideoAssetMetadataByCatalogId(
        catalogId: String,
        filters: List<String>?
    ): Single<List<VideoAssetMetadata>> {
        // Nothing is sent until subscription, and every subscription builds and queues a new
        // request, so subscribing twice makes two network calls. A null response becomes an empty
        // list, so success always carries a list.
        return Single.create { emitter ->
            val request = GetVideoAssetMetadataApiRequest(
                catalogId = catalogId,
                types = filters,
                resultListener = VolleyResponseListener { response, _ ->
                    emitter.onSuccess(
                        response ?: emptyList()
                    )
                },
                errorListener = object : ApiErrorListener {
                    override fun onErrorResponse(error: ApiError) {
                        emitter.onError(error)
                    }

                    // Authorization failures take the same onError path as other API errors.
                    // Subscribers must inspect the ApiError to tell them apart.
                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        emitter.onError(error)
                    }
                },
                environmentProvider = AbstractRequest.EnvironmentProvider {
                    // The request gets its context through this provider, which returns the
                    // context held by this datasource.
                    context
                },
                configuration = config
            )
            // The queue runs the call asynchronously. The emitter is completed later by the
            // listeners above, not by this line.
            requestQueue.add(request)
        }
    }

    override fun getVideoAssetMetadataByVideoAssetId(
        videoAssetId: String,
        filters: List<String>?
    ): Single<List<VideoAssetMetadata>> {
        // Same flow as the catalog lookup, keyed by video asset id instead.
        return Single.create { emitter ->
            val request = GetVideoAssetMetadataApiRequest(
                videoAssetId = videoAssetId,
                types = filters,
                resultListener = VolleyResponseListener { response, _ ->
                    emitter.onSuccess(
                        response ?: emptyList()
                    )
                },
                errorListener = object : ApiErrorListener {
                    override fun onErrorResponse(error: ApiError) {
                        emitter.onError(error)
                    }

                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        emitter.onError(error)
                    }
                },
                environmentProvider = AbstractRequest.EnvironmentProvider {
                    context
                },
                configuration = config
            )
            requestQueue.add(request)
        }
    }

    override fun getVideoAssetMetadataByPersonId(
        personId: String,
        filters: List<String>?
    ): Single<List<VideoAssetMetadata>> {
        // Same flow again, keyed by person id. The filters list is passed unchanged as the request
        // types.
        return Single.create { emitter ->
            val request = GetVideoAssetMetadataApiRequest(
                personId = personId,
                types = filters,
                resultListener = VolleyResponseListener { response, _ ->
                    emitter.onSuccess(
                        response ?: emptyList()
                    )
                },
                errorListener = object : ApiErrorListener {
                    override fun onErrorResponse(error: ApiError) {
                        emitter.onError(error)
                    }

                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        emitter.onError(error)
                    }
                },
                environmentProvider = AbstractRequest.EnvironmentProvider {
                    context
                },
                configuration = config
            )
            requestQueue.add(request)
        }
    }

    /**
     * A later call replaces the configuration for every request built after it. This includes
     * requests from Singles created earlier but subscribed afterwards.
     */
    override fun setConfiguration(configuration: Configuration) {
        this.config = configuration
    }
}
