/*
 * GET request that lists merchandise categories. The constructor passes taxonomy ids, optional
 * price bounds and the discounted flag to the composeUri overload in
 * GetMerchandiseCategoriesRequestKt, which builds the URL once at construction. The response is
 * read through getResponseType as a list of MerchandiseCategoryModel and handed to resultListener.
 */
package tv.chili.catalog.android.merchandise.volley

import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference

import tv.chili.catalog.android.merchandise.models.MerchandiseCategoryModel
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

/**
 * minPrice and maxPrice default to null, which leaves them out of the URL. discounted has no
 * default and is sent only when true.
 */
class GetMerchandiseCategoriesRequest(
        taxonomyIds: List<String>,
        minPrice: Int? = null,
        maxPrice: Int? = null,
        discounted: Boolean,
        resultListener: VolleyResponseListener<List<MerchandiseCategoryModel>>,
        errorListener: ApiErrorListener,
        configuration: Configuration,
        environmentProvider: AbstractRequest.EnvironmentProvider
) : AbstractRequest<List<MerchandiseCategoryModel>>(
        Request.Method.GET,
        composeUri(configuration.androidChiliApiBaseUrl, taxonomyIds, minPrice, maxPrice, discounted),
        resultListener,
        errorListener,
        environmentProvider,
        configuration,
        "1.0"
) {

    /**
     * An anonymous TypeReference subclass keeps the List<MerchandiseCategoryModel> element type
     * available to Jackson at runtime.
     */
    override fun getResponseType(): TypeReference<List<MerchandiseCategoryModel>>
            = object : TypeReference<List<MerchandiseCategoryModel>>() {}

    /**
     * Reports JSON in UTF-8 to Volley as the body content type.
     */
    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    /**
     * Names of the path segment and the query parameters; composeUri imports them, so renaming one
     * here changes the request URL.
     */
    companion object {

        const val CATEGORY_METHOD_PATH = "categories"
        const val TAXONOMY_IDS_PARAMETER = "tid"
        const val MIN_PRICE_QUERY_PARAMETER = "minPrice"
        const val MAX_PRICE_QUERY_PARAMETER = "maxPrice"
        const val DISCOUNTED_QUERY_PARAMETER = "discounted"
    }
}
