/*
 * Abstracts the search source and returns the raw Retrofit response, so callers must check success
 * and the body themselves.
 */
package tv.chili.catalog.android.search

import retrofit2.Response
import tv.chili.catalog.android.services.retrofit.models.SearchModel

interface RepositoryContract {

    suspend fun getItems(query: String, filters: String, limit: Int, after: Int) : Response<SearchModel>

}
