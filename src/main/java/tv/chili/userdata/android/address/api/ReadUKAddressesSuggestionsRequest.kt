/*
 * Builds a Volley GET request that asks the gatekeeper addresses endpoint for UK address
 * suggestions matching a country and post code. The URL is assembled in the companion before the
 * superclass is constructed, and Jackson parses the JSON reply into a list of suggestion models.
 * The result or error is then handed to the supplied listeners.
 */
package tv.chili.userdata.android.address.api

import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.address.UKAddressSuggestionModel

class ReadUKAddressesSuggestionsRequest(country: String, postCode: String, resultListener: VolleyResponseListener<List<UKAddressSuggestionModel>>,
                                        errorListener: ApiErrorListener, environmentProvider: AbstractRequest.EnvironmentProvider,
                                        configuration: Configuration): AbstractRequest<List<UKAddressSuggestionModel>>(Request.Method.GET,
    composeUri(configuration.androidChiliApiBaseUrl, country, postCode), resultListener, errorListener, environmentProvider, configuration, "1.0") {

    init {
        // The fixed tag lets callers cancel every pending suggestion request as a group through
        // Volley's queue.
        setTag(TAG)
    }

    companion object {
        private const val TAG = "uk_address_suggestions_read"
        private const val ADDRESSES_API_PATH = "addresses"
        /**
         * Lives in the companion because it runs as a superclass constructor argument, before any
         * instance exists. Segments are appended in order, so country "GB" and post code "SW1A1AA"
         * end the path with gatekeeper/api/v1/addresses/GB/SW1A1AA.
         */
        private fun composeUri(apiBasePath: String, country: String, postCode: String): String {
            val uriBuilder = UriBuilder(apiBasePath).apply {
                appendPath("gatekeeper/api/v1")
                appendPath(ADDRESSES_API_PATH)
                appendPath(country)
                appendPath(postCode)
            }
            return uriBuilder.build()
        }
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    override fun getResponseType(): TypeReference<*> {
        // The anonymous subclass keeps the generic element type after erasure, so Jackson builds
        // UKAddressSuggestionModel objects and not plain maps.
        return object : TypeReference<List<UKAddressSuggestionModel>>() {}
    }
}
