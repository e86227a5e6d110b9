/*
 * Produces a paging flow of rails with started and upcoming live content for a date. Unlike the
 * live-now use case, only the Time sort reaches the repository, and the check happens once per
 * invoke rather than on each refresh.
 */
package tv.chili.android.liveschedule.domain.usecases

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.joda.time.LocalDate
import tv.chili.android.liveschedule.domain.LiveContentsPagingDataSource
import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract
import tv.chili.android.liveschedule.domain.models.LiveContentStatus
import tv.chili.android.liveschedule.domain.models.SortOption
import tv.chili.common.android.libs.coroutine.FlowUseCase

class LiveScheduleNextMatchesUseCase @Inject constructor(
    private val repository: LiveScheduleRepositoryContract
) : FlowUseCase<LiveScheduleNextMatchesUseCase.Input, PagingData<RailDS>>() {
    companion object {
        const val PAGE_SIZE: Int = 12
    }

    override operator fun invoke(input: Input): Flow<PagingData<RailDS>> {
        // Any sort other than Time, including the default Competition, returns one static empty
        // PagingData and never builds a Pager.
        if (input.sort != SortOption.Time) {
            return flowOf(PagingData.from(emptyList()))
        }
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = 2,
                initialLoadSize = PAGE_SIZE
            ),
            pagingSourceFactory = {
                LiveContentsPagingDataSource(
                    repo = repository,
                    date = input.date,
                    sort = input.sort,
                    status = listOf(
                        LiveContentStatus.Started,
                        LiveContentStatus.Upcoming,
                    )
                )
            }
        ).flow
    }

    data class Input(
        val date: LocalDate,
        val sort: SortOption = SortOption.availableSorts().first()
    ) {

    }
}
