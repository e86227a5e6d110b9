/*
 * Builds a GET request for video asset metadata under flux-capacitor/api/v1/videoasset. It is
 * keyed by catalog, video asset or person id, and can be filtered by a list of types. The URL is
 * composed in the companion object during superclass construction. The init block then sets the
 * tag, and getResponseType sets the parsed type.
 */
package tv.chili.common.android.libs

import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

/**
 * Load videoasset metadata request.
 */
class GetVideoAssetMetadataApiRequest(
    catalogId: String? = null,
    videoAssetId: String? = null,
    personId: String? = null,
    types: List<String>? = null,
    resultListener: VolleyResponseListener<List<VideoAssetMetadataModel>?>,
    errorListener: ApiErrorListener,
    environmentProvider: AbstractRequest.EnvironmentProvider,
    configuration: Configuration
) : AbstractRequest<List<VideoAssetMetadataModel>>(
    Request.Method.GET,
    composeUri(
        configuration.androidChiliApiBaseUrl,
        catalogId,
        videoAssetId,
        personId,
        types
    ),
    resultListener,
    errorListener,
    environmentProvider,
    configuration,
    "1.1",
    ""
) {

    init {
        // Runs after the superclass constructor, tagging the request that is already built.
        tag = TAG
    }

    companion object {
        /**
         * Public, so code outside this class can match requests that carry this tag.
         */
        const val TAG = "catalog_load_videoassetmetadata"
        private const val SERVICE_API_PATH = "videoasset"
        private const val FIELD_CATALOG = "catalog"
        private const val FIELD_VIDEOASSET = "videoAssetId"
        private const val FIELD_PERSON = "person"
        private const val FIELD_TYPE = "type"

        private fun composeUri(
            baseUrl: String,
            catalogId: String? = null,
            videoAssetId: String? = null,
            personId: String? = null,
            types: List<String>? = null
        ): String {
            val builder = UriBuilder()
                .parse(baseUrl)
            builder.appendPath("flux-capacitor/api/v1")
            builder.appendPath(SERVICE_API_PATH)
            // Catalog ID takes precedent over a personId and videoAssetId
            if (catalogId == null || builder.appendQueryParameter(FIELD_CATALOG, catalogId) == null) {
                // Video asset ID takes precedent over the person id
                if (videoAssetId?.let { builder.appendQueryParameter(FIELD_VIDEOASSET, it) } == null) {
                    // The person id is appended only when the video asset let expression yields
                    // null, which includes the case where videoAssetId is null.
                    personId?.let { builder.appendQueryParameter(FIELD_PERSON, personId) }
                }
            }
            // A null types list adds nothing. Unlike the showcase requests, an empty list is not
            // filtered out here and goes to the builder as is.
            types?.let { builder.appendQueryListParameter(FIELD_TYPE, it) }

            return builder.build()
        }
    }

    /**
     * The anonymous TypeReference subclass keeps the nullable generic list type for Jackson at
     * runtime.
     */
    override fun getResponseType(): TypeReference<List<VideoAssetMetadataModel>?> =
        object : TypeReference<List<VideoAssetMetadataModel>?>() {}
}
