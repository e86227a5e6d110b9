/*
 * Produces a paging flow of rails holding live content that has already started. A real source is
 * built only for today's date with the Competition sort; otherwise the flow pages from an empty
 * source, so the live rail shows nothing.
 */
package tv.chili.android.liveschedule.domain.usecases

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDate
import tv.chili.android.liveschedule.domain.LiveContentsPagingDataSource
import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract
import tv.chili.android.liveschedule.domain.models.LiveContentStatus
import tv.chili.android.liveschedule.domain.models.SortOption
import tv.chili.android.liveschedule.emptyPagingSource
import tv.chili.common.android.libs.coroutine.FlowUseCase

class LiveScheduleLiveNowUseCase @Inject constructor(
    private val repository: LiveScheduleRepositoryContract
) : FlowUseCase<LiveScheduleLiveNowUseCase.Input, PagingData<RailDS>>() {
    companion object {
        const val PAGE_SIZE: Int = 12
    }

    override operator fun invoke(input: Input): Flow<PagingData<RailDS>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = 2,
                initialLoadSize = PAGE_SIZE
            ),
            pagingSourceFactory = {
                if (input.date == LocalDate.now() && input.sort == SortOption.Competition) {
                    LiveContentsPagingDataSource(
                        repo = repository,
                        date = input.date,
                        sort = input.sort,
                        status = listOf(LiveContentStatus.Started)
                    )
                } else {
                    emptyPagingSource()
                }
            }
        ).flow
    }

    data class Input(
        val date : LocalDate,
        val sort: SortOption= SortOption.availableSorts().first()
    ) {

    }
}
