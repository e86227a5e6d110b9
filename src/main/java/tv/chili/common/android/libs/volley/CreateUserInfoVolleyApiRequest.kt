package tv.chili.common.android.libs.volley

import com.android.volley.Request
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.datatype.joda.JodaModule
import timber.log.Timber
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.JacksonApiObject
import tv.chili.common.android.libs.models.User
import tv.chili.services.http.UriBuilder
import tv.chili.services.data.configuration.Configuration
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * Provides a request that is passing user info to chili user endpoint.
 */
class CreateUserInfoVolleyApiRequest(
    /**
     * The user info object to be given to chili user api.
     */
    private val userInfo: User,
    resultListener: VolleyResponseListener<JacksonApiObject>,
    errorListener: ApiErrorListener,
    extraHeaders: Map<String, String>,
    environmentProvider: AbstractRequest.EnvironmentProvider,
    private val configuration: Configuration
) : AbstractRequest<JacksonApiObject>(
    Request.Method.POST, extraHeaders, composeUri(configuration.androidChiliApiBaseUrl),
    resultListener, errorListener, environmentProvider, configuration, "1.0"
) {

    /**
     * Any serialization or encoding failure is logged and yields null instead of propagating.
     * Volley then sends the POST without a body.
     */
    override fun getBody(): ByteArray? {
        val mapper = buildSerializationMapper()
        // Registered so that Joda time values reachable from userInfo serialize through Jackson.
        mapper.registerModule(JodaModule())

        try {
            val deviceId = configuration.deviceID

            // Writes into the caller's User object, so the device ID stays on it after this
            // request. An empty configured ID leaves the caller's value as it was.
            if (deviceId.isNotEmpty()) {
                // only override the existing deviceId value if we have one available
                userInfo.registrationDeviceId = deviceId
            }

            val jsonData = mapper.writeValueAsString(userInfo)
            return jsonData.toByteArray(Charset.forName("utf-8"))
        } catch (exception: JsonProcessingException) {
            Timber.e("Jackson could not serialize the object to JSON.", exception)
        } catch (exception: UnsupportedEncodingException) {
            Timber.e("UTF-8 encoding not supported.", exception)
        }

        return null
    }

    override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<JacksonApiObject>() {}
    }

    /**
     * Declares UTF-8 to match the bytes produced by getBody.
     */
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    companion object {

        /**
         * The tag to use with the request object.
         */
        private const val TAG = "create_user"

        /**
         * The body section of the headers.
         */
        private const val HEADERS_BODY = "headers"

        /**
         * The users api endpoint path.
         */
        private const val USERS_API_PATH = "users"

        /**
         * Compose the uri.
         * @param apiBasePath The path to the api.
         */
        private fun composeUri(apiBasePath: String): String {
            // Segments are appended in order: gatekeeper/api/v1 first, then users.
            val uriBuilder = UriBuilder(apiBasePath)
                .appendPath("gatekeeper/api/v1")
                .appendPath(USERS_API_PATH)
            return uriBuilder.build()
        }
    }

    /**
     * Tags the request so it can be identified.
     */
    init {
        // A shared tag lets Volley's RequestQueue.cancelAll(TAG) cancel pending create-user
        // requests together.
        setTag(TAG)
    }
}
