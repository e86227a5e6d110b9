/*
 * Builds the merchandise listing URL from the API base path plus
 * merchandise-catalogue/api/v1/merchandises. Query parameters are appended in a fixed order:
 * limit, after, orderBy, tid, category, minPrice, maxPrice, discounted. Every parameter except
 * orderBy is skipped when it is empty, null, false or not positive.
 */
@file:JvmName("GetMerchandiseRequestKt")

package tv.chili.catalog.android.merchandise.volley

import tv.chili.catalog.android.merchandise.volley.GetMerchandiseRequest.Companion.AFTER_QUERY_PARAMETER
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseRequest.Companion.CATEGORYID_QUERY_PARAMETER
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseRequest.Companion.DISCOUNTED_QUERY_PARAMETER
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseRequest.Companion.LIMIT_QUERY_PARAMETER
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseRequest.Companion.MAX_PRICE_QUERY_PARAMETER
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseRequest.Companion.METHOD_API_PATH
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseRequest.Companion.MIN_PRICE_QUERY_PARAMETER
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseRequest.Companion.ORDER_BY_QUERY_PARAMETER
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseRequest.Companion.TAXONOMIES_IDS_PARAMETER
import tv.chili.services.http.UriBuilder

/**
 * currentCategoryId has a null default here, but GetMerchandiseRequest always passes it
 * explicitly.
 */
internal fun composeUri(
        apiBasePath: String,
        taxonomiesIds: List<String>,
        currentCategoryId: String? = null,
        @GetMerchandiseRequest.OrderBy orderBy: String,
        limit: Int,
        after: Int,
        minPrice: Int?,
        maxPrice: Int?,
        discounted: Boolean
): String {
    val builder = UriBuilder(apiBasePath)
    builder.appendPath("merchandise-catalogue/api/v1")
    builder.appendPath(METHOD_API_PATH)


    // Only positive paging values are sent, so both the -1 defaults and 0 mean no paging. For
    // example, limit 20 with after 40 adds limit=20 and after=40, while limit 20 with after 0 adds
    // only limit=20.
    if (limit > 0) builder.appendQueryParameter(LIMIT_QUERY_PARAMETER, limit.toString())
    if (after > 0) builder.appendQueryParameter(AFTER_QUERY_PARAMETER, after.toString())

    // Always sent; beyond the OrderBy lint annotation, the value is not checked here.
    builder.appendQueryParameter(ORDER_BY_QUERY_PARAMETER, orderBy)

    // An empty list adds no tid parameter.
    if (taxonomiesIds.isNotEmpty()) {
        builder.appendQueryListParameter(TAXONOMIES_IDS_PARAMETER, taxonomiesIds)
    }

    // Only null is filtered out; an empty string is still passed to the builder.
    if (currentCategoryId!=null) {
        builder.appendQueryParameter(CATEGORYID_QUERY_PARAMETER, currentCategoryId)
    }

    // Bounds are filtered on null only, so 0 or a negative price is sent as given.
    if (minPrice != null) {
        builder.appendQueryParameter(MIN_PRICE_QUERY_PARAMETER, minPrice.toString())
    }

    if (maxPrice != null) {
        builder.appendQueryParameter(MAX_PRICE_QUERY_PARAMETER, maxPrice.toString())
    }

    // Only true is written; false leaves the parameter out.
    if (discounted) {
        builder.appendQueryParameter(DISCOUNTED_QUERY_PARAMETER, discounted.toString())
    }

    return builder.build()
}
