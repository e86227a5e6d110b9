/*
 * Provides paged rails for the live schedule, but only for the Competition sort. invoke checks
 * Input.sort first: any other sort yields a flow holding one empty PagingData and never touches
 * the repository. For Competition it builds a Pager whose factory creates a RailsPagingDataSource
 * from the repository and the Input date, sort and subset filters.
 */
package tv.chili.android.liveschedule.domain.usecases

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.joda.time.LocalDate
import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract
import tv.chili.android.liveschedule.domain.RailsPagingDataSource
import tv.chili.android.liveschedule.domain.models.RailSubset
import tv.chili.android.liveschedule.domain.models.SortOption
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.chili.common.android.libs.coroutine.FlowUseCase

class LiveScheduleRailsUseCase @Inject constructor(
    private val repository: LiveScheduleRepositoryContract
) : FlowUseCase<LiveScheduleRailsUseCase.Input, PagingData<Rail>>() {
    companion object {
        /**
         * Ten rails per page; with prefetchDistance 2 the next page is requested once the UI is
         * within two rails of the loaded end.
         */
        const val RAILS_PAGE_SIZE = 10
    }

    override fun invoke(input: Input): Flow<PagingData<Rail>> {
        // With the default Input the sort is the first of SortOption.availableSorts(), so rails
        // load only if that is Competition or the caller sets it.
        return if (input.sort != SortOption.Competition) {
            flowOf(PagingData.from(listOf()))
        } else {
            Pager(
                config = PagingConfig(
                    pageSize = RAILS_PAGE_SIZE,
                    prefetchDistance = 2,
                    initialLoadSize = RAILS_PAGE_SIZE
                ),
                pagingSourceFactory = {
                    RailsPagingDataSource(
                        repository,
                        date = input.date,
                        sort = input.sort,
                        subsets = input.subsets,
                        excludeSubsets = input.excludeSubsets
                    )
                }
            ).flow
        }
    }

    /**
     * date defaults to LocalDate.now() when the Input is built, not when pages load; subsets and
     * excludeSubsets reach the source as given, null included.
     */
    data class Input(
        val date: LocalDate = LocalDate.now(),
        val sort: SortOption = SortOption.availableSorts().first(),
        // Filter rails by subsets
        val subsets: List<RailSubset>? = null,
        // Subsets to exclude
        val excludeSubsets: List<RailSubset>? = null
    )
}
