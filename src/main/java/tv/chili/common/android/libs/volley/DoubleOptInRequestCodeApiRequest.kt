/*
 * Sends a POST whose JSON body holds only the given email to the gatekeeper v1 verifications
 * endpoint, and declares DoubleOptInResult as the response type. The URI is built once, in the
 * companion, while the superclass constructor call is evaluated. The body is rebuilt from the
 * stored email each time getBody is called.
 */
package tv.chili.common.android.libs.volley

import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference
import org.json.JSONObject
import timber.log.Timber
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.DoubleOptInResult
import tv.chili.services.http.UriBuilder
import tv.chili.services.data.configuration.Configuration
import java.nio.charset.Charset

class DoubleOptInRequestCodeApiRequest(
    private val email: String,
    resultListener: VolleyResponseListener<DoubleOptInResult>,
    errorListener: ApiErrorListener,
    environmentProvider: AbstractRequest.EnvironmentProvider,
    configuration: Configuration
) : AbstractRequest<DoubleOptInResult>(
    Request.Method.POST, composeUri(configuration.androidChiliApiBaseUrl),
    resultListener, errorListener, environmentProvider, configuration, "1.0"
) {

    override fun getBody(): ByteArray? {
        try {
            // Body of the request consists of the email
            val postBody = JSONObject()
            postBody.put("email", email)
            return postBody.toString().toByteArray(Charset.forName("utf-8"))
        } catch (exception: Exception) {
            // Any failure while building or encoding the JSON is only logged, whatever its cause.
            Timber.e("UTF-8 encoding not supported.", exception)
        }

        // Reached only after a caught exception; Volley then sends the POST with no body.
        return null
    }

    override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<DoubleOptInResult>() {}
    }

    /**
     * Matches the UTF-8 encoding that getBody uses.
     */
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    companion object {
        /**
         * The verifications api endpoint path.
         */
        private const val VERIFICATIONS_API_PATH = "verifications"

        /**
         * Compose the uri.
         * @param apiBasePath The path to the api.
         */
        private fun composeUri(apiBasePath: String): String {
            // composeUri must live in the companion because it runs inside the superclass
            // constructor call, before this instance exists. It appends gatekeeper/api/v1 and then
            // verifications to the configured base URL, in that order.
            val uriBuilder = UriBuilder(apiBasePath)
                .appendPath("gatekeeper/api/v1")
                .appendPath(VERIFICATIONS_API_PATH)
            return uriBuilder.build()
        }
    }
}
