/*
 * Requests the resolved client configuration with a GET whose URI is built once, in the
 * constructor, from the environment model's platform and selected environment. The response body
 * is deserialized into Configuration through the type from getResponseType. onParseReponse then
 * extends the base parsing: it sets the configuration's selected country from a geo-localization
 * response header when that header is present.
 */
package tv.chili.services.api.configuration

import android.content.Context
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.nio.charset.Charset
import tv.chili.services.data.configuration.ApiGeoLocation
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentModel
import tv.chili.services.http.AbstractRequest
import tv.chili.services.http.UriBuilder

class ConfigurationRequest(
        errorListener: Response.ErrorListener,
        responseListener: Response.Listener<Configuration>,
        context: Context,
        environmentModel: EnvironmentModel?,
        deviceProfile: String,
        deviceStore: String) : AbstractRequest<Configuration>(
        Request.Method.GET,
        composeUri(environmentModel),
        errorListener,
        responseListener,
        context,
        deviceProfile,
        deviceStore) {

    companion object {
        const val CONFIGURATIONS_API_PATH = "configurations"
        const val CLIENT_API_PATH = "client"
        const val RESOLUTION_API_PATH = "resolution"
        /**
         * Used as the name of a query parameter in composeUri, not as a request header.
         */
        const val HEADER_ENVIRONMENT = "environment"

        const val TAG = "read_remote_configuration"
    }

    override fun parseNetworkResponse(networkResponse: NetworkResponse?): Response<Configuration> {
        val string = String(networkResponse?.data!!, Charset.forName("UTF-8"))
        return super.parseNetworkResponse(networkResponse)
    }

    override fun getResponseType(): TypeReference<Configuration> {
        // The anonymous TypeReference subclass keeps the target type available at runtime, so the
        // base class can deserialize the body into Configuration.
        return object : TypeReference<Configuration>() {}
    }

    @Throws(IOException::class)
    override fun onParseReponse(networkResponse: NetworkResponse): Configuration? {
        // If base parsing yields null, the headers are never read and null is returned unchanged.
        val configuration = super.onParseReponse(networkResponse)
        configuration?.let {
            networkResponse.allHeaders?.let {
                // The name must match exactly, and only the first matching header is used.
                val geoLocationHeader = it.firstOrNull { it.name == "x-chili-geo-localization" }
                // the selected country is only updated when the geo-localization header is present
                geoLocationHeader?.let {
                    // Only the country of the ApiGeoLocation built from the raw header value is
                    // copied onto the configuration.
                    with(ApiGeoLocation((geoLocationHeader.value))) {
                        configuration.selectedCountry = country
                    }
                }
            }
        }

        return configuration
    }

}

/**
 * Compose request uri
 */
private fun composeUri(environmentModel: EnvironmentModel?) = UriBuilder(environmentModel?.platform).apply {
    // Segments are appended in this order, so the path ends in
    // gandalf/api/v1/configurations/client/resolution.
    appendPath("gandalf/api/v1")
    appendPath(ConfigurationRequest.CONFIGURATIONS_API_PATH)
    appendPath(ConfigurationRequest.CLIENT_API_PATH)
    appendPath(ConfigurationRequest.RESOLUTION_API_PATH)
    // The environment query parameter is added only when a selected environment exists; a null
    // environment model also gives UriBuilder a null platform.
    environmentModel?.selectedEnvironment?.let {
        appendQueryParameter(ConfigurationRequest.HEADER_ENVIRONMENT, it)
    }
}.build()
