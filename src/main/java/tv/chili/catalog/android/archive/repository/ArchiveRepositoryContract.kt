/*
 * Declares the suspend operations for loading archive kinds, tags, tag groups, totals and search
 * results. Each returns a Retrofit Response, so callers must check success and read error bodies
 * themselves.
 */
package tv.chili.catalog.android.archive.repository

import retrofit2.Response
import tv.chili.catalog.android.services.retrofit.models.CountModel
import tv.chili.catalog.android.services.retrofit.models.FilterModel
import tv.chili.catalog.android.services.retrofit.models.KindModel
import tv.chili.catalog.android.services.retrofit.models.SearchModel
import tv.chili.catalog.android.services.retrofit.models.TagGroupModel

interface ArchiveRepositoryContract {
    suspend fun getKinds(
        subset: String?
    ): Response<List<KindModel>>

    /**
     * Leaving defaultShowcaseId null selects a plain search. Supplying it lets an implementation
     * serve showcase content instead.
     */
    suspend fun getSearch(
        query: String,
        limit: Int,
        after: Int,
        filters: String? = null,
        orderBy: String? = null,
        defaultShowcaseId: String? = null
    ): Response<SearchModel>

    suspend fun getTags(
        kind: String,
        filters: String?
    ): Response<List<FilterModel>>

    suspend fun getTagGroups(
        only: String? = null
    ): Response<TagGroupModel>

    /**
     * Because filters has a default but the later excludeFutureDates does not, callers that skip
     * filters must pass excludeFutureDates by name.
     */
    suspend fun getTotalCount(filters: String? = null, excludeFutureDates: Boolean): Response<CountModel>
}
