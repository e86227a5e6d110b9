/*
 * Builds the recommendation URL. It parses the base URL, appends the fixed API prefix,
 * recommendations, merchandise, the apiMethod and the merchandiseId as path parts, and then adds
 * limit as a query parameter.
 */
@file:JvmName("AbstractGetRecommendationsApiRequestKt")

package tv.chili.catalog.android.merchandise.volley

import tv.chili.catalog.android.merchandise.volley.AbstractGetRecommendationsApiRequest.Companion.CATALOG_MERCHANDISE_API_PATH
import tv.chili.catalog.android.merchandise.volley.AbstractGetRecommendationsApiRequest.Companion.CATALOG_RECOMMENDATIONS_API_PATH
import tv.chili.catalog.android.merchandise.volley.AbstractGetRecommendationsApiRequest.Companion.LIMIT_QUERY_PARAMETER
import tv.chili.services.http.UriBuilder

/**
 * Kept internal; among the same-package composeUri overloads, this one is chosen by its (String,
 * String, String, Int) signature.
 */
internal fun composeUri(
        baseUrl: String,
        apiMethod: String,
        merchandiseId: String,
        limit: Int): String {
    val builder = UriBuilder().parse(baseUrl)
    builder.appendPath("entertainment/api/v1")
    builder.appendPath(CATALOG_RECOMMENDATIONS_API_PATH)
    builder.appendPath(CATALOG_MERCHANDISE_API_PATH)
    builder.appendPath(apiMethod)
    builder.appendPath(merchandiseId)
    // Limit is always sent, even when it is zero or negative. For example, apiMethod "categories",
    // id "42" and limit 10 give the path parts recommendations, merchandise, categories, 42 and
    // the query limit=10.
    builder.appendQueryParameter(LIMIT_QUERY_PARAMETER, limit.toString())
    return builder.build()
}
