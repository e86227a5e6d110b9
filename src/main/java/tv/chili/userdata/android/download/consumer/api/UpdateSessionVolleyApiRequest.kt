/*
 * Defines a Volley PUT request that updates one download session, addressed by its ID in the URL
 * path. The reply is parsed into a JacksonApiObject for the result listener. No body or headers
 * are overridden here. The call is defined by the URL, the API version and whatever the base class
 * adds.
 */
package tv.chili.userdata.android.download.consumer.api

import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.JacksonApiObject
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

class UpdateSessionVolleyApiRequest(
        sessionId: String,
        resultListener: VolleyResponseListener<JacksonApiObject?>,
        errorListener: ApiErrorListener,
        environmentProvider: AbstractRequest.EnvironmentProvider,
        configuration: Configuration
) : AbstractRequest<JacksonApiObject?>(
        Request.Method.PUT,
        composeUri(configuration.androidChiliApiBaseUrl, sessionId),
        resultListener,
        errorListener,
        environmentProvider,
        configuration,
        API_VERSION
) {

    init {
        // Registers TAG so queued session updates can be cancelled as a group.
        setTag(TAG)
    }

    override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<JacksonApiObject?>() {}
    }

    companion object {
        const val TAG = "download_update_session"
        private const val API_VERSION = "1.1"
        private const val STREAM_API_PATH = "download"
        private const val SESSION_API_PATH = "session"

        /**
         * Yields the base URL followed by flux-capacitor/api/v1/download/session/ and the session
         * ID. This is the same prefix the URL-list request uses.
         */
        private fun composeUri(apiBasePath: String, sessionId: String): String {
            val builder = UriBuilder(apiBasePath)
            builder.appendPath("flux-capacitor/api/v1")
            builder.appendPath(STREAM_API_PATH)
            builder.appendPath(SESSION_API_PATH)
            builder.appendPath(sessionId)
            return builder.build()
        }
    }
}
