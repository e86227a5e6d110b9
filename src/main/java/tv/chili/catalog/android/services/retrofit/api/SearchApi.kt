/*
 * Runs a paged catalog search. Every parameter is optional and omitted when null, and filters must
 * arrive already encoded because Retrofit passes them as-is.
 */
package tv.chili.catalog.android.services.retrofit.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import tv.chili.catalog.android.services.retrofit.models.SearchModel

interface SearchApi {
    @GET("api/v2/search")
    suspend fun search(
        @Query("query") query: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("after") after: Int? = null,
        @Query(value = "filters", encoded = true) filters: String? = null,
        @Query("orderBy") orderBy: String? = null
    ): Response<SearchModel>
}
