/*
 * Feeds Paging 3 with live contents for one date, ordered by the given sort option and optionally
 * narrowed by tag group and statuses. It uses the same key scheme as CalendarPagingDataSource: a
 * 1-based page number becomes an offset of (page - 1) × loadSize. A null status list or tag group
 * is passed through to the repository unchanged.
 */
package tv.chili.android.liveschedule.domain

import androidx.paging.PagingSource
import androidx.paging.PagingState
import org.joda.time.LocalDate
import tv.chili.android.liveschedule.domain.models.LiveContentStatus
import tv.chili.android.liveschedule.domain.models.SortOption
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent

internal class LiveContentsPagingDataSource(
    private val repo: LiveScheduleRepositoryContract,
    private val date: LocalDate,
    private val sort: SortOption,
    private val tagGroupId: String? = null,
    private val status: List<LiveContentStatus>? = null,
) : PagingSource<Int, LiveContent>() {
    /**
     * Picks the page nearest the anchor and derives its own key from a neighbour: the previous key
     * plus one, or else the next key minus one.
     */
    override fun getRefreshKey(state: PagingState<Int, LiveContent>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LiveContent> {
        val page = params.key ?: STARTING_PAGE_INDEX
        // The repository receives the value carried by the sort option's contents, not the
        // SortOption itself.
        val contents = sort.contents

        return repo.contents(
            limit = params.loadSize,
            after = (page - STARTING_PAGE_INDEX) * params.loadSize,
            sort = contents,
            date = date,
            tagGroupId = tagGroupId,
            status = status
        )
            .let { response ->
                if (response.isSuccessful) {
                    // A null body or null results list becomes an empty page. Because that is
                    // shorter than loadSize, nextKey is null and loading stops. A full page, for
                    // example 20 results for loadSize 20 on page 2, sets nextKey to 3.
                    val data = response.body()?.results.orEmpty()
                    LoadResult.Page(
                        data = data,
                        prevKey = if (page == STARTING_PAGE_INDEX) null else page - STARTING_PAGE_INDEX,
                        nextKey = if (data.size >= params.loadSize) page + STARTING_PAGE_INDEX else null
                    )
                } else {
                    // Only an unsuccessful HTTP response is turned into an error result here,
                    // carrying the response's status message.
                    LoadResult.Error(Exception(response.message()))
                }
            }
    }

    companion object {
        const val STARTING_PAGE_INDEX = 1
    }
}
