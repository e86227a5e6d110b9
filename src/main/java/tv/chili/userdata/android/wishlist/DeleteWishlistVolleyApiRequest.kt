/*
 * Volley request that sends DELETE for one wish-list item, with the item id as the last URL path
 * segment. Success carries no payload, so the response is typed as Void. Parsing of replies and
 * errors is left to AbstractRequest.
 */
package tv.chili.userdata.android.wishlist

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.AbstractRequest.EnvironmentProvider
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

class DeleteWishlistVolleyApiRequest(
    itemId: String,
    resultListener: VolleyResponseListener<Void>,
    errorListener: ApiErrorListener,
    environmentProvider: EnvironmentProvider,
    configuration: Configuration,
) : AbstractRequest<Void>(
    Request.Method.DELETE, composeUri(configuration.androidChiliApiBaseUrl, itemId),
    resultListener, errorListener, environmentProvider, configuration, "1.3",
) {

    init {
        // A separate tag from the create request, so deletes can be cancelled on their own.
        setTag(TAG)
    }

    override fun parseNetworkResponse(networkResponse: NetworkResponse): Response<Void>? {
        return super.parseNetworkResponse(networkResponse)
    }

    override fun parseNetworkError(volleyError: VolleyError): VolleyError? {
        return super.parseNetworkError(volleyError)
    }

    override fun getResponseType(): TypeReference<Void> {
        // Void tells the shared parsing in AbstractRequest that no body is expected.
        return object : TypeReference<Void>() {}
    }

    companion object {
        private const val WISHLIST_API_PATH = "wishlist"
        const val TAG = "userdata_delete_wishlist"
        /**
         * The itemId is appended as given, with no check here. For example, id 42 yields
         * base/api/v1/wishlist/42.
         */
        private fun composeUri(apiBasePath: String, itemId: String): String {
            val b = UriBuilder(apiBasePath)
            b.appendPath("api/v1")
            b.appendPath(WISHLIST_API_PATH)
            b.appendPath(itemId)
            return b.build()
        }
    }
}
