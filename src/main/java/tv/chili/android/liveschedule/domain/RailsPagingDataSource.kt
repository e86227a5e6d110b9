/*
 * Pages rails for one date through the repository, turning integer page keys into limit and after
 * offsets. Sort, date and subset filters are fixed for each instance, so changing them needs a new
 * source.
 */
package tv.chili.android.liveschedule.domain

import androidx.paging.PagingSource
import androidx.paging.PagingState
import org.joda.time.LocalDate
import tv.chili.android.liveschedule.domain.models.RailSubset
import tv.chili.android.liveschedule.domain.models.SortOption
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail

internal class RailsPagingDataSource(
        private val repo: LiveScheduleRepositoryContract,
        private val date: LocalDate,
        private val sort: SortOption? = null,
        private val subsets: List<RailSubset>? = null,
        private val excludeSubsets: List<RailSubset>? = null,
) : PagingSource<Int, Rail>() {
    override fun getRefreshKey(state: PagingState<Int, Rail>): Int? {
        // A neighbour's prevKey + 1 or nextKey − 1 is the anchor page's own key. Null makes the
        // next load start at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Rail> {
        val page = params.key ?: 1

        // Page 3 with loadSize 20 skips 40 items and asks for items 41 to 60.
        val response =
                repo.rails(
                        limit = params.loadSize,
                        after = (page - 1) * params.loadSize,
                        sort = sort?.rails,
                        date = date,
                        subsets = subsets,
                        excludeSubsets = excludeSubsets
                )

        return if (response.isSuccessful) {
            val body = response.body()
            val rails = body?.results ?: emptyList()
            // A short page means the end was reached. A full page always offers one more page,
            // which may come back empty.
            val nextKey = if (rails.size < params.loadSize) null else page + 1
            val prevKey = if (page == 1) null else page - 1
            LoadResult.Page(rails, prevKey, nextKey)
        } else {
            LoadResult.Error(Exception(response.message()))
        }
    }
}
