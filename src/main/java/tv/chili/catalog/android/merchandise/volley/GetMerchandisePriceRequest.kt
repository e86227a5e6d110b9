/*
 * GET request for merchandise price data under merchandise-catalogue/api/v1/merchandises/prices.
 * It returns a single MerchandisePriceModel rather than a list. Taxonomy ids, sort order, an
 * optional category and the discounted flag go to the matching composeUri overload at
 * construction. The sort order takes the OrderBy values defined in GetMerchandiseRequest.
 */
package tv.chili.catalog.android.merchandise.volley

import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference

import tv.chili.catalog.android.merchandise.models.MerchandisePriceModel
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

/**
 * The OrderBy annotation lets lint check orderBy against the five sort constants, and orderBy is
 * always sent. taxonomyIds defaults to empty and categoryId to null, and either default drops its
 * parameter.
 */
class GetMerchandisePriceRequest(
        taxonomyIds: List<String> = emptyList(),
        @GetMerchandiseRequest.OrderBy orderBy: String,
        categoryId: String? = null,
        discounted: Boolean,
        resultListener: VolleyResponseListener<MerchandisePriceModel>,
        errorListener: ApiErrorListener,
        configuration: Configuration,
        environmentProvider: AbstractRequest.EnvironmentProvider
) : AbstractRequest<MerchandisePriceModel>(Request.Method.GET,
        composeUri(configuration.androidChiliApiBaseUrl, taxonomyIds, categoryId, orderBy, discounted),
        resultListener,
        errorListener,
        environmentProvider,
        configuration,
        "1.0"
) {
    /**
     * Reports JSON in UTF-8 to Volley as the body content type.
     */
    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    /**
     * The TypeReference targets a single MerchandisePriceModel, so the response JSON is read as
     * one object rather than an array.
     */
    override fun getResponseType(): TypeReference<MerchandisePriceModel>
            = object : TypeReference<MerchandisePriceModel>() {}

    /**
     * The tid, orderBy, category and discounted names have the same values as the matching
     * constants in GetMerchandiseRequest.
     */
    companion object {

        const val MERCHANDISE_METHOD_PATH = "merchandises"
        const val PRICES_METHOD_PATH = "prices"
        const val TAXONOMY_IDS_PARAMETER = "tid"
        const val ORDERBY_PARAMETER = "orderBy"
        const val CATEGORY_ID_PARAMETER = "category"
        const val DISCOUNTED_QUERY_PARAMETER = "discounted"
    }
}
