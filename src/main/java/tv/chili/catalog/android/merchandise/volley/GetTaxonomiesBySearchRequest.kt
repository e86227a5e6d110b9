/*
 * Sends a GET to the merchandise catalogue's taxonomies endpoint and hands the decoded list of
 * FranchiseModel to the result listener; errors go to the ApiErrorListener. The URI is fixed at
 * construction: the file-private composeUri turns each optional filter into a query parameter
 * before the AbstractRequest superclass is created. The companion constants supply both the path
 * segment and every parameter name that composeUri uses.
 */
package tv.chili.catalog.android.merchandise.volley

import com.fasterxml.jackson.core.type.TypeReference

import tv.chili.catalog.android.merchandise.models.FranchiseModel
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

class GetTaxonomiesBySearchRequest(
    query: String? = null,
    limit: Int = -1,
    categoryId: String? = null,
    minPrice: Int? = null,
    maxPrice: Int? = null,
    discounted: Boolean,
    resultListener: VolleyResponseListener<List<FranchiseModel>>,
    errorListener: ApiErrorListener,
    configuration: Configuration,
    environmentProvider: AbstractRequest.EnvironmentProvider
) : AbstractRequest<List<FranchiseModel>>(
    Method.GET,
    composeUri(
        apiBasePath = configuration.androidChiliApiBaseUrl,
        query = query,
        limit = limit,
        categoryId = categoryId,
        minPrice = minPrice,
        maxPrice = maxPrice,
        discounted = discounted
    ),
    resultListener,
    errorListener,
    environmentProvider,
    configuration,
    "1.0"
) {

    /**
     * The anonymous TypeReference subclass keeps the generic List<FranchiseModel> type at runtime,
     * so Jackson can decode the body as a typed list despite type erasure.
     */
    override fun getResponseType(): TypeReference<List<FranchiseModel>> {
        return object : TypeReference<List<FranchiseModel>>() {}
    }

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }

    companion object {
        const val TAXONOMY_API_PATH = "taxonomies"
        const val QUERY_SEARCH_QUERY_PARAMETER = "query"
        const val CATEGORY_QUERY_PARAMETER = "category"
        const val LIMIT_QUERY_PARAMETER = "limit"
        const val MIN_PRICE_QUERY_PARAMETER = "minPrice"
        const val MAX_PRICE_QUERY_PARAMETER = "maxPrice"
        const val DISCOUNTED_QUERY_PARAMETER = "discounted"
    }
}

/**
 * This function is private to the file, so it does not clash with the composeUri of the same
 * package in GetTaxonomiesRequest.kt.
 */
private fun composeUri(
    apiBasePath: String,
    query: String?,
    limit: Int,
    categoryId: String?,
    minPrice: Int?,
    maxPrice: Int?,
    discounted: Boolean
): String {

    val uriBuilder = UriBuilder(apiBasePath)

    uriBuilder.appendPath("merchandise-catalogue/api/v1")
    uriBuilder.appendPath(GetTaxonomiesBySearchRequest.TAXONOMY_API_PATH)

    // Parameters are appended in a fixed order (query, category, limit, minPrice, maxPrice,
    // discounted), and each null filter is skipped.
    query?.apply { uriBuilder.appendQueryParameter(GetTaxonomiesBySearchRequest.QUERY_SEARCH_QUERY_PARAMETER, this) }
    categoryId?.apply { uriBuilder.appendQueryParameter(GetTaxonomiesBySearchRequest.CATEGORY_QUERY_PARAMETER, this) }
    if (limit >= 0) {
        uriBuilder.appendQueryParameter(GetTaxonomiesBySearchRequest.LIMIT_QUERY_PARAMETER, limit.toString())
    }
    minPrice?.apply { uriBuilder.appendQueryParameter(GetTaxonomiesBySearchRequest.MIN_PRICE_QUERY_PARAMETER, this.toString()) }
    maxPrice?.apply { uriBuilder.appendQueryParameter(GetTaxonomiesBySearchRequest.MAX_PRICE_QUERY_PARAMETER, this.toString()) }

    // Only true is ever sent: with discounted = false the URI has no discounted parameter at all
    // rather than discounted=false.
    if (discounted) {
        uriBuilder.appendQueryParameter(GetTaxonomiesBySearchRequest.DISCOUNTED_QUERY_PARAMETER, discounted.toString())
    }

    return uriBuilder.build()
}
