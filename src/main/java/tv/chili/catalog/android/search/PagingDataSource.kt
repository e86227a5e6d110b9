/*
 * Loads search results for one fixed query page by page through the repository, turning 1-based
 * page numbers into item offsets.
 */
package tv.chili.catalog.android.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

const val STARTING_PAGE_INDEX = 1

class PagingDataSource(
    private val repo: RepositoryContract,
    private val query: String
) : PagingSource<Int, NewBrowsableItem>() {

    /**
     * Both branches give the number of the page nearest the anchor, either its previous key plus
     * one or its next key minus one; without an anchor the result is null.
     */
    override fun getRefreshKey(state: PagingState<Int, NewBrowsableItem>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewBrowsableItem> {
        val position = params.key ?: STARTING_PAGE_INDEX

        // The offset is (page - 1) * loadSize; for example, page 3 with a loadSize of 20 asks for
        // items after 40.
        val response = repo.getItems(query = query, filters = "", limit = params.loadSize, after = (position - 1) * params.loadSize)
        return if (response.isSuccessful) {
            val items = response.body()?.results ?: emptyList()
            LoadResult.Page(
                data = items,
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                nextKey = if (items.size >= params.loadSize) position + 1 else null
            )
        } else {
            LoadResult.Error(Exception(response.message()))
        }
    }
}
