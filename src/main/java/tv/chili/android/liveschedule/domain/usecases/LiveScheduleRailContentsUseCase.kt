/*
 * Turns an Input of date, sort, optional tag group and optional statuses into a paged stream of
 * live contents. invoke builds a Pager whose factory creates a LiveContentsPagingDataSource over
 * the injected repository with those Input values. Every paging source the Pager creates for this
 * flow therefore queries the same filters.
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
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.common.android.libs.coroutine.FlowUseCase

class LiveScheduleRailContentsUseCase @Inject constructor(
    private val repository: LiveScheduleRepositoryContract
) : FlowUseCase<LiveScheduleRailContentsUseCase.Input, PagingData<LiveContent>>() {

    companion object {
        /**
         * Used for both pageSize and initialLoadSize, so the first load fetches 30 items instead
         * of the Paging default of three pages.
         */
        const val PAGE_SIZE = 30
    }

    override fun invoke(input: Input): Flow<PagingData<LiveContent>> {
        // The factory lambda captures input, so a source recreated after invalidation reuses the
        // same date, sort, tag group and statuses.
        return Pager(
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
                    tagGroupId = input.tagGroupId,
                    status = input.status
                )
            }
        ).flow
    }

    /**
     * Only date is required; tagGroupId and status default to null and are passed through as
     * given, while sort defaults to the first entry of SortOption.availableSorts().
     */
    data class Input(
        val date: LocalDate,
        val sort: SortOption = SortOption.availableSorts().first(),
        val tagGroupId: String? = null,
        val status: List<LiveContentStatus>? = null
    )
}
