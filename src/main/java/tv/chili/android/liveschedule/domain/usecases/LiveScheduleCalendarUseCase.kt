/*
 * Exposes calendar sections as a paging flow for one direction and an optional tag group. Each
 * invoke builds a Pager whose factory creates a fresh CalendarPagingDataSource from the same
 * input, so a refresh reloads with unchanged parameters.
 */
package tv.chili.android.liveschedule.domain.usecases

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import tv.chili.android.liveschedule.domain.CalendarPagingDataSource
import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract
import tv.chili.android.liveschedule.domain.models.CalendarDirection
import tv.chili.common.android.libs.coroutine.FlowUseCase

class LiveScheduleCalendarUseCase @Inject constructor(
    private val repository: LiveScheduleRepositoryContract
) : FlowUseCase<LiveScheduleCalendarUseCase.Input, PagingData<CalendarDynamicSection>>() {
    companion object {
        /**
         * Used for both page size and initial load, so the first load fetches exactly one page.
         */
        const val PAGE_SIZE: Int = 372
    }

    override operator fun invoke(input: Input): Flow<PagingData<CalendarDynamicSection>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = 30,
                initialLoadSize = PAGE_SIZE
            ),
            pagingSourceFactory = {
                CalendarPagingDataSource(
                    repo = repository,
                    direction = input.direction,
                    tagGroupId = input.tagGroupId
                )
            }
    ).flow
    }

    data class Input(
        val direction: CalendarDirection,
        val tagGroupId: String? = null,
    ) {

    }
}
