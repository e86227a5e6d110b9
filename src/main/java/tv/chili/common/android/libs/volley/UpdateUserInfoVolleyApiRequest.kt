/*
 * Sends the whole User object as JSON in a PUT to the users/me path, with caller-supplied extra
 * headers passed to the superclass. The URI is fixed at construction by composeUri. getBody
 * serializes userInfo each time Volley asks for it, and the reply is parsed as a JacksonApiObject.
 * Network errors are logged before the superclass turns them into its result.
 */
package tv.chili.common.android.libs.volley

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.VolleyError
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.datatype.joda.JodaModule
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import timber.log.Timber
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.JacksonApiObject
import tv.chili.common.android.libs.models.User
import tv.chili.services.http.UriBuilder
import tv.chili.services.data.configuration.Configuration

class UpdateUserInfoVolleyApiRequest(
    private val userInfo: User,
    resultListener: VolleyResponseListener<JacksonApiObject?>,
    errorListener: ApiErrorListener,
    extraHeaders: Map<String, String?>,
    environmentProvider: AbstractRequest.EnvironmentProvider,
    private val configuration: Configuration,
) : AbstractRequest<JacksonApiObject?>(
    Request.Method.PUT,
    extraHeaders,
    composeUri(configuration.androidChiliApiBaseUrl),
    resultListener,
    errorListener,
    environmentProvider,
    configuration,
    "1.0",
) {
    @Throws(AuthFailureError::class)
    override fun getBody(): ByteArray? {
        // A fresh mapper is built on each call, and registering JodaModule lets any Joda date-time
        // fields serialize.
        val jsonMapper = AbstractRequest.buildSerializationMapper().registerModule(JodaModule())
        // Remains null when serialization or encoding fails, and that null is what the method
        // returns.
        var jsonBody: ByteArray? = null
        try {
            // push all in userInfo
            val content = jsonMapper.writeValueAsString(userInfo)
            jsonBody = content.toByteArray(Charset.forName(Charsets.UTF_8.name()))
        } catch (e: JsonProcessingException) {
            Timber.e(e, "Jackson could not serialize the object to JSON.")
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e, "UTF-8 encoding not supported.")
        }
        return jsonBody
    }

    override fun getResponseType(): TypeReference<*> = object : TypeReference<JacksonApiObject>() {}

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    /**
     * Only adds logging; the returned error is whatever the superclass produces from volleyError.
     */
    override fun parseNetworkError(volleyError: VolleyError?): VolleyError {
        // The ?. chain yields null when there is no error, no network response or no data, so
        // building the log line does not throw.
        Timber.e(volleyError?.networkResponse?.data?.toString())
        return super.parseNetworkError(volleyError)
    }

    companion object {
        private const val HEADERS_BODY = "headers"
        private const val USERS_API_PATH = "users"
        private const val ME_API_PATH = "me"
        private const val TAG = "update_user"

        /**
         * Appends gatekeeper/api/v1, users and me to the base URL, and adds no query parameters.
         */
        private fun composeUri(apiBasePath: String): String {
            val builder = UriBuilder(apiBasePath)
            builder.appendPath("gatekeeper/api/v1")
            builder.appendPath(USERS_API_PATH)
            builder.appendPath(ME_API_PATH)
            return builder.build()
        }
    }

    init {
        tag = TAG
    }
}
