/*
 * Sends the local cart items, together with the last nonce the caller knows, to the backend's
 * carts endpoint with a PUT request. The constructor only stores the items and the nonce. The JSON
 * body is built later, when Volley asks for it through getBody. The response type is Void, so no
 * reply body is parsed into an object, and caching is turned off.
 */
package tv.chili.userdata.android.cart

import com.android.volley.AuthFailureError
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import timber.log.Timber
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

/**
 * Updates remote cart on the backend service
 *
 * @param items - items to be updated on the backend service
 * @param nonce - last known nonce value on the service
 */
class PutCartApiRequest(
        items: List<CartItem>,
        nonce: Int,
        resultListener: VolleyResponseListener<Void?>,
        errorListener: ApiErrorListener,
        environmentProvider: EnvironmentProvider,
        configuration: Configuration
) : AbstractRequest<Void?>(
        Method.PUT,
        composeUri(configuration.androidChiliApiBaseUrl),
        resultListener,
        errorListener,
        environmentProvider,
        configuration,
        "1.3"
) {
    /**
     * These values are kept as fields because getBody runs when the request is sent, after
     * construction.
     */
    private val nonce: Int
    private val items: List<CartItem>

    init {
        this.nonce = nonce
        setTag(TAG)
        // The response to this PUT is never stored in or served from Volley's cache.
        setShouldCache(false)
        this.items = items
    }

    @Throws(AuthFailureError::class)
    override fun getBody(): ByteArray? {
        // If serialization fails, the exception is only logged and getBody returns null instead of
        // throwing.
        val objectMapper = AbstractRequest.buildSerializationMapper()
        // The nonce and the items are wrapped together, so both go into one JSON object as its
        // nonce and items properties.
        val requestParams = RequestParams(nonce, items)
        var result: ByteArray? = null
        try {
            val jsonContent = objectMapper.writeValueAsString(requestParams)
            result = jsonContent.toByteArray(Charset.forName("utf-8"))
        } catch (e: JsonProcessingException) {
            Timber.e(e, "Jackson could not serialize the object to JSON.")
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e, "UTF-8 encoding not supported.")
        }
        return result
    }

    override fun getResponseType(): TypeReference<*> {
        // Void means a successful response carries no value for resultListener.
        return object : TypeReference<Void?>() {}
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    /**
     * Request parameters for serialization
     * @param nonce - last known nonce value
     * @param items - product items
     */
    data class RequestParams(@JsonProperty var nonce: Int,
                             @JsonProperty var items: List<CartItem>
    )

    companion object {
        private const val PATH = "carts"
        private const val TAG = "put_cart_items"
        /**
         * This builds the same carts URL as the GET request, so the two requests differ only in
         * their HTTP method and body.
         */
        private fun composeUri(apiBasePath: String): String {
            val builder = UriBuilder(apiBasePath)
            builder.appendPath("room-of-requirement/api/v1")
            builder.appendPath(PATH)
            return builder.build()
        }
    }
}
