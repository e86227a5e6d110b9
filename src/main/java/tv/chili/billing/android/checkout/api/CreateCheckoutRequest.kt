/*
 * Builds a Volley POST request that sends a checkout order as JSON to the wallet checkouts
 * endpoint and parses the reply into a CreateCheckoutItem. The URI is composed in the companion
 * before the superclass is constructed. The init block then tags the request and installs an
 * OAuth2-aware retry policy. Volley later calls getBody, getBodyContentType and getResponseType to
 * serialize the order, label it and choose the type to parse into.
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
 *
 * A request which is responsible to create checkoutOrder
 *
 */
class CreateCheckoutRequest(
    private val checkoutOrder: CheckoutCompleteOrder,
    resultListener: VolleyResponseListener<CreateCheckoutItem>,
    errorListener: ApiErrorListener,
    chiliAccessTokenManager: ChiliAccessTokenManager,
    environmentProvider: AbstractRequest.EnvironmentProvider,
    configuration: Configuration
) : BillingAbstractRequest<CreateCheckoutRequest.CreateCheckoutItem>(
    Request.Method.POST,
    composeUri(configuration.androidChiliApiBaseUrl),
    resultListener, errorListener, environmentProvider, configuration, "2.2"
) {

    /**
     * Shape of the create response; id and location default to empty strings, and status and
     * disclaimer default to null when not supplied.
     */
    data class CreateCheckoutItem(
        val id: String = "",
        val status: String? = null,
        val location: String = "",
        val disclaimer: String? = null
    )

    companion object {
        // Constants
        const val TAG = "checkout_create_order"
        private const val CREATE_CHECKOUT_API_PATH = "wallet"
        private const val CREATE_CHECKOUT_API_PATH_1 = "me"
        private const val CREATE_CHECKOUT_API_PATH_2 = "checkouts"
        /**
         * Appends the version path and then the wallet, me and checkouts segments, in that order,
         * to the base URL. It lives in the companion because it runs as a superclass constructor
         * argument, before any instance state exists.
         */
        private fun composeUri(apiBasePath: String): String {
            val uriBuilder = UriBuilder(apiBasePath)
            uriBuilder.appendPath("bill/api/v2")
            uriBuilder.appendPath(CREATE_CHECKOUT_API_PATH)
            uriBuilder.appendPath(CREATE_CHECKOUT_API_PATH_1)
            uriBuilder.appendPath(CREATE_CHECKOUT_API_PATH_2)
            return uriBuilder.build()
        }
    }

    /**
     * The tag lets the request queue cancel pending create-checkout requests as a group; the retry
     * policy is built from the token manager.
     */
    init {
        setTag(TAG)
        setRetryPolicy(VolleyOAuth2RetryPolicy.newInstance(chiliAccessTokenManager, 10000, true))
    }

    @Throws(AuthFailureError::class)
    override fun getBody(): ByteArray? {
        // A fresh mapper is built on every call, with Joda support registered so that Joda
        // date-time fields of the order can be written.
        val mapper = buildSerializationMapper()
        mapper.registerModule(JodaModule())
        // Stays null if serialization fails, so the error is only logged and Volley sends the POST
        // with no body.
        var bytes: ByteArray? = null
        try {
            val jsonString = mapper.writeValueAsString(checkoutOrder)
            bytes = jsonString.toByteArray(Charset.forName("utf-8"))
        } catch (e: JsonProcessingException) {
            log.error("Jackson could not serialize the object to JSON.", e)
        } catch (e: UnsupportedEncodingException) {
            log.error("UTF-8 encoding not supported.", e)
        }

        return bytes
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    /**
     * The anonymous subclass keeps the generic type at runtime, so the base class can deserialize
     * the response into CreateCheckoutItem.
     */
    override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<CreateCheckoutItem>() {

        }
    }
}
