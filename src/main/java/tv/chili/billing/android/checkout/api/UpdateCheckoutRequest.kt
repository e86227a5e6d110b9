/*
 * Sends a checkout order to the billing API as a PUT with a JSON body, and puts the order's id in
 * the URL. The order is kept as a field and serialized only when Volley calls getBody, so the body
 * reflects the order's state at that moment. Custom headers are copied into a mutable map for the
 * base request. An OAuth2 retry policy built from the access token manager replaces the default at
 * construction.
 */
package tv.chili.billing.android.checkout.api

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.datatype.joda.JodaModule
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import tv.chili.billing.android.checkout.models.CheckoutCompleteOrder
import tv.chili.billing.android.services.volley.BillingAbstractRequest
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.common.android.libs.volley.VolleyOAuth2RetryPolicy
import tv.chili.services.data.configuration.Configuration

/**
 * A null order id is replaced by an empty string, and composeUri then appends that empty segment.
 * apiVersion defaults to "2.2" and may also be passed as null.
 */
class UpdateCheckoutRequest(
        private val checkoutOrder: CheckoutCompleteOrder,
        resultListener: VolleyResponseListener<Void>,
        errorListener: ApiErrorListener,
        chiliAccessTokenManager: ChiliAccessTokenManager,
        environmentProvider: AbstractRequest.EnvironmentProvider,
        configuration: Configuration,
        customHeaders: Map<String, String>,
        apiVersion: String? = "2.2"
) : BillingAbstractRequest<Void>(Request.Method.PUT, customHeaders.toMutableMap(),
        composeUri(checkoutOrder.id ?: "", configuration.androidChiliApiBaseUrl),
        resultListener, errorListener, environmentProvider, configuration, apiVersion) {

    init {
        setTag(TAG)
        retryPolicy = VolleyOAuth2RetryPolicy.newInstance(
                chiliAccessTokenManager, 10000, true)
    }

    @Throws(AuthFailureError::class)
    override fun getBody(): ByteArray? {
        // A new mapper is built on every call, and Joda support is registered so the order's Joda
        // date-time values can be serialized.
        val mMapper = buildSerializationMapper()
        mMapper.registerModule(JodaModule())
        var body: ByteArray? = null
        // Serialization failures are logged rather than thrown, which leaves body null. Volley
        // then sends the PUT without a body instead of failing the request.
        try {
            val requestBody = mMapper.writeValueAsString(checkoutOrder)
            body = requestBody.toByteArray(Charset.forName("utf-8"))
        } catch (e: JsonProcessingException) {
            log.error("Jackson could not serialize the object to JSON.", e)
        } catch (e: UnsupportedEncodingException) {
            log.error("UTF-8 encoding not supported.", e)
        }
        return body
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    override fun getResponseType(): TypeReference<Void> {
        // The result listener is typed Void, so no response model is parsed into a usable value.
        return object : TypeReference<Void>() {}
    }

    companion object {
        /**
         * Tag of this request.
         */
        const val TAG = "checkout_update_order"

        private const val CREATE_CHECKOUT_API_PATH = "wallet"
        private const val CREATE_CHECKOUT_API_PATH_1 = "me"
        private const val CREATE_CHECKOUT_API_PATH_2 = "checkouts"

        /**
         * Like the status request, this runs inside the superclass constructor arguments and so
         * must sit in the companion. An id of "42" gives bill/api/v2/wallet/me/checkouts/42 under
         * the base URL.
         */
        private fun composeUri(id: String, apiBasePath: String): String {
            val builder = UriBuilder(apiBasePath)
            builder.appendPath("bill/api/v2")
            builder.appendPath(CREATE_CHECKOUT_API_PATH)
            builder.appendPath(CREATE_CHECKOUT_API_PATH_1)
            builder.appendPath(CREATE_CHECKOUT_API_PATH_2)
            builder.appendPath(id)
            return builder.build()
        }
    }
}
