/*
 * Builds a GET request for the whole list of the current user's addresses and passes it with the
 * caller's listeners to AbstractRequest. The path is the by-id address path without a trailing id.
 * After construction, init sets the tag and forwards the auth-failure flag. getResponseType
 * declares the result as a list of AddressModel.
 */
package tv.chili.userdata.android.address

import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

class ReadAddressesRequest(
        resultListener: VolleyResponseListener<List<AddressModel>>,
        errorListener: ApiErrorListener,
        environmentProvider: AbstractRequest.EnvironmentProvider,
        configuration: Configuration,
        onFailOpenLogin: Boolean)
    : AbstractRequest<List<AddressModel>>(
        Request.Method.GET,
        composeUri(configuration.androidChiliApiBaseUrl),
        resultListener,
        errorListener,
        environmentProvider,
        configuration,
        USER_DATA_API_VERSION) {
    companion object {
        private const val TAG = "address_read"

        private const val USER_DATA_API_VERSION = "1.0"

        private const val ADDRESSES_API_PATH = "users"
        private const val ADDRESSES_API_PATH_1 = "me"
        private const val ADDRESSES_API_PATH_2 = "addresses"

        /**
         * Static for the same reason as any constructor-argument helper: it runs before the
         * instance exists. The segments are gatekeeper prefix, users, me, addresses.
         */
        private fun composeUri(apiBasePath: String): String =
                UriBuilder(apiBasePath).apply {
                    appendPath("gatekeeper/api/v1")
                    appendPath(ADDRESSES_API_PATH)
                    appendPath(ADDRESSES_API_PATH_1)
                    appendPath(ADDRESSES_API_PATH_2)
                }.build()
    }

    init {
        tag = TAG
        // Passes the caller's choice straight to the superclass; this request adds no logic of its
        // own around it.
        setOnAuthFailOpenLogin(onFailOpenLogin)
    }

    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    /**
     * The anonymous TypeReference subclass keeps List<AddressModel> at runtime; a plain List class
     * would lose the element type to erasure.
     */
    override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<List<AddressModel>>() {
        }
    }
}
