/*
 * Builds a GET request for the genres of one showcase, optionally narrowed by genres and year
 * ranges the user has already chosen. The constructor passes its arguments to composeUri while it
 * builds the AbstractRequest superclass, so the URL is fixed once, at construction. The init block
 * then sets the request tag. getResponseType tells the base class to read the response body as a
 * list of ShowcaseGenre.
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
 * Get showcase Genres request.
 */
class GetShowcasesGenresApiRequest(id: String,
                                   chosenGenres: List<ShowcaseGenre>?,
                                   chosenYears: List<ShowcaseYearRange>?,
                                   resultListener: VolleyResponseListener<List<ShowcaseGenre>>,
                                   errorListener: ApiErrorListener,
                                   environmentProvider: AbstractRequest.EnvironmentProvider,
                                   configuration: Configuration,
                                   onAuthFailOpenLogin: Boolean = false)
    : AbstractRequest<List<ShowcaseGenre>>(Request.Method.GET,
                                           composeUri(
                                               id, chosenGenres, chosenYears,
                                               configuration.androidChiliApiBaseUrl),
                                           resultListener,
                                           errorListener,
                                           environmentProvider,
                                           configuration,
                                           "1.3") {

    companion object {
        /**
         * Public, so code outside this class can match requests that carry this tag.
         */
        const val TAG = "catalog_read_showcases_genres"

        private const val SERVICE_API_PATH = "showcases"
        private const val GENRES_PATH = "genres"
        private const val CHOSEN_GENRE_QUERY_PARAMETER = "genre"
        private const val CHOSEN_YEARS_QUERY_PARAMETER = "year"

        /**
         * This lives in the companion object because it runs inside the superclass constructor
         * call, before any instance exists. For example, id "42" with genres whose ids are "a" and
         * "b" and no years gives the base URL plus entertainment/api/v1/showcases/42/genres, with
         * a genre list parameter holding a and b.
         */
        private fun composeUri(id: String,
                               chosenGenres: List<ShowcaseGenre>?,
                               chosenYears: List<ShowcaseYearRange>?,
                               apiBasePath: String): String {
            val builder = UriBuilder(apiBasePath)
            builder.appendPath("entertainment/api/v1")
            builder.appendPath(SERVICE_API_PATH)
            builder.appendPath(id)
            builder.appendPath(GENRES_PATH)
            // A null list and an empty list both fail this test, because null == true is false. In
            // either case no genre parameter is added.
            if (chosenGenres?.isNotEmpty() == true) {
                val genreIds = chosenGenres.map { it.id }
                builder.appendQueryListParameter(CHOSEN_GENRE_QUERY_PARAMETER, genreIds)
            }
            // Years follow the same null-or-empty rule, and are added after any genres.
            if (chosenYears?.isNotEmpty() == true) {
                val yearsIds = chosenYears.map { it.id }
                builder.appendQueryListParameter(CHOSEN_YEARS_QUERY_PARAMETER, yearsIds)
            }
            return builder.build()
        }
    }

    init {
        // Runs after the superclass constructor, so it sets the tag on the request that is already
        // built.
        tag = TAG
    }

    /**
     * The anonymous TypeReference subclass keeps the full generic type at runtime, which erasure
     * would otherwise lose.
     */
    override fun getResponseType(): TypeReference<List<ShowcaseGenre>> =
        object : TypeReference<List<ShowcaseGenre>>() {}
}
