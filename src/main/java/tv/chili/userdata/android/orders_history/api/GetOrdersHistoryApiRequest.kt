/*
 * Builds the orders-history request from the configuration. The URL is fixed in the companion
 * before the superclass is constructed. The tag marks the request in the Volley queue, and
 * getResponseType gives the parser the element type of the returned list.
 */
package tv.chili.userdata.android.orders_history.api

import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.BuildConfig
import tv.chili.userdata.android.orders_history.models.MyAccountOrder

/**
 * GET of the signed-in user's orders from the orders-history API
 * (`<base>/orders-history/api/v1/orders`); the answer is the list of orders.
 */
class GetOrdersHistoryApiRequest(
    resultListener: VolleyResponseListener<List<MyAccountOrder>>,
    errorListener: ApiErrorListener,
    environmentProvider: AbstractRequest.EnvironmentProvider,
    configuration: Configuration
) : AbstractRequest<List<MyAccountOrder>>(
    Request.Method.GET,
    composeUri(configuration.androidChiliApiBaseUrl),
    resultListener,
    errorListener,
    environmentProvider,
    configuration,
    BuildConfig.ORDERS_HISTORY_API_VERSION
) {
    companion object {
        private const val TAG = "userdata_orders_history"
        private const val ORDERS_API_PATH = "orders"

        /**
         * This lives in the companion because a superclass constructor argument can't use instance
         * members. trim drops leading and trailing slashes, so a path such as "/a/b/" is appended
         * as "a/b".
         */
        private fun composeUri(apiBasePath: String): String =
            UriBuilder(apiBasePath).apply {
                appendPath(BuildConfig.ORDERS_HISTORY_PATH.trim('/'))
                appendPath(ORDERS_API_PATH)
            }.build()
    }

    init {
        // Volley can cancel every queued request that carries a given tag.
        tag = TAG
    }

    /**
     * An anonymous subclass keeps List<MyAccountOrder> available at runtime, which a plain class
     * literal loses to erasure.
     */
    override fun getResponseType(): TypeReference<*> = object : TypeReference<List<MyAccountOrder>>() {}
}
