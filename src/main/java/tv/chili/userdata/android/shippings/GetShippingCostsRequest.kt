/*
 * Builds the request that fetches the list of shipping cost items. Its URI is the configured API
 * base URL with the bill/api/v2 and shippings segments appended. The response body is read as a
 * List<ShippingCostItem>, and results and errors go to the listeners passed to the constructor.
 */
package tv.chili.userdata.android.shippings

import com.fasterxml.jackson.core.type.TypeReference

import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

/**
 * Request builder for get shipping costs API call.
 *
 * @param onFailOpenLogin if true, when an authError occurs, open the login
 */
class GetShippingCostsRequest(
    resultListener: VolleyResponseListener<List<ShippingCostItem>>,
    errorListener: ApiErrorListener,
    environmentProvider: AbstractRequest.EnvironmentProvider,
    configuration: Configuration,
    onFailOpenLogin: Boolean
) :
    AbstractRequest<List<ShippingCostItem>>(
        0,
        composeUri(configuration.androidChiliApiBaseUrl),
        resultListener,
        errorListener, environmentProvider, configuration, "2.2"
    ) {

    /**
     * Sets the fixed tag and passes on whether an authorization failure should open the login.
     */
    init {
        this.tag = TAG
        setOnAuthFailOpenLogin(onFailOpenLogin)
    }

    override fun getHeaders(): Map<String, String> {
        return super.getHeaders()
    }

    /**
     * An anonymous subclass keeps the full List<ShippingCostItem> type at runtime, which a plain
     * class literal would lose to erasure.
     */
    override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<List<ShippingCostItem>>() {

        }
    }

    companion object {
        private const val PATH = "shippings"
        private const val TAG = "get-shipping-costs"

        /**
         * Compose the URI for the API.
         */
        private fun composeUri(apiBasePath: String): String {
            // This lives in the companion because it is called from the superclass constructor
            // arguments, before any instance exists. The segments are appended in this order after
            // the base path.
            val builder = UriBuilder(apiBasePath)

            builder.appendPath("bill/api/v2")
            builder.appendPath(PATH)

            return builder.build()
        }
    }

}
