/*
 * Builds the category-listing URL from the API base path. It uses the fixed path
 * merchandise-catalogue/api/v1/categories, then appends tid, minPrice, maxPrice and discounted in
 * that order, each one only when it carries a value.
 */
@file:JvmName("GetMerchandiseCategoriesRequestKt")

package tv.chili.catalog.android.merchandise.volley

import tv.chili.catalog.android.merchandise.volley.GetMerchandiseCategoriesRequest.Companion.CATEGORY_METHOD_PATH
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseCategoriesRequest.Companion.DISCOUNTED_QUERY_PARAMETER
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseCategoriesRequest.Companion.MAX_PRICE_QUERY_PARAMETER
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseCategoriesRequest.Companion.MIN_PRICE_QUERY_PARAMETER
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseCategoriesRequest.Companion.TAXONOMY_IDS_PARAMETER
import tv.chili.services.http.UriBuilder

fun composeUri(
        apiBasePath: String,
        taxonomyIds: List<String>,
        minPrice: Int?,
        maxPrice: Int?,
        discounted: Boolean): String {

    // The base path goes to the UriBuilder constructor here, whereas the recommendation builder
    // uses parse.
    val builder = UriBuilder(apiBasePath)
    builder.appendPath("merchandise-catalogue/api/v1")
    builder.appendPath(CATEGORY_METHOD_PATH)

    // An empty list adds no tid parameter at all; appendQueryListParameter decides how the ids are
    // laid out in the query.
    if (taxonomyIds.isNotEmpty()) {
        builder.appendQueryListParameter(TAXONOMY_IDS_PARAMETER, taxonomyIds)
    }

    // Only null bounds are skipped and 0 is sent. For example, minPrice 0 with maxPrice null gives
    // minPrice=0 and no maxPrice.
    if (minPrice != null) {
        builder.appendQueryParameter(MIN_PRICE_QUERY_PARAMETER, minPrice.toString())
    }

    if (maxPrice != null) {
        builder.appendQueryParameter(MAX_PRICE_QUERY_PARAMETER, maxPrice.toString())
    }

    // A false value is never written, so the URL carries no discounted parameter rather than
    // discounted=false.
    if (discounted) {
        builder.appendQueryParameter(DISCOUNTED_QUERY_PARAMETER, discounted.toString())
    }

    return builder.build()
}
