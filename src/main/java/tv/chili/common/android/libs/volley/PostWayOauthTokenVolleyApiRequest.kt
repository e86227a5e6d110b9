/*
 * Builds a Volley POST that exchanges a third-party token for a WayAccessToken. The URI, including
 * the skipAgeRangeCheck query flag, is fixed at construction by the companion's composeUri.
 * getBody reads idToken each time Volley asks for the body and wraps it in a JSON grant, which
 * getBodyContentType declares as UTF-8 JSON. getResponseType gives the parsed reply type, and the
 * init block tags the request.
 */
package tv.chili.common.android.libs.volley

import com.android.volley.Request
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONObject
import timber.log.Timber
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.WayAccessToken
import tv.chili.services.http.UriBuilder
import tv.chili.services.data.configuration.Configuration

class PostWayOauthTokenVolleyApiRequest(
    var idToken: String, //3 party token from facebook etc ..
    var skipAgeRange: Boolean,
    resultListener: VolleyResponseListener<WayAccessToken?>,
    errorListener: ApiErrorListener,
    environmentProvider: AbstractRequest.EnvironmentProvider,
    configuration: Configuration
) : AbstractRequest<WayAccessToken?>(
    Request.Method.POST,
    composeUri(configuration.androidChiliApiBaseUrl, skipAgeRange),
    resultListener, errorListener, environmentProvider, configuration,
    "1.0"
) {

    /**
     * An anonymous TypeReference subclass keeps the full generic type for the response parser.
     */
    override fun getResponseType(): TypeReference<*> = object : TypeReference<WayAccessToken>() {}

    override fun getBody(): ByteArray? {
        // Stays null if either catch runs, so the method then returns null instead of a body.
        var body: ByteArray? = null
        try {
            val jsonBody = JSONObject()
            jsonBody.put(GRANT_TYPE, "x_facebook")
            jsonBody.put(ACCESS_TOKEN, idToken)
            // The object holds exactly two keys: grant_type, always x_facebook, and access_token,
            // the current idToken.
            val jsonObjectAsString = jsonBody.toString()
            body = jsonObjectAsString.toByteArray(Charset.forName(Charsets.UTF_8.name()))
        } catch (e: JsonProcessingException) {
            Timber.e(e, "Jackson could not serialize the object to JSON.")
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e, "UTF-8 encoding not supported.")
        }
        return body
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    companion object {

        private const val ACCESS_TOKEN = "access_token"
        private const val GRANT_TYPE = "grant_type"
        private const val TOKEN_API_PATH = "token"
        private const val TAG = "oauth_token"
        private const val SKIP_AGE_RANGE = "skipAgeRangeCheck"

        /**
         * This must live in the companion because it runs as a superclass constructor argument,
         * before any instance exists. For that reason, changing skipAgeRange after construction
         * does not change the URI.
         */
        private fun composeUri(apiBasePath: String, skipAgeRange: Boolean): String {
            val builder = UriBuilder(apiBasePath)
            builder.appendPath("api/oauth2")
            builder.appendPath(TOKEN_API_PATH)
            // The Boolean becomes the text true or false, so skipAgeRange false gives
            // skipAgeRangeCheck=false.
            builder.appendQueryParameter(SKIP_AGE_RANGE, skipAgeRange.toString())
            return builder.build()
        }

    }

    init {
        // Runs after the superclass constructor has finished. The Volley tag lets callers cancel
        // every oauth_token request with one RequestQueue.cancelAll call.
        tag = TAG
    }

}
