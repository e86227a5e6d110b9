/*
 * Builds a GET request for the year ranges of one showcase, optionally narrowed by chosen genres.
 * The URL is composed in the companion object while the superclass is being constructed. The init
 * block then tags the request. getResponseType makes the base class parse the body as a list of
 * ShowcaseYearRange.
 */
package tv.chili.catalog.android.services.volley.api

import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

/**
 * Get showcase years ranges request.
 */
class GetShowcasesYearsRangesApiRequest(id: String,
                                        chosenGenres: List<ShowcaseGenre>?,
                                        resultListener: VolleyResponseListener<List<ShowcaseYearRange>>,
                                        errorListener: ApiErrorListener,
                                        environmentProvider: AbstractRequest.EnvironmentProvider,
                                        configuration: Configuration,
                                        onAuthFailOpenLogin: Boolean = false)
    : AbstractRequest<List<ShowcaseYearRange>>(Request.Method.GET,
                                               composeUri(id, chosenGenres, configuration.androidChiliApiBaseUrl),
                                               resultListener,
                                               errorListener,
                                               environmentProvider,
                                               configuration,
                                               "1.3") {

    companion object {
        /**
         * Public, so code outside this class can match requests that carry this tag.
         */
        const val TAG = "catalog_read_showcases_years_ranges"

        private const val SERVICE_API_PATH = "showcases"
        /**
         * Despite its name, this is used only as the query parameter name for genre ids, not as a
         * path segment.
         */
        private const val GENRE_PATH = "genre"
        private const val YEARS_PATH = "years"
        /**
         * Builds the base URL plus entertainment/api/v1/showcases/{id}/years, narrowed by the ids
         * of the chosen genres. For id "42" with no genres the path ends in showcases/42/years.
         */
        private fun composeUri(id: String, chosenGenres: List<ShowcaseGenre>?, apiBasePath: String): String {
            val builder = UriBuilder(apiBasePath)
            builder.appendPath("entertainment/api/v1")
            builder.appendPath(SERVICE_API_PATH)
            builder.appendPath(id)
            builder.appendPath(YEARS_PATH)
            // Null and empty lists both skip the parameter, since null == true is false, so the
            // server gets no genre filter.
            if (chosenGenres?.isNotEmpty() == true) {
                builder.appendQueryListParameter(GENRE_PATH, chosenGenres.map { it.id })
            }
            return builder.build()
        }
    }

    init {
        // Runs after the superclass constructor, setting the tag on the request that is already
        // built.
        tag = TAG
    }

    /**
     * The anonymous subclass keeps List<ShowcaseYearRange> available at runtime for parsing, which
     * erasure would otherwise drop.
     */
    override fun getResponseType(): TypeReference<List<ShowcaseYearRange>> =
        object : TypeReference<List<ShowcaseYearRange>>() {}
}
