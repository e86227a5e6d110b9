package tv.chili.userdata.android.download.consumer.api

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import org.json.JSONObject
import timber.log.Timber
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.SessionModel
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

/**
 * This class is a simple Volley request to return the sessionId used by the stream service
 *
 * @param videoAssetId: The ID of the video for which we want an answer.
 * @param parentalPin: The PIN of the profile to apply the parental rating
 * @param userCountry: The user's country used to check geo restrictions.
 * @param streamTypes: The accepted stream types.
 * @param resultListener: The listener for the outcome.
 * @param errorListener: The listener to call in case of error.
 * @param environmentProvider: The EnvironmentProvider that has to be used.
 * @param configuration: The Configuration instance with the needed data.
 */
class CreateSessionVolleyApiRequest(private val videoAssetId: String,
                                    private val parentalPin: String?,
                                    private val userCountry: String?,
                                    private val streamTypes: ArrayList<String>,
                                    resultListener: VolleyResponseListener<SessionModel>,
                                    errorListener: ApiErrorListener,
                                    environmentProvider: EnvironmentProvider,
                                    configuration: Configuration):
        AbstractRequest<SessionModel>(
                Request.Method.POST,
                composeUri(configuration.androidChiliApiBaseUrl),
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
        private fun composeUri(apiBasePath: String): String {
            // Begins composing the final URI
            val builder = UriBuilder(apiBasePath)
            // Produces ".../flux-capacitor/api/v1/download/session". STREAM_API_PATH holds
            // "download".
            builder.appendPath("flux-capacitor/api/v1")
            builder.appendPath(STREAM_API_PATH)
            builder.appendPath(SESSION_API_PATH)
            return builder.build()
        }
    }

    /**
     * Header values override the matching fields parsed from the body, but only when the header is
     * present. If parsing yielded no result, the headers are ignored and the parsed response is
     * returned unchanged.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<SessionModel> {
        val parsedResponse = super.parseNetworkResponse(response)
        response.headers?.get("x-chili-stream-mode")?.let {
            parsedResponse.result?.streamMode = it
        }
        response.headers?.get("x-chili-stream-type")?.let {
            parsedResponse.result?.streamType = it
        }
        return parsedResponse
    }

    /**
     * Volley matches tags by equality in cancelAll. DeleteSessionVolleyApiRequest sets the same
     * TAG value, so cancelling by it also cancels pending session deletions.
     */
    init {
        //Sets the unique TAG to identify the request
        tag = TAG
    }

    override fun getHeaders(): MutableMap<String, String> {
        // Entries written after the super call replace any base header with the same name.
        val headers = super.getHeaders()
        // Types are joined without spaces, so ["a", "b"] becomes "a,b". An empty list still sends
        // the header, with an empty value.
        headers["x-chili-accept-stream"] = streamTypes.joinToString(separator = ",")
        // This is a fixed preference list. The q weights rank the multi mode (0.8) above the mono
        // mode (0.7).
        headers["x-chili-accept-stream-mode"] = "multi/codec-compatibility;q=0.8, mono/strict;q=0.7"
        headers["x-chili-streaming-proto"] = "https"

        // The country header is left out entirely when the country is null, empty or only
        // whitespace.
        if(!userCountry.isNullOrBlank())
            headers["x-chili-user-country"] = userCountry

        return headers
    }

    @Throws(AuthFailureError::class)
    override fun getBody(): ByteArray {
        return try {
            val requestAsJSON = JSONObject()
            requestAsJSON.put("videoAssetId", videoAssetId)
            // JSONObject.put with a null value removes the key, so without a PIN the body carries
            // only videoAssetId.
            requestAsJSON.put("parentalPin", parentalPin)

            requestAsJSON.toString().toByteArray(Charsets.UTF_8)
        } catch (jpe: JsonProcessingException) {
            val error = IllegalStateException("UTF-8 charset not supported.")
            Timber.e(error, "Cannot serialize the stream data 'cause the UTF-8 charset encoding isn't supported.")
            throw error
        }
    }

    override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<SessionModel>() {}
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }
}
