/*
 * Declares Retrofit suspend calls for tag groups, kinds, per-kind tag filters and a search result
 * count. Each call sends API version header 1.1 and returns the raw Response, so callers must
 * check the status themselves. Null query values are left out of the request.
 */
package tv.chili.catalog.android.services.retrofit.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import tv.chili.catalog.android.services.retrofit.models.CountModel
import tv.chili.catalog.android.services.retrofit.models.FilterModel
import tv.chili.catalog.android.services.retrofit.models.KindModel
import tv.chili.catalog.android.services.retrofit.models.TagGroupModel

interface ArchiveApi {
    @Headers("x-chili-api-version: 1.1")
    @GET("api/v2/tag-groups")
    suspend fun getTagGroups(@Query("only") only: String? = null): Response<TagGroupModel>

    /**
     * Filters are sent unencoded, so the caller must pass an already encoded string.
     * excludeFutureDates defaults to true and is dropped only when null is passed.
     */
    @Headers("x-chili-api-version: 1.1")
    @GET("api/v2/search/count")
    suspend fun getTotalCount(
        @Query(value = "filters", encoded = true) filters: String?,
        @Query("excludeFutureDates") excludeFutureDates: Boolean? = true
    ): Response<CountModel>

    @Headers("x-chili-api-version: 1.1")
    @GET("api/v2/kinds")
    suspend fun getKinds(@Query("subset") subset: String? = null): Response<List<KindModel>>

    @Headers("x-chili-api-version: 1.1")
    @GET("api/v2/kinds/{kind}/tags")
    suspend fun tagsFilters(
        @Path("kind") kind: String,
        @Query(value = "filters", encoded = true) filters: String?,
        @Query(value = "aggregate", encoded = true) aggregate: String? = "true"
    ): Response<List<FilterModel>>
}
