/*
 * Volley request that POSTs one wish-list item as JSON to the API's wishlist endpoint and parses
 * the reply into a JacksonApiObject. The URL is fixed at construction by composeUri from the
 * configuration's base URL. getBody serializes the held item only when Volley asks for the body.
 * Response and error parsing are left to AbstractRequest unchanged.
 */
package tv.chili.userdata.android.wishlist

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import timber.log.Timber
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.JacksonApiObject
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.AbstractRequest.EnvironmentProvider
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

class CreateWishlistVolleyApiRequest(
    private val wishlist: WishListItem,
    resultListener: VolleyResponseListener<JacksonApiObject>,
    errorListener: ApiErrorListener,
    environmentProvider: EnvironmentProvider,
    configuration: Configuration,
) : AbstractRequest<JacksonApiObject>(
    Request.Method.POST, composeUri(configuration.androidChiliApiBaseUrl), resultListener,
    errorListener, environmentProvider, configuration, "1.3",
) {

    init {
        // The tag lets all add-wishlist requests be cancelled together through the Volley queue's
        // cancelAll.
        setTag(TAG)
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    @Throws(AuthFailureError::class)
    override fun getBody(): ByteArray? {
        // Serialization failures are logged and yield null, so no exception escapes getBody.
        val mapper = AbstractRequest.buildSerializationMapper()
        try {
            return mapper.writeValueAsString(wishlist)
                .toByteArray(Charset.forName("utf-8"))
        } catch (e: JsonProcessingException) {
            Timber.e(e, "Jackson could not serialize the object to JSON.")
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e, "UTF-8 encoding not supported.")
        }
        return null
    }

    override fun getResponseType(): TypeReference<JacksonApiObject> {
        // The anonymous subclass keeps the generic type available at runtime for Jackson.
        return object : TypeReference<JacksonApiObject>() {}
    }

    override fun parseNetworkResponse(networkResponse: NetworkResponse): Response<JacksonApiObject>? {
        return super.parseNetworkResponse(networkResponse)
    }

    override fun parseNetworkError(volleyError: VolleyError): VolleyError? {
        return super.parseNetworkError(volleyError)
    }

    companion object {
        private const val WISHLIST_API_PATH = "wishlist"
        const val TAG = "userdata_add_wishlist"
        /**
         * Lives in the companion because it runs in the superclass constructor's argument list,
         * before the instance exists. Segments are appended in order, giving base/api/v1/wishlist.
         */
        private fun composeUri(apiBasePath: String): String {
            val b = UriBuilder(apiBasePath)
            b.appendPath("api/v1")
            b.appendPath(WISHLIST_API_PATH)
            return b.build()
        }
    }
}
