/*
 * Builds a Volley POST request that sends a FirstViewModel as UTF-8 JSON to the rights/firstviews
 * endpoint under the configured API base URL. composeUri runs while the superclass constructor
 * arguments are evaluated, so the URL is supplied before anything else. The init block then sets
 * the request tag and the login-on-auth-failure flag. The overridden hooks supply the body, the
 * content type and a Void response type.
 */
package tv.chili.player.android.services.volley.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference

import java.io.UnsupportedEncodingException

import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.player.android.firstview.FirstViewModel
import tv.chili.services.data.configuration.Configuration

/**
 * For a base B, the result is B followed by the segments flux-capacitor/api/v1, rights and
 * firstviews, in that order.
 */
fun composeUri(androidChiliApiBaseUrl: String): String {
    val builder = UriBuilder(androidChiliApiBaseUrl)
    builder.appendPath("flux-capacitor/api/v1")
    builder.appendPath(CreateFistViewVolleyApiRequest.RIGHTS_API_PATH)
    builder.appendPath(CreateFistViewVolleyApiRequest.FIRSTVIEWS_API_PATH)
    return builder.build()
}

class CreateFistViewVolleyApiRequest(private val firstViewModel: FirstViewModel, resultListener: VolleyResponseListener<Void>, errorListener: ApiErrorListener, environmentProvider: AbstractRequest.EnvironmentProvider, configuration: Configuration, onAuthFailOpenLogin: Boolean): AbstractRequest<Void?>(Method.POST, composeUri(configuration.androidChiliApiBaseUrl),resultListener, errorListener, environmentProvider, configuration, "1.1") {

    companion object {
        const val TAG = "create_firstvbiew"
        const val FIRSTVIEWS_API_PATH = "firstviews"
        const val RIGHTS_API_PATH = "rights"
    }

    private val log = ChiliLoggerFactory.getInstance(CreateFistViewVolleyApiRequest::class.java)

    init {
        // The tag lets Volley's RequestQueue cancel all pending requests of this kind in one
        // cancelAll(TAG) call.
        tag = TAG
        setOnAuthFailOpenLogin(onAuthFailOpenLogin)
    }

    /**
     * Serializes with the mapper from the base class on every call. On a Jackson or encoding
     * failure, the error is logged and null is returned instead of bytes.
     */
    override fun getBody(): ByteArray? {
        val objectMapper = buildSerializationMapper()
        var bodyContent: ByteArray? = null

        try {
            val json: String = objectMapper.writeValueAsString(firstViewModel)
            bodyContent = json.toByteArray(charset("utf-8"))
            return bodyContent
        } catch (e: JsonProcessingException) {
            log.error("Jackson could not serialize the object to JSON.", e)
        } catch (e: UnsupportedEncodingException) {
            log.error("UTF-8 encoding not supported.", e)
        }

        return bodyContent
    }

    /**
     * Declares the same UTF-8 charset that getBody encodes with.
     */
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    /**
     * Jackson's TypeReference is abstract and must be subclassed so the Void type argument
     * survives erasure.
     */
    override fun getResponseType(): TypeReference<Void> {
        return object: TypeReference<Void>() {}
    }

    override fun isResponseOnUIThread(): Boolean {
        return false
    }

}
