/*
 * Meets the repository contract by passing the search arguments to the Retrofit API, with filters
 * moved to the last position, and returns the raw response for the caller to check.
 */
package tv.chili.catalog.android.search

import retrofit2.Response
import tv.chili.catalog.android.services.retrofit.api.SearchApi
import tv.chili.catalog.android.services.retrofit.models.SearchModel

class SearchRemoteRepository(val api: SearchApi) : RepositoryContract {

    override suspend fun getItems(
        query: String,
        filters: String,
        limit: Int,
        after: Int
    ): Response<SearchModel> {
        return api.search(query, limit, after, filters)
    }
}
