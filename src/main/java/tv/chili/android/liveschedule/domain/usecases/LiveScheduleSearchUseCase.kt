/*
 * Turns a search query into a paged Flow of Rail items. invoke builds a Pager that asks for ten
 * items per page, and also ten on the first load, and fetches more when it gets within two items
 * of the loaded edge. Each source it creates is a SearchPagingDataSource tied to the repository
 * and the query.
 */
package tv.chili.android.liveschedule.domain.usecases

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract
import tv.chili.android.liveschedule.domain.SearchPagingDataSource
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.chili.common.android.libs.coroutine.FlowUseCase

class LiveScheduleSearchUseCase @Inject constructor(
    private val repositoryContract: LiveScheduleRepositoryContract
) : FlowUseCase<LiveScheduleSearchUseCase.Input, PagingData<Rail>>() {

    override fun invoke(input: Input): Flow<PagingData<Rail>> {
        return Pager(
            config = PagingConfig(
                pageSize = SEARCH_PAGE_SIZE,
                prefetchDistance = 2,
                initialLoadSize = SEARCH_PAGE_SIZE
            ),
            pagingSourceFactory = { searchPagingSource(input) },
            initialKey = null
        ).flow
    }

    /**
     * The Pager calls this factory each time it needs a fresh source, for example after
     * invalidation. Every new source is rebuilt from the same Input captured by invoke, so a
     * refresh keeps the original query.
     */
    private fun searchPagingSource(input: Input): SearchPagingDataSource {
        return SearchPagingDataSource(
            repositoryContract,
            input.query
        )
    }

    data class Input(
        val query: String = ""
    )

    companion object {
        const val SEARCH_PAGE_SIZE = 10
    }
}
