package tv.chili.userdata.android.download.consumer.api

import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

/**
 * This class is a simple Volley request that deletes a download.
 *
 * @param downloadID: The ID of the download to delete.
 * @param resultListener: The listener for the outcome.
 * @param apiErrorListener: The listener to call in case of error.
 * @param environmentProvider: The EnvironmentProvider that has to be used.
 * @param configuration: The Configuration instance with the needed data.
 */
internal class DeleteDownloadVolleyApiRequest(downloadID: String,
                                              resultListener: VolleyResponseListener<Void>,
                                              apiErrorListener: ApiErrorListener,
                                              environmentProvider: EnvironmentProvider,
                                              configuration: Configuration):
        AbstractRequest<Void>(
                Method.DELETE,
                emptyMap(),
                composeUri(configuration.androidChiliApiBaseUrl, downloadID),
                resultListener,
                apiErrorListener,
                environmentProvider,
                configuration,
                "1.1") {

    companion object {

        /**
         * TAG to identify the request, useful during cancellations of the request.
         */
        const val TAG = "download_create"
        private const val DOWNLOAD_API_PATH = "download"

        /**
         * This method aims to compose the final URI to which the request will be sent.
         *
         * @param apiBasePath: The selected API destination
         *
         * @return The composed final URI.
         */
        private fun composeUri(apiBasePath: String, downloadID: String): String {
            // Begins composing the final URI

            val builder = UriBuilder(apiBasePath)
            builder.appendPath("room-of-requirement/api/v1")
            builder.appendPath(DOWNLOAD_API_PATH)
            // downloadID becomes the last path segment, so ID "42" gives
            // ".../room-of-requirement/api/v1/download/42". This is the same collection path the
            // create request posts to.
            builder.appendPath(downloadID)

            return builder.build()
        }
    }

    /**
     * The response is typed as Void, so listeners receive no parsed model on success.
     */
    override fun getResponseType(): TypeReference<Void> {
        return object : TypeReference<Void>() {}
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }
}
