/*
 * Volley GET request that fetches the whole wish list from base/api/v1/wishlist and decodes the
 * reply as a list of WishListItem. The caller decides at construction whether an authentication
 * failure should open the login flow. Parsing is delegated to AbstractRequest using the type
 * reference below.
 */
package tv.chili.userdata.android.wishlist

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.AbstractRequest.EnvironmentProvider
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

class ReadWishlistVolleyApiRequest(
    resultListener: VolleyResponseListener<List<WishListItem>>,
    errorListener: ApiErrorListener,
    environmentProvider: EnvironmentProvider,
    configuration: Configuration,
    onAuthFailOpenLogin : Boolean
) : AbstractRequest<List<WishListItem>>(
    Request.Method.GET, composeUri(configuration.androidChiliApiBaseUrl), resultListener,
    errorListener, environmentProvider, configuration, "1.3",
) {

    init {
        // Set before the request is queued, so AbstractRequest sees the caller's choice when it
        // handles an auth failure.
        setOnAuthFailOpenLogin(onAuthFailOpenLogin)
        setTag(TAG)
    }

    override fun parseNetworkResponse(networkResponse: NetworkResponse): Response<List<WishListItem>>? {
        return super.parseNetworkResponse(networkResponse)
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    override fun getResponseType(): TypeReference<List<WishListItem>> {
        // Captures the List element type so Jackson can build WishListItem objects rather than
        // untyped maps.
        return object : TypeReference<List<WishListItem>>() {}
    }

    companion object {
        private const val WISHLIST_PATH = "wishlist"
        /**
         * Private here, unlike the create and delete tags, so code outside this class cannot
         * cancel by this constant.
         */
        private const val TAG = "userdata_read_wishlist"
        private fun composeUri(apiBasePath: String): String {
            val b = UriBuilder(apiBasePath)
            b.appendPath("api/v1")
            b.appendPath(WISHLIST_PATH)
            return b.build()
        }
    }
}
