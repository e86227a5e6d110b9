/*
 * Feeds Paging 3 with calendar dates for one direction and optional tag group. Keys are 1-based
 * page numbers that are turned into repository offsets. A page shorter than the load size ends the
 * list, and a non-successful response becomes LoadResult.Error.
 */
package tv.chili.android.liveschedule.domain

import androidx.paging.PagingSource
import androidx.paging.PagingState
import org.joda.time.LocalDate
import tv.chili.android.liveschedule.domain.models.CalendarDirection

internal class CalendarPagingDataSource(
    private val repo: LiveScheduleRepositoryContract,
    private val direction: CalendarDirection,
    private val tagGroupId: String? = null
) : PagingSource<Int, LocalDate>() {
    /**
     * Recovers the anchor's page from a neighbour's key: the previous key plus one, or else the
     * next key minus one.
     */
    override fun getRefreshKey(state: PagingState<Int, LocalDate>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LocalDate> {
        val page = params.key ?: STARTING_PAGE_INDEX
        // The offset is the page index minus one, times the load size. For example, page 3 with
        // loadSize 20 asks for after = 40.
        val response = repo.dates(
            limit = params.loadSize,
            after = (page - STARTING_PAGE_INDEX) * params.loadSize,
            direction = direction,
            tagGroupId = tagGroupId
        )
        return if (response.isSuccessful) {
            val date = response.body()?.results ?: emptyList()
            // With STARTING_PAGE_INDEX at 1, page - 1 is the previous page and page + 1 is the
            // next. A missing body yields an empty page, and since its size is below loadSize,
            // paging stops there.
            LoadResult.Page(
                data = date,
                prevKey = if (page == STARTING_PAGE_INDEX) null else page - STARTING_PAGE_INDEX,
                nextKey = if (date.size < params.loadSize) null else page + STARTING_PAGE_INDEX
            )
        } else {
            LoadResult.Error(Exception(response.message()))
        }
    }

    companion object {
        const val STARTING_PAGE_INDEX = 1
    }
}
