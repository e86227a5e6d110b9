/*
 * Base GET request for merchandise recommendations. A subclass supplies the apiMethod path
 * segment, and the same-package composeUri overload builds the URL from the configured API base
 * URL when the object is constructed. The JSON response is read as a list of RecommendationModel.
 * Listeners, environment provider and configuration are handed unchanged to AbstractRequest.
 */
package tv.chili.catalog.android.merchandise.volley

import com.android.volley.Request
import com.fasterxml.jackson.core.type.TypeReference

import tv.chili.catalog.android.models.RecommendationModel
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

abstract class AbstractGetRecommendationsApiRequest(
    merchandiseId: String,
    apiMethod: String,
    limit: Int,
    resultListener: VolleyResponseListener<List<RecommendationModel>>,
    errorListener: ApiErrorListener,
    environmentProvider: AbstractRequest.EnvironmentProvider,
    configuration: Configuration
) : AbstractRequest<List<RecommendationModel>>(
    Request.Method.GET,
    composeUri(configuration.androidChiliApiBaseUrl, apiMethod, merchandiseId, limit),
    resultListener,
    errorListener,
    environmentProvider,
    configuration,
    "1.3"
) {

    /**
     * Returns an anonymous TypeReference subclass so that Jackson keeps the full
     * List<RecommendationModel> type at runtime; a plain class literal would lose the element type
     * to erasure.
     */
    override fun getResponseType(): TypeReference<List<RecommendationModel>>
            = object : TypeReference<List<RecommendationModel>>() {}

    /**
     * Path segments and query name read by composeUri in AbstractGetRecommendationsApiRequestKt;
     * renaming them changes every recommendation URL.
     */
    companion object {

        const val CATALOG_MERCHANDISE_API_PATH = "merchandise"
        const val CATALOG_RECOMMENDATIONS_API_PATH = "recommendations"
        const val LIMIT_QUERY_PARAMETER = "limit"
    }

}
