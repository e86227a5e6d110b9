/*
 * Pages search results for one query the same way the rails source does, with page keys mapped to
 * limit and after offsets.
 */
package tv.chili.android.liveschedule.domain

import androidx.paging.PagingSource
import androidx.paging.PagingState
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail

internal class SearchPagingDataSource(
        private val repo: LiveScheduleRepositoryContract,
        private val query: String,
) : PagingSource<Int, Rail>() {
    override fun getRefreshKey(state: PagingState<Int, Rail>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(
            params: LoadParams<Int>,
    ): LoadResult<Int, Rail> {
        val page = params.key ?: 1

        // A blank query returns one empty last page without any network call.
        if (query.isBlank() || query.isEmpty())
                return LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)

        // Slashes are removed from the query before it is sent, so "a/b" is searched as "ab".
        val response =
                repo.search(
                        query = query.replace("/", ""),
                        limit = params.loadSize,
                        after = (page - 1) * params.loadSize
                )

        return if (response.isSuccessful) {
            val body = response.body()
            val rails = body?.results ?: emptyList()
            // Same end rule as for rails: fewer results than loadSize ends paging.
            val nextKey = if (rails.size < params.loadSize) null else page + 1
            val prevKey = if (page == 1) null else page - 1
            LoadResult.Page(rails, prevKey, nextKey)
        } else {
            // A failed response becomes an error carrying its HTTP status message.
            LoadResult.Error(Exception(response.message()))
        }
    }
}
