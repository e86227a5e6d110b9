/*
 * Builds the merchandise price URL and appends query parameters in the order tid, orderBy,
 * category, discounted.
 */
@file:JvmName("GetMerchandisePriceRequestKt")

package tv.chili.catalog.android.merchandise.volley

import tv.chili.services.http.UriBuilder

internal fun composeUri(
        apiBasePath: String,
        taxonomyIds: List<String>,
        categoryId: String?,
        @GetMerchandiseRequest.OrderBy orderBy: String,
        discounted: Boolean
): String {

    val builder = UriBuilder(apiBasePath)
    builder.appendPath("merchandise-catalogue/api/v1")
    builder.appendPath(GetMerchandisePriceRequest.MERCHANDISE_METHOD_PATH)
    builder.appendPath(GetMerchandisePriceRequest.PRICES_METHOD_PATH)

    if (taxonomyIds.isNotEmpty()) {
        builder.appendQueryListParameter(GetMerchandisePriceRequest.TAXONOMY_IDS_PARAMETER, taxonomyIds)
    }

    // Has no null or empty check, so orderBy is always appended.
    builder.appendQueryParameter(GetMerchandisePriceRequest.ORDERBY_PARAMETER, orderBy)

    if (categoryId != null) {
        builder.appendQueryParameter(GetMerchandisePriceRequest.CATEGORY_ID_PARAMETER, categoryId)
    }

    // Only true is written. For example, no taxonomies, orderBy PRICE_ASC, a null category and
    // discounted true give orderBy=PRICE_ASC and discounted=true.
    if (discounted) {
        builder.appendQueryParameter(GetMerchandisePriceRequest.DISCOUNTED_QUERY_PARAMETER, discounted.toString())
    }

    return builder.build()
}
