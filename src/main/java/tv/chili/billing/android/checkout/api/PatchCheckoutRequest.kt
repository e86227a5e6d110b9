/*
 * Builds a Volley PATCH request that sends a PatchOrder as JSON to one checkout, addressed by its
 * id, and expects no response payload. Unlike the create and get requests, it uses a secondary
 * constructor with an overridable API version that defaults to 2.3. The payload, tag and retry
 * policy are set after the superclass call. Volley later calls getBody to serialize the stored
 * patch.
 */
package tv.chili.billing.android.checkout.api

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.datatype.joda.JodaModule
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import tv.chili.billing.android.checkout.models.PatchOrder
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
 * A request which is responsible to patch an Order
 *
 */
class PatchCheckoutRequest : BillingAbstractRequest<Void> {

    /**
     * Assigned in the constructor after super runs; getBody reads it when Volley builds the
     * request body.
     */
    private val patchOrder: PatchOrder

    /**
     * apiVersion is nullable and is passed straight to the superclass; callers that omit it get
     * 2.3, while the create and get requests fix 2.2.
     */
    constructor(orderId: String,
                patchOrder: PatchOrder,
                resultListener: VolleyResponseListener<Void>,
                errorListener: ApiErrorListener,
                chiliAccessTokenManager: ChiliAccessTokenManager,
                environmentProvider: AbstractRequest.EnvironmentProvider,
                configuration: Configuration,
                apiVersion: String? = "2.3") : super(Request.Method.PATCH,
                                                      composeUri(orderId,
                                                                 configuration.androidChiliApiBaseUrl),
                                                      resultListener, errorListener, environmentProvider, configuration,
                                                      apiVersion) {

        this.patchOrder = patchOrder
        this.setTag(TAG)
        setRetryPolicy(VolleyOAuth2RetryPolicy.newInstance(chiliAccessTokenManager,
                                                           10000, true))
    }

    companion object {
        // Constants
        const val TAG = "checkout_patch_order"
        private const val CREATE_CHECKOUT_API_PATH = "wallet"
        private const val CREATE_CHECKOUT_API_PATH_1 = "me"
        private const val CREATE_CHECKOUT_API_PATH_2 = "checkouts"
        /**
         * Takes the order id first and the base URL second, the reverse of the get request's
         * order; the result ends in bill/api/v2/wallet/me/checkouts followed by the order id.
         */
        private fun composeUri(orderId: String, apiBasePath: String): String {
            val uriBuilder = UriBuilder(apiBasePath)
            uriBuilder.appendPath("bill/api/v2")
            uriBuilder.appendPath(CREATE_CHECKOUT_API_PATH)
            uriBuilder.appendPath(CREATE_CHECKOUT_API_PATH_1)
            uriBuilder.appendPath(CREATE_CHECKOUT_API_PATH_2)
            uriBuilder.appendPath(orderId)
            return uriBuilder.build()
        }
    }

    @Throws(AuthFailureError::class)
    override fun getBody(): ByteArray? {
        // Builds a fresh mapper for each call and registers Joda support so that Joda date-time
        // fields in the patch can be written.
        val mapper = buildSerializationMapper()
        mapper.registerModule(JodaModule())
        // Stays null on a serialization failure; the error is then only logged and the PATCH goes
        // out without a body.
        var bytes: ByteArray? = null
        try {
            val jsonString = mapper.writeValueAsString(patchOrder)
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
     * Void as the response type means a successful patch yields no parsed payload to the result
     * listener.
     */
    override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<Void>() {

        }
    }
}
