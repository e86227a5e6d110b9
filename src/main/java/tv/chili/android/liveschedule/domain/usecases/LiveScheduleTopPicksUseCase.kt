/*
 * Builds a paged Flow of TopPickDisplayable entries from the sponsored rail subset for one date.
 * invoke wraps a RailsPagingDataSource in a Pager with ten-item pages, an initial load of the same
 * size and a prefetch distance of two. The Pager creates a new source from the captured Input
 * whenever it refreshes.
 */
package tv.chili.android.liveschedule.domain.usecases

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDate
import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract
import tv.chili.android.liveschedule.domain.RailsPagingDataSource
import tv.chili.android.liveschedule.domain.models.RailSubset
import tv.chili.android.liveschedule.domain.models.SortOption
import tv.chili.common.android.libs.coroutine.FlowUseCase

class LiveScheduleTopPicksUseCase @Inject constructor(
    private val repository: LiveScheduleRepositoryContract
) : FlowUseCase<LiveScheduleTopPicksUseCase.Input, PagingData<TopPickDisplayable>>() {

    override fun invoke(input: Input): Flow<PagingData<TopPickDisplayable>> {
        return Pager(
            config = PagingConfig(
                pageSize = RAILS_PAGE_SIZE,
                prefetchDistance = 2,
                initialLoadSize = RAILS_PAGE_SIZE
            ),
            pagingSourceFactory = { topPicksPagingSource(input) },
            initialKey = null
        ).flow
    }

    /**
     * The source is asked for only the Sponsored subset. The repository and the date from the
     * Input pass straight through to it.
     */
    private fun topPicksPagingSource(input: Input): RailsPagingDataSource {
        return RailsPagingDataSource(
            repo = repository,
            date = input.date,
            subsets = listOf(RailSubset.Sponsored)
        )
    }

    /**
     * date defaults to the local date at the moment the Input is built, not when paging starts. So
     * an Input kept past midnight still asks for the earlier day.
     */
    data class Input(
        val date: LocalDate = LocalDate.now(),
        val sort: SortOption = SortOption.availableSorts().first()
    )

    companion object {
        const val RAILS_PAGE_SIZE = 10
    }
}
