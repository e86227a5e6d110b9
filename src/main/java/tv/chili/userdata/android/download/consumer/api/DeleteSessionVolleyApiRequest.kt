package tv.chili.userdata.android.download.consumer.api

import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

/**
 * This class is a simple Volley request that deletes a download stream session.
 *
 * @param sessionId: The ID of the session to delete.
 * @param resultListener: The listener for the outcome.
 * @param errorListener: The listener to call in case of error.
 * @param environmentProvider: The EnvironmentProvider that has to be used.
 * @param configuration: The Configuration instance with the needed data.
 */
class DeleteSessionVolleyApiRequest(sessionId: String,
                                    resultListener: VolleyResponseListener<Void>,
                                    errorListener: ApiErrorListener,
                                    environmentProvider: EnvironmentProvider,
                                    configuration: Configuration):
        AbstractRequest<Void>(
                Request.Method.DELETE,
                composeUri(configuration.androidChiliApiBaseUrl, sessionId),
                resultListener,
                errorListener,
                environmentProvider,
                configuration,
                "1.1") {

    companion object {

        /**
         * TAG to identify the request, useful during cancellations of the request.
         */
        const val TAG = "download_delete_session"

        private const val SESSION_API_PATH = "session"
        private const val STREAM_API_PATH = "download"

        /**
         * This method aims to compose the final URI to which the request will be sent.
         *
         * @param apiBasePath: The selected API destination
         * @return The composed final URI
         */
        private fun composeUri(apiBasePath: String, sessionId: String): String {
            // Begins composing the final URI
            val builder = UriBuilder(apiBasePath)
            builder.appendPath("flux-capacitor/api/v1")
            builder.appendPath(STREAM_API_PATH)
            builder.appendPath(SESSION_API_PATH)
            // sessionId is appended after "download/session", so the path is the create-session
            // path with the ID as its last segment, for example
            // ".../flux-capacitor/api/v1/download/session/abc".
            builder.appendPath(sessionId)
            return builder.build()
        }
    }

    /**
     * The tag lets a caller cancel this request through RequestQueue.cancelAll(TAG).
     * CreateSessionVolleyApiRequest uses the same value, so one call cancels both kinds.
     */
    init {
        //Sets the unique TAG to identify the request
        tag = TAG
    }

    /**
     * The response is typed as Void, so success carries no parsed model.
     */
    override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<Void>() {}
    }
}
