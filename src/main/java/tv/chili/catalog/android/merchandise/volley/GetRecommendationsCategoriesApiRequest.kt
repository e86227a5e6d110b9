/*
 * Concrete recommendations request that fills in "categories" as the apiMethod segment. The URL
 * path therefore ends with recommendations, merchandise, categories and the merchandiseId, and the
 * limit goes in the query.
 */
package tv.chili.catalog.android.merchandise.volley

import tv.chili.catalog.android.models.RecommendationModel
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

class GetRecommendationsCategoriesApiRequest(
        merchandiseId: String,
        limit: Int,
        resultListener: VolleyResponseListener<List<RecommendationModel>>,
        errorListener: ApiErrorListener,
        environmentProvider: AbstractRequest.EnvironmentProvider,
        configuration: Configuration
) : AbstractGetRecommendationsApiRequest(
        merchandiseId,
        RECOMMENDATIONS_CATEGORIES_API_PATH,
        limit,
        resultListener,
        errorListener,
        environmentProvider,
        configuration
) {

    companion object {

        /**
         * Private, so any other recommendation request has to define its own segment.
         */
        private const val RECOMMENDATIONS_CATEGORIES_API_PATH = "categories"
    }
}
