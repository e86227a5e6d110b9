/*
 * Fetches the names of the available environments as an ArrayList<String> with a GET on
 * gandalf/api/v1/environments under the given base URL. The URI is composed once, in the
 * constructor. getTag returns a fixed tag that marks these requests in the Volley queue, so they
 * can be cancelled together by that tag.
 */
package tv.chili.services.api.configuration

import com.android.volley.Request
import com.android.volley.Response
import com.fasterxml.jackson.core.type.TypeReference
import java.util.ArrayList
import tv.chili.services.http.AbstractRequest
import tv.chili.services.http.UriBuilder

class EnvironmentsRequest(baseUrl: String,
                          errorListener: Response.ErrorListener,
                          responseListener: Response.Listener<ArrayList<String>>,
                          deviceProfile: String,
                          deviceStore: String) : AbstractRequest<ArrayList<String>>(
        Request.Method.GET,
        composeUri(baseUrl),
        errorListener,
        responseListener,
        deviceProfile,
        deviceStore) {

    companion object {
        const val ENVIRONMENT_API_PATH = "environments"

        private const val TAG = "read_remote_environments"
    }

    override fun getResponseType(): TypeReference<ArrayList<String>> {
        // The anonymous subclass keeps the generic type, so deserialization yields strings.
        return object : TypeReference<ArrayList<String>>() {}
    }

    override fun getTag(): Any {
        return TAG
    }

}

/**
 * Compose request uri for get environments in gandalf
 */
private fun composeUri(baseUrl: String) = UriBuilder(baseUrl).apply {
    appendPath("gandalf/api/v1")
    appendPath(EnvironmentsRequest.ENVIRONMENT_API_PATH)
}.build()
