/*
 * Builds a recommendations request for one merchandise id by passing every constructor argument
 * unchanged to AbstractGetRecommendationsApiRequest. It adds the fixed "taxonomies" segment as
 * apiMethod, and the result listener receives a list of RecommendationModel.
 */
package tv.chili.catalog.android.merchandise.volley

import tv.chili.catalog.android.models.RecommendationModel
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

class GetRecommendationsTaxonomiesApiRequest(
    merchandiseId: String,
    limit: Int,
    resultListener: VolleyResponseListener<List<RecommendationModel>>,
    errorListener: ApiErrorListener,
    environmentProvider: AbstractRequest.EnvironmentProvider,
    configuration: Configuration
) :
    AbstractGetRecommendationsApiRequest(
        merchandiseId = merchandiseId,
        apiMethod = RECOMMENDATIONS_CATEGORIES_API_PATH,
        limit = limit,
        resultListener = resultListener,
        errorListener = errorListener,
        environmentProvider = environmentProvider,
        configuration = configuration
    ) {

    companion object {
        /**
         * Because it is private to the companion, this segment is used only in the superclass call
         * above and cannot be reused by other request classes.
         */
        private const val RECOMMENDATIONS_CATEGORIES_API_PATH = "taxonomies"
    }
}
