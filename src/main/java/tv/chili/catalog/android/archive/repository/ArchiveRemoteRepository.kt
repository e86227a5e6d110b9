/*
 * Implements the archive repository contract by forwarding each call to one of three injected
 * Retrofit APIs. It returns their responses unchanged, except for search. Search takes one of two
 * paths: with a default showcase id it loads that showcase's children and adapts them into a
 * search result, otherwise it runs a normal search query. The class holds no state beyond the
 * three APIs.
 */
package tv.chili.catalog.android.archive.repository

import retrofit2.Response
import tv.chili.catalog.android.services.retrofit.api.ArchiveApi
import tv.chili.catalog.android.services.retrofit.api.SearchApi
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.catalog.android.services.retrofit.models.PaginationModel
import tv.chili.catalog.android.services.retrofit.models.SearchModel
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

class ArchiveRemoteRepository(
    val archiveApi: ArchiveApi,
    val searchApi: SearchApi,
    val showcasesApi: ShowcasesApi
) : ArchiveRepositoryContract {

    override suspend fun getTags(
        kind: String,
        filters: String?,
    ) = archiveApi.tagsFilters(kind, filters)

    override suspend fun getTagGroups(
       only: String?,
    ) = archiveApi.getTagGroups(only)

    override suspend fun getKinds(
        subset: String?,
    ) = archiveApi.getKinds(subset)

    override suspend fun getTotalCount(filters: String?, excludeFutureDates: Boolean) = archiveApi.getTotalCount(filters, excludeFutureDates)

    override suspend fun getSearch(
        query: String,
        limit: Int,
        after: Int,
        filters: String?,
        orderBy: String?,
        defaultShowcaseId: String?
    ): Response<SearchModel> {
        // When a showcase id is given, only limit reaches the request. The query, after, filters
        // and orderBy arguments are not used.
        return if (defaultShowcaseId != null) {
            val result = showcasesApi.getShowcasesChildren(
                defaultShowcaseId, limit
            )
            result.toSearchModel()
        } else {
            searchApi.search(query, limit, after, filters, orderBy)
        }
    }

    // Wraps showcase children into a search result with default pagination.
    private fun Response<List<NewBrowsableItem>>.toSearchModel(): Response<SearchModel> {
        // A successful response with a null body becomes an empty item list, not a failure.
        return if (isSuccessful) {
            Response.success(
                SearchModel(
                    PaginationModel(),
                    body() ?: emptyList()
                )
            )
        } else {
            // Retrofit sets an error body on unsuccessful responses. Reusing it and the raw
            // response keeps the original status code and error payload for callers.
            Response.error(errorBody()!!, raw())
        }
    }
}
