/*
 * Defines a Volley GET request that fetches the list of URLs for one download session. The session
 * ID goes in a header, not the path. The base request receives the listeners and parses the reply
 * with the type reference given here, which is List of UrlModel.
 */
package tv.chili.userdata.android.download.consumer.api

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.download.models.UrlModel

class GetDownloadUrlsVolleyApiRequest(
        private val downloadSessionId: String,
        resultListener: VolleyResponseListener<List<UrlModel>>,
        errorListener: ApiErrorListener,
        environmentProvider: AbstractRequest.EnvironmentProvider,
        configuration: Configuration
) : AbstractRequest<List<UrlModel>>(
        Request.Method.GET,
        composeUri(configuration.androidChiliApiBaseUrl),
        resultListener,
        errorListener,
        environmentProvider,
        configuration,
        API_VERSION
) {

    init {
        // The tag lets the queue cancel pending requests of this kind as a group by TAG.
        setTag(TAG)
    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        // Starts from the base class headers so they are kept, then adds only the session header.
        val params: MutableMap<String, String> = super.getHeaders()
        params["x-chili-download-session"] = downloadSessionId
        return params
    }

    override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<List<UrlModel>>() {}
    }

    companion object {
        const val TAG = "download_get_urls"
        private const val API_VERSION = "1.1"
        private const val STREAM_API_PATH = "download"
        private const val URLS_API_PATH = "urls"

        /**
         * Yields the base URL followed by flux-capacitor/api/v1/download/urls.
         */
        private fun composeUri(apiBasePath: String): String {
            val builder = UriBuilder(apiBasePath)
            builder.appendPath("flux-capacitor/api/v1")
            builder.appendPath(STREAM_API_PATH)
            builder.appendPath(URLS_API_PATH)
            return builder.build()
        }
    }
}
