/*
 * Builds a Volley GET request that loads the child items of one showcase and returns them as a
 * list of BrowsableItem. The companion's composeUri turns the showcase id, the base URL from
 * Configuration and the optional filters into the request URI. That URI is computed before the
 * superclass is built, because it is passed to the AbstractRequest constructor together with the
 * listeners, environment provider, configuration and "1.3". Parsing, headers and body come from
 * AbstractRequest; this class only supplies the target type through getResponseType. Each instance
 * gets the shared TAG and its login-on-auth-failure flag in init.
 */
package tv.chili.catalog.android.services.volley.api

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.fasterxml.jackson.core.type.TypeReference

import tv.chili.catalog.android.models.BrowsableItem
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

// region MAIN methods
class GetShowcasesChildrenApiRequest @JvmOverloads constructor(val id: String,
                                                               limit: Int?,
                                                               orderBy: String?,
                                                               genres: List<ShowcaseGenre>?,
                                                               years: List<ShowcaseYearRange>?,
                                                               resultListener: VolleyResponseListener<List<@JvmSuppressWildcards BrowsableItem>>,
                                                               errorListener: ApiErrorListener,
                                                               environmentProvider: AbstractRequest.EnvironmentProvider,
                                                               configuration: Configuration,
                                                               usePlacement: Boolean,
                                                               onAuthFailOpenLogin: Boolean = false
) : AbstractRequest<List<BrowsableItem>>(Request.Method.GET,
        composeUri(id, configuration.androidChiliApiBaseUrl, limit, orderBy, genres, years, usePlacement),
        resultListener,
        errorListener,
        environmentProvider,
        configuration,
        "1.3"
) {

    /**
     * Sends no limit, order or filters and turns placement off, so the URI ends at the child path
     * with no query string; a failed authentication does not open the login.
     */
    constructor(id: String,
                resultListener: VolleyResponseListener<List<@JvmSuppressWildcards BrowsableItem>>,
                errorListener: ApiErrorListener,
                environmentProvider: AbstractRequest.EnvironmentProvider,
                configuration: Configuration
    ) : this(id, null, null, null, null, resultListener, errorListener, environmentProvider, configuration, false, false)

    /**
     * Like the shorter constructor, but the caller chooses placement and whether an auth failure
     * opens the login.
     */
    constructor(id: String,
                resultListener: VolleyResponseListener<List<@JvmSuppressWildcards BrowsableItem>>,
                errorListener: ApiErrorListener,
                environmentProvider: AbstractRequest.EnvironmentProvider,
                configuration: Configuration,
                usePlacement: Boolean,
                onAuthFailOpenLogin: Boolean
    ) : this(id, null, null, null, null, resultListener, errorListener, environmentProvider, configuration, usePlacement, onAuthFailOpenLogin)

    @Throws(AuthFailureError::class)
    override fun getBody(): ByteArray = super.getBody()

    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> = super.getHeaders()

    /**
     * An anonymous subclass of TypeReference keeps the full generic type List<BrowsableItem> past
     * type erasure, so the response can be deserialized into that element type instead of a raw
     * list.
     */
    override fun getResponseType(): TypeReference<*> {
        return object: TypeReference<List<BrowsableItem>>() {}
    }

    override fun parseNetworkResponse(networkResponse: NetworkResponse): Response<List<BrowsableItem>>? {
        return super.parseNetworkResponse(networkResponse)
    }

    override fun parseNetworkError(volleyError: VolleyError): VolleyError? {
        return super.parseNetworkError(volleyError)
    }
// endregion

    // region Public Static Properties
    companion object {

        //Params
        private const val LIMIT = "limit"
        private const val USE_PLACEMENT = "usePlacement"
        private const val ORDER_BY = "orderBy"
        private const val GENRE = "genre"
        private const val YEAR = "year"
        /**
         * These public values are meant for the orderBy argument; composeUri sends whatever string
         * it receives unchecked, so any other value also reaches the server.
         */
        const val ORDER_BY_AZ = "TITLE_ASC"
        const val ORDER_BY_ZA = "TITLE_DESC"
        const val ORDER_BY_RELEASE_DATE_ASC = "RELEASE_DATE_ASC"
        const val ORDER_BY_RELEASE_DATE_DESC = "RELEASE_DATE_DESC"
        const val ORDER_BY_PRICE_ASC = "PRICE_ASC"
        const val ORDER_BY_PRICE_DESC = "PRICE_DESC"
        const val ORDER_BY_DEFAULT = "EDITORIAL"
        /**
         * composeUri never falls back to this value: a null limit leaves the limit parameter out
         * of the URI.
         */
        const val defaultLimit = 50
        /**
         * Set on every instance in init, so all requests of this kind share one Volley tag and can
         * be cancelled together by that tag.
         */
        const val TAG = "catalog_read_showcases_children"
        // endregion

        private const val SERVICE_API_PATH = "showcases"
        private const val CHILD_PATH = "child"

        /**
         * Must stay in the companion because it runs as a superclass constructor argument, before
         * the instance exists. The path is the base, then entertainment/api/v1, showcases, the id
         * and child; query parameters follow in the order usePlacement, limit, orderBy, genre,
         * year. For example, id "abc", limit 20, orderBy TITLE_ASC and usePlacement true yield the
         * child path followed by usePlacement=true, limit=20 and orderBy=TITLE_ASC.
         */
        private fun composeUri(id: String,
                        apiBasePath: String,
                        limit: Int?,
                        orderBy: String?,
                        genres: List<ShowcaseGenre>?,
                        years: List<ShowcaseYearRange>?,
                        usePlacement: Boolean): String {
            val uriBuilder = UriBuilder(apiBasePath)
            uriBuilder.appendPath("entertainment/api/v1")
            uriBuilder.appendPath(SERVICE_API_PATH)
            uriBuilder.appendPath(id)
            uriBuilder.appendPath(CHILD_PATH)
            // When false, the parameter is left out rather than sent as "false".
            if (usePlacement) {
                uriBuilder.appendQueryParameter(USE_PLACEMENT, "true")
            }
            limit?.let { uriBuilder.appendQueryParameter(LIMIT, limit.toString()) }
            orderBy?.let { uriBuilder.appendQueryParameter(ORDER_BY, orderBy) }
            // A null list and an empty list both omit the parameter; otherwise only the genre ids
            // are sent, in list order.
            genres?.let {
                if (!genres.isEmpty()) {
                    uriBuilder.appendQueryListParameter(GENRE, genres.map{genre -> genre.id})
                }
            }
            // Same rule as genres: only the year-range ids are sent, and only for a non-empty
            // list.
            years?.let {
                if (!years.isEmpty()) {
                    uriBuilder.appendQueryListParameter(YEAR, years.map{year -> year.id})
                }
            }
            return uriBuilder.build()
        }
    }

    /**
     * Runs after the superclass constructor, so the tag and the login flag are set on a fully
     * built request.
     */
    init {
        this.setTag(TAG)
        this.setOnAuthFailOpenLogin(onAuthFailOpenLogin)
    }
}
