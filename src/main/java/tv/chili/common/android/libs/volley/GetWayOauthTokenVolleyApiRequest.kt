/*
 * Fetches a WayAccessToken by GET, sending the id token and the age-range options as query
 * parameters on the configured base URL. It overrides three AbstractRequest hooks.
 * parseNetworkResponse logs only the body size, parseNetworkError logs the message, and getHeaders
 * adds a version header to the inherited set. Each hook then returns the superclass result or map,
 * so the superclass still does the parsing and error handling.
 */
package tv.chili.common.android.libs.volley

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.fasterxml.jackson.core.type.TypeReference
import timber.log.Timber
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.WayAccessToken
import tv.chili.services.http.UriBuilder
import tv.chili.services.data.configuration.Configuration

class GetWayOauthTokenVolleyApiRequest(idToken: String, ageRange: String?, skipAgeRange: Boolean, resultListener: VolleyResponseListener<WayAccessToken?>, errorListener: ApiErrorListener,
                                       environmentProvider: EnvironmentProvider, configuration: Configuration) : AbstractRequest<WayAccessToken>(Method.GET, composeUri(configuration.androidChiliApiBaseUrl, idToken, ageRange, skipAgeRange), resultListener, errorListener, environmentProvider, configuration, "1.0") {
    protected override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<WayAccessToken>() {}
    }

    protected override fun parseNetworkResponse(response: NetworkResponse?): Response<WayAccessToken> {
        // The body carries the access token, so only its size is logged
        Timber.d("oauth token response: %d bytes", (response?.data ?: byteArrayOf()).size)

        return super.parseNetworkResponse(response)
    }

    protected override fun parseNetworkError(volleyError: VolleyError?): VolleyError {
        // Falls back to the text ERROR when the error or its message is null, so Timber always
        // gets a message.
        Timber.e(volleyError?.message?: "ERROR")
        return super.parseNetworkError(volleyError)
    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String>? {
        val headers = super.getHeaders()

        // The !! throws NullPointerException if the superclass returns null. The put replaces any
        // value already under this key.
        headers!!["x-chili-api-version"] = "1.1"
        return headers
    }

    companion object {
        private const val TAG = "oauth_token"

        private const val TOKEN_API_PATH = "token"
        private const val ID_TOKEN_QUERY_PARAMETER = "id_token"
        private const val AGE_RANGE_QUERY_PARAMETER = "ageRange"
        private const val SKIP_AGE_CHECK_QUERY_PARAMETER = "skipAgeRangeCheck"
        private fun composeUri(apiBasePath: String, idToken: String, ageRange: String?, skipAgeRange: Boolean): String {
            val uriBuilder = UriBuilder(
                apiBasePath
            )
            uriBuilder.appendPath("api/oauth2")
            uriBuilder.appendPath(TOKEN_API_PATH)
            uriBuilder.appendQueryParameter(ID_TOKEN_QUERY_PARAMETER, idToken)

            // A null ageRange leaves the parameter out, but skipAgeRangeCheck is always sent. For
            // example, null with skip true gives only id_token and skipAgeRangeCheck=true.
            if (ageRange != null) {
                uriBuilder.appendQueryParameter(AGE_RANGE_QUERY_PARAMETER, ageRange)
            }
            uriBuilder.appendQueryParameter(SKIP_AGE_CHECK_QUERY_PARAMETER, skipAgeRange.toString())

            return uriBuilder.build()
        }
    }

    init {
        // The tag oauth_token is also set by AdManagerApiRequest, so tag-based lookups cannot tell
        // the two apart.
        tag = TAG
    }
}
