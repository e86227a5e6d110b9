/*
 * Builds a Volley GET request that fetches one checkout order by id from the wallet checkouts
 * endpoint and deserializes it into a CheckoutCompleteOrder. The id is appended as the last path
 * segment when the companion composes the URI. The init block tags the request and sets an
 * OAuth2-aware retry policy, and no body is sent.
 */
package tv.chili.billing.android.checkout.api

import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference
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
 * A request which is responsible to get checkoutOrder
 *
 */
class GetCheckoutRequest(
    checkoutId: String,
    resultListener: VolleyResponseListener<CheckoutCompleteOrder>,
    errorListener: ApiErrorListener,
    chiliAccessTokenManager: ChiliAccessTokenManager,
    environmentProvider: AbstractRequest.EnvironmentProvider,
    configuration: Configuration
) : BillingAbstractRequest<CheckoutCompleteOrder>(
    Request.Method.GET,
    composeUri(configuration.androidChiliApiBaseUrl, checkoutId),
    resultListener, errorListener, environmentProvider, configuration, "2.2"

) {

    data class GetCheckoutOrderItem(val checkouOrder: CheckoutCompleteOrder?, val error: Throwable?)

    companion object {
        // Constants
        const val TAG = "checkout_get_order"
        private const val CREATE_CHECKOUT_API_PATH = "wallet"
        private const val CREATE_CHECKOUT_API_PATH_1 = "me"
        private const val CREATE_CHECKOUT_API_PATH_2 = "checkouts"

        /**
         * Uses the same segments as the create request plus the id; for example, an id of abc
         * gives a path ending in bill/api/v2/wallet/me/checkouts/abc.
         */
        private fun composeUri(apiBasePath: String, checkoutOrderId: String): String {

            val uriBuilder = UriBuilder(apiBasePath)
            uriBuilder.appendPath("bill/api/v2")
            uriBuilder.appendPath(CREATE_CHECKOUT_API_PATH)
            uriBuilder.appendPath(CREATE_CHECKOUT_API_PATH_1)
            uriBuilder.appendPath(CREATE_CHECKOUT_API_PATH_2)
            uriBuilder.appendPath(checkoutOrderId)

            return uriBuilder.build()
        }
    }

    /**
     * The tag allows pending fetches to be cancelled as a group through the queue; the retry
     * policy is built from the token manager.
     */
    init {
        setTag(TAG)
        setRetryPolicy(VolleyOAuth2RetryPolicy.newInstance(chiliAccessTokenManager, 10000, true))
    }

    /**
     * Declares a JSON content type even though this GET request supplies no body.
     */
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    /**
     * The anonymous subclass captures CheckoutCompleteOrder as the runtime target type used to
     * parse the response.
     */
    override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<CheckoutCompleteOrder>()
         {

        }
    }
}
