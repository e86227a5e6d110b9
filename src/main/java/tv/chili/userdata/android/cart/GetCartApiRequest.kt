/*
 * Fetches the cart from the backend with a GET request and has Jackson parse the response into a
 * NonceCartModel, which is handed to resultListener. The URL is fixed when the object is built:
 * the configured API base URL, then the room-of-requirement path, then "carts".
 */
package tv.chili.userdata.android.cart

import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

/**
 * Retrieves cart items from backend service
 */
class GetCartApiRequest(
        resultListener: VolleyResponseListener<NonceCartModel>,
        errorListener: ApiErrorListener,
        environmentProvider: EnvironmentProvider,
        configuration: Configuration,
        onFailOpenLogin: Boolean
) : AbstractRequest<NonceCartModel>(
        Method.GET,
        composeUri(configuration.androidChiliApiBaseUrl),
        resultListener,
        errorListener,
        environmentProvider,
        configuration,
        "1.3"
) {

    init {
        // The "get_cart_items" tag lets a Volley request queue find or cancel these requests as a
        // group.
        setTag(TAG)
        setOnAuthFailOpenLogin(onFailOpenLogin)
    }

    override fun getResponseType(): TypeReference<*> {
        // An anonymous TypeReference subclass keeps the generic type at runtime, so Jackson knows
        // to map the body to NonceCartModel.
        return object : TypeReference<NonceCartModel?>() {}
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    companion object {
        private const val PATH = "carts"
        private const val TAG = "get_cart_items"
        /**
         * This is a companion function because the superclass constructor arguments call it before
         * the instance exists.
         */
        private fun composeUri(apiBasePath: String): String {
            val builder = UriBuilder(apiBasePath)
            builder.appendPath("room-of-requirement/api/v1")
            builder.appendPath(PATH)
            return builder.build()
        }
    }
}
