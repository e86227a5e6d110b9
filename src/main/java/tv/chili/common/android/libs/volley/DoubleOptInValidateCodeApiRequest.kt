/*
 * Sends a PUT whose JSON body holds only the code to gatekeeper/api/v1/verifications/{id}/verify.
 * The id is used only to build the URI, and the code only in the body. The response type is Void,
 * so this request carries no typed payload back to the result listener.
 */
package tv.chili.common.android.libs.volley

import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference
import org.json.JSONObject
import timber.log.Timber
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.services.data.configuration.Configuration
import java.nio.charset.Charset

class DoubleOptInValidateCodeApiRequest(
    private val id: String,
    private val code: String,
    resultListener: VolleyResponseListener<Void>,
    errorListener: ApiErrorListener,
    environmentProvider: AbstractRequest.EnvironmentProvider,
    configuration: Configuration
) : AbstractRequest<Void>(
    Request.Method.PUT, composeUri(configuration.androidChiliApiBaseUrl, id),
    resultListener, errorListener, environmentProvider, configuration, "1.0"
) {
    override fun getBody(): ByteArray? {
        try {
            // Body of the request only consists of the verification code
            val postBody = JSONObject()
            // The body is {"code":"..."} with the code escaped by JSONObject, and it never
            // includes the id.
            postBody.put("code", code)
            return postBody.toString().toByteArray(Charset.forName("utf-8"))
        } catch (exception: Exception) {
            // Any failure while building or encoding the body is logged, and the request then
            // falls through to sending no body.
            Timber.e("UTF-8 encoding not supported.", exception)
        }

        return null
    }

    /**
     * Unlike its sibling requests, this override narrows the return type to TypeReference<Void>,
     * which matches the Void type parameter.
     */
    override fun getResponseType(): TypeReference<Void> {
        return object : TypeReference<Void>() {}
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    companion object {
        /**
         * The verifications api endpoint path.
         */
        private const val VERIFICATIONS_API_PATH = "verifications"

        /**
         * The validate code api endpoint path.
         */
        private const val VERIFY_API_PATH = "verify"

        /**
         * Compose the uri.
         * @param apiBasePath The path to the api.
         */
        private fun composeUri(apiBasePath: String, id: String): String {
            // The id sits between the two fixed segments, so an id of abc gives
            // gatekeeper/api/v1/verifications/abc/verify under the base URL.
            val uriBuilder = UriBuilder(apiBasePath)
                .appendPath("gatekeeper/api/v1")
                .appendPath(VERIFICATIONS_API_PATH)
                .appendPath(id)
                .appendPath(VERIFY_API_PATH)
            return uriBuilder.build()
        }
    }
}
