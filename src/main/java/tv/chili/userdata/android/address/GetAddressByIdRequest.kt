/*
 * Builds a GET request for one of the current user's addresses, chosen by id, and passes it with
 * the caller's listeners to AbstractRequest. The URI has to be built by the companion's composeUri
 * before the superclass constructor runs. After construction, the init block sets the request tag.
 * getResponseType supplies a Jackson type reference for AddressModel as the response type.
 */
package tv.chili.userdata.android.address

import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

class GetAddressByIdRequest(
    id: String,
    resultListener: VolleyResponseListener<AddressModel>,
    errorListener: ApiErrorListener,
    environmentProvider: AbstractRequest.EnvironmentProvider,
    configuration: Configuration) : AbstractRequest<AddressModel>(
                Request.Method.GET,
                composeUri(configuration.androidChiliApiBaseUrl, id),
                resultListener,
                errorListener,
                environmentProvider,
                configuration,
                USER_DATA_API_VERSION) {
    companion object {
        private const val TAG = "address_read_by_id"

        private const val USER_DATA_API_VERSION = "1.0"

        private const val ADDRESSES_API_PATH = "users"
        private const val ADDRESSES_API_PATH_1 = "me"
        private const val ADDRESSES_API_PATH_2 = "addresses"

        /**
         * Called in the superclass constructor argument, so it must live in the companion: no
         * instance exists yet. It appends the gatekeeper prefix, then users, me, addresses and
         * finally the id unchanged.
         */
        private fun composeUri(apiBasePath: String, id: String): String =
                UriBuilder(apiBasePath).apply {
                    appendPath("gatekeeper/api/v1")
                    appendPath(ADDRESSES_API_PATH)
                    appendPath(ADDRESSES_API_PATH_1)
                    appendPath(ADDRESSES_API_PATH_2)
                    appendPath(id)
                }.build()
    }

    init {
        // Runs after the AbstractRequest constructor, so the tag is set on the fully built
        // request.
        tag = TAG
    }

    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    /**
     * An anonymous subclass keeps the generic argument at runtime, which a plain class reference
     * could not carry.
     */
    override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<AddressModel>() {
        }
    }
}
