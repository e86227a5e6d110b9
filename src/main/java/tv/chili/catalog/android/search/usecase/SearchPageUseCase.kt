/*
 * Builds a paged stream of browsable items for one search string: each call creates a Pager whose
 * factory makes a fresh PagingDataSource over the repository and query whenever paging needs a new
 * source, and returns its flow.
 */
package tv.chili.catalog.android.search.usecase

import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import tv.chili.catalog.android.search.PagingDataSource
import tv.chili.catalog.android.search.RepositoryContract
import tv.chili.common.android.libs.coroutine.FlowUseCase

class SearchPageUseCase @Inject constructor(
    private val repo: RepositoryContract
) : FlowUseCase<String, PagingData<NewBrowsableItem>>() {
    override operator fun invoke(search: String): Flow<PagingData<NewBrowsableItem>> {
        // Pages hold 20 items, and another page is requested once collection comes within 10 items
        // of the loaded edge.
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = 10,
                initialLoadSize = PAGE_SIZE
            ),
            pagingSourceFactory = { PagingDataSource(repo, search) }
        ).flow
    }
    companion object{
        const val PAGE_SIZE = 20
    }
}
