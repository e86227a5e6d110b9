/*
 * Exposes paged live-schedule data for one screen, driven by two filters, sort and date, that
 * start from saved navigation arguments. Every content stream comes from the combined sort and
 * date flow through flatMapLatest, so a change to either filter cancels the running use-case flow
 * and starts a new query. Each result is cached in viewModelScope, so collectors share its pages.
 * The calendar of dates is loaded once at construction into a state flow. Per-rail content flows
 * are built on first request and kept by rail id.
 */
package tv.chili.android.liveschedule.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import tv.chili.android.liveschedule.domain.models.CalendarDirection
import tv.chili.android.liveschedule.domain.models.RailSubset
import tv.chili.android.liveschedule.domain.models.SortOption
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleCalendarUseCase
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleLiveNowUseCase
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleNextMatchesUseCase
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailContentsUseCase
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailsUseCase
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleReplayOfTheDayUseCase
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleTopPicksUseCase
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail

@HiltViewModel
class LiveScheduleViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val calendarUseCase: LiveScheduleCalendarUseCase,
    private val railsUseCase: LiveScheduleRailsUseCase,
    private val contentsUseCase: LiveScheduleRailContentsUseCase,
    private val topPicksUseCase: LiveScheduleTopPicksUseCase,
    private val liveNowUseCase: LiveScheduleLiveNowUseCase,
    private val nextMatchesUseCase: LiveScheduleNextMatchesUseCase,
    private val replayOfTheDayUseCase: LiveScheduleReplayOfTheDayUseCase,
) : ViewModel() {

    /**
     * A missing "sort" argument gives null here, so filterSort falls back to the first available
     * sort.
     */
    private val navSort: SortOption? = savedStateHandle.get<String>("sort")
        ?.let { SortOption.fromValue(it) }

    private val navDate: LocalDate? = savedStateHandle.get<String>("date")
        ?.let {
            // An unparseable date string is logged and becomes null instead of throwing from the
            // constructor, so filterDate falls back to today.
            try {
                LocalDate.parse(it)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * The fallback needs availableSorts() to be non-empty, since first() throws on an empty list.
     */
    var filterSort = MutableStateFlow(
        navSort ?: SortOption.availableSorts().first()
    )
    val filterDate = MutableStateFlow(
        navDate ?: LocalDate.now()
    )
    /**
     * Starts empty and is replaced by the init collector whenever the calendar use case emits.
     */
    var dates = MutableStateFlow<PagingData<LocalDate>>(PagingData.empty())

    // Combine sort and date filters into a single flow
    private val sortAndDateFilterFlow = combine(
        filterSort,
        filterDate
    ) { sort, date ->
        Pair(sort, date)
    }

    init {
        // The collector lives as long as viewModelScope. cachedIn keeps loaded pages, so the
        // PagingData held in dates can be collected again by the UI without reloading.
        viewModelScope.launch {
            calendarUseCase(
                LiveScheduleCalendarUseCase.Input(CalendarDirection.Future)
            ).cachedIn(viewModelScope)
                .collect { calendarData -> dates.value = calendarData }
        }
    }

    /**
     * Caching after flatMapLatest caches only the stream for the current sort and date; a filter
     * change drops it and starts a fresh paging query.
     */
    val topPickRailFlow: Flow<PagingData<Rail>> = sortAndDateFilterFlow
        .flatMapLatest { (sort, date) ->
            if (date != null) {
                topPicksUseCase(
                    LiveScheduleTopPicksUseCase.Input(date, sort)
                )
            } else {
                flowOf(PagingData.empty())
            }
        }.cachedIn(viewModelScope)

    /**
     * Keyed by rail id, so repeated calls for the same rail return the same cached flow instead of
     * opening a new paging source. Entries are never removed while the ViewModel lives.
     */
    private val contentFlows: MutableMap<String, Flow<PagingData<LiveContent>>> = mutableMapOf()

    fun getContentFlow(railId: String): Flow<PagingData<LiveContent>> {
        // The builder runs only on the first request for a given railId; later calls return the
        // stored flow.
        return contentFlows.getOrPut(railId) {
            sortAndDateFilterFlow.flatMapLatest { (sort, date) ->

                if (date != null) {
                    contentsUseCase(
                        LiveScheduleRailContentsUseCase.Input(date, sort, railId)
                    )
                } else {
                    flowOf(PagingData.empty())
                }
            }.cachedIn(viewModelScope)
        }
    }

    /**
     * Sponsored and Domestic subsets are excluded, so domestic rails reach the UI only through
     * domesticRailsFlow.
     */
    val railsFlow: Flow<PagingData<Rail>> = sortAndDateFilterFlow
        .flatMapLatest { (sort, date) ->
            if (date != null) {
                railsUseCase(
                    LiveScheduleRailsUseCase.Input(
                        date,
                        sort,
                        excludeSubsets = listOf(RailSubset.Sponsored, RailSubset.Domestic)
                    )
                )
            } else {
                flowOf(PagingData.empty())
            }
        }.cachedIn(viewModelScope)

    val domesticRailsFlow: Flow<PagingData<Rail>> = sortAndDateFilterFlow
        .flatMapLatest { (sort, date) ->
            if (date != null) {
                // These two lists are passed by position, unlike railsFlow, which names
                // excludeSubsets. Reordering Input's parameters would silently swap which subset
                // is included and which is excluded.
                railsUseCase(
                    LiveScheduleRailsUseCase.Input(
                        date,
                        sort,
                        listOf(RailSubset.Domestic),
                        listOf(RailSubset.Sponsored)
                    )
                )
            } else {
                flowOf(PagingData.empty())
            }
        }.cachedIn(viewModelScope)

    /**
     * Uses the same pattern: every sort or date emission restarts the live-now query for that
     * pair.
     */
    val liveNowContentFlow: Flow<PagingData<LiveContent>> = sortAndDateFilterFlow
        .flatMapLatest { (sort, date) ->
            if (date != null) {
                liveNowUseCase(
                    LiveScheduleLiveNowUseCase.Input(date, sort)
                )
            } else {
                flowOf(PagingData.empty())
            }
        }.cachedIn(viewModelScope)

    /**
     * Next matches are re-requested for each new sort and date pair, and the previous paging
     * stream is cancelled.
     */
    val nextMatchesFlow: Flow<PagingData<LiveContent>> = sortAndDateFilterFlow
        .flatMapLatest { (sort, date) ->
            if (date != null) {
                nextMatchesUseCase(
                    LiveScheduleNextMatchesUseCase.Input(date, sort)
                )
            } else {
                flowOf(PagingData.empty())
            }
        }.cachedIn(viewModelScope)


    /**
     * Replays for the selected date and sort are cached like the other rails.
     */
    val replayMatchesFlow: Flow<PagingData<LiveContent>> = sortAndDateFilterFlow
        .flatMapLatest { (sort, date) ->
            if (date != null) {
                replayOfTheDayUseCase(
                    LiveScheduleReplayOfTheDayUseCase.Input(date, sort)
                )
            } else {
                flowOf(PagingData.empty())
            }
        }.cachedIn(viewModelScope)
}
