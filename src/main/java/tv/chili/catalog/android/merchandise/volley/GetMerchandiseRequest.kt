/*
 * GET request for a page of merchandise under merchandise-catalogue/api/v1/merchandises. It
 * filters by taxonomy, category, price range and discount, takes a required sort order, and can
 * page with limit and after. The nine-argument composeUri overload turns all of these into the URL
 * when the object is built, and the JSON response is read as a list of MerchandiseModel. The
 * nested OrderBy annotation defines the allowed sort values, and GetMerchandisePriceRequest reuses
 * it.
 */
package tv.chili.catalog.android.merchandise.volley

import androidx.annotation.StringDef
import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference

import tv.chili.catalog.android.merchandise.models.MerchandiseModel
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

/**
 * limit and after default to -1, which composeUri treats the same as 0 because it sends only
 * values above zero. currentCategoryId and the price bounds default to null and are then left out.
 */
class GetMerchandiseRequest(
        taxonomiesIds: List<String>,
        currentCategoryId: String? = null,
        @OrderBy orderBy: String,
        limit: Int = -1,
        after: Int = -1,
        minPrice: Int? = null,
        maxPrice: Int? = null,
        discounted: Boolean,
        resultListener: VolleyResponseListener<List<MerchandiseModel>>,
        errorListener: ApiErrorListener,
        configuration: Configuration,
        environmentProvider: AbstractRequest.EnvironmentProvider
) : AbstractRequest<List<MerchandiseModel>>(Request.Method.GET,
        composeUri(configuration.androidChiliApiBaseUrl, taxonomiesIds, currentCategoryId, orderBy, limit, after, minPrice, maxPrice, discounted),
        resultListener,
        errorListener,
        environmentProvider,
        configuration,
        "1.0"
) {
    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    /**
     * An anonymous TypeReference subclass keeps the List<MerchandiseModel> element type available
     * to Jackson at runtime.
     */
    override fun getResponseType(): TypeReference<List<MerchandiseModel>>
            = object : TypeReference<List<MerchandiseModel>>() {}

    companion object {

        /**
         * The allowed orderBy values, sent as they are; RANKING's value is "RANKING_DESC", not
         * "RANKING".
         */
        const val PRICE_ASC = "PRICE_ASC"
        const val PRICE_DESC = "PRICE_DESC"
        const val TITLE_ASC = "TITLE_ASC"
        const val TITLE_DESC = "TITLE_DESC"
        const val RANKING = "RANKING_DESC"

        /**
         * Path segment and query names imported by composeUri in GetMerchandiseRequestKt.
         */
        const val METHOD_API_PATH = "merchandises"
        const val LIMIT_QUERY_PARAMETER = "limit"
        const val AFTER_QUERY_PARAMETER = "after"
        const val TAXONOMIES_IDS_PARAMETER = "tid"
        const val ORDER_BY_QUERY_PARAMETER = "orderBy"
        const val CATEGORYID_QUERY_PARAMETER = "category"
        const val MIN_PRICE_QUERY_PARAMETER = "minPrice"
        const val MAX_PRICE_QUERY_PARAMETER = "maxPrice"
        const val DISCOUNTED_QUERY_PARAMETER = "discounted"
    }

    /**
     * Runtime retention and the property, value-parameter and type targets let the annotation be
     * placed on parameters such as orderBy in the constructors and composeUri overloads.
     */
    @kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
    @kotlin.annotation.Target(AnnotationTarget.PROPERTY,
            AnnotationTarget.VALUE_PARAMETER,
            AnnotationTarget.TYPE)
    /**
     * StringDef lets lint flag an orderBy argument that is not one of these five constants; the
     * compiler does not enforce it.
     */
    @StringDef(PRICE_DESC, PRICE_ASC, TITLE_DESC, TITLE_ASC, RANKING)
    annotation class OrderBy
}
