/*
 * Provides a paged list of the day's ended live contents, loaded only when the Time sort is
 * selected. invoke returns a flow with one empty PagingData for any other sort. For Time it builds
 * a Pager whose factory creates a LiveContentsPagingDataSource with the Input date and sort and a
 * status filter fixed to Ended; no tag group is passed.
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
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.common.android.libs.coroutine.FlowUseCase

class LiveScheduleReplayOfTheDayUseCase @Inject constructor(
    private val repository: LiveScheduleRepositoryContract
) : FlowUseCase<LiveScheduleReplayOfTheDayUseCase.Input, PagingData<LiveContent>>() {


    companion object {
        /**
         * Fifty items per page, also used as the initial load size, so the first request is the
         * same size as later ones.
         */
        const val PAGE_SIZE = 50
    }

    override fun invoke(input: Input): Flow<PagingData<LiveContent>> {
        // Other sorts get an immediately available empty PagingData and never reach the
        // repository.
        return if (input.sort != SortOption.Time) {
            flowOf(PagingData.from(listOf()))
        } else {
            // Each source the factory creates filters to LiveContentStatus.Ended; Input has no
            // status field to override it.
            Pager(
                config = PagingConfig(
                    pageSize = PAGE_SIZE,
                    prefetchDistance = 2,
                    initialLoadSize = PAGE_SIZE
                ),
                pagingSourceFactory = {
                    LiveContentsPagingDataSource(
                        repository,
                        date = input.date,
                        sort = input.sort,
                        status = listOf(LiveContentStatus.Ended)
                    )
                }
            ).flow
        }

    }


    /**
     * Only date is required; sort defaults to the first entry of SortOption.availableSorts().
     */
    data class Input(
        val date: LocalDate,
        val sort: SortOption = SortOption.availableSorts().first()
    )
}
