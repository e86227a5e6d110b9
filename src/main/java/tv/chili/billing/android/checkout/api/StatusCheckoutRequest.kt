/*
 * Builds a Volley GET request that asks the billing API for the status of one checkout order and
 * has Jackson parse the reply into a CheckoutStatusModel. The URL is built once by the companion's
 * composeUri while the superclass constructor arguments are evaluated, and the rest is fixed
 * overrides read by the base request.
 */
package tv.chili.billing.android.checkout.api

import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.billing.android.checkout.models.CheckoutStatusModel
import tv.chili.billing.android.services.volley.BillingAbstractRequest
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

class StatusCheckoutRequest(orderID: String,
                            resultListener: VolleyResponseListener<CheckoutStatusModel>,
                            errorListener: ApiErrorListener,
                            environmentProvider: AbstractRequest.EnvironmentProvider,
                            configuration: Configuration
) : BillingAbstractRequest<CheckoutStatusModel>(Request.Method.GET,
        StatusCheckoutRequest.composeUri(configuration.androidChiliApiBaseUrl, orderID),
        resultListener, errorListener, environmentProvider, configuration, "2.2") {

    init {
        // Tagging lets this request be cancelled through the Volley queue by TAG.
        setTag(TAG)
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    /**
     * Answers false when the base request asks whether the response should be handed over on the
     * UI thread.
     */
    override fun isResponseOnUIThread(): Boolean {
        return false
    }

    /**
     * An anonymous TypeReference subclass keeps the generic type at runtime, so Jackson can
     * deserialize into CheckoutStatusModel despite type erasure.
     */
    override fun getResponseType(): TypeReference<CheckoutStatusModel> {
        return object : TypeReference<CheckoutStatusModel>() {}
    }

    companion object {
        private const val TAG = "checkout_read_order"
        private const val POLL_CHECKOUT_API_PATH = "wallet"
        private const val POLL_CHECKOUT_API_PATH_1 = "me"
        private const val POLL_CHECKOUT_API_PATH_2 = "checkouts"
        private const val POLL_CHECKOUT_API_PATH_3 = "status"

        /**
         * This lives in the companion because it runs inside the superclass constructor call,
         * before any instance exists. orderID becomes the segment between checkouts and status, so
         * "abc" gives bill/api/v2/wallet/me/checkouts/abc/status under the base URL.
         */
        private fun composeUri(apiBasePath: String, orderID: String): String {
            val builder = UriBuilder(apiBasePath)
            builder.appendPath("bill/api/v2")
            builder.appendPath(POLL_CHECKOUT_API_PATH)
            builder.appendPath(POLL_CHECKOUT_API_PATH_1)
            builder.appendPath(POLL_CHECKOUT_API_PATH_2)
            builder.appendPath(orderID)
            builder.appendPath(POLL_CHECKOUT_API_PATH_3)
            return builder.build()
        }
    }
}
