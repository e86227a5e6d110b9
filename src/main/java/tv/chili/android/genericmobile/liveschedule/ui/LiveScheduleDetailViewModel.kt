/*
 * Backs a live schedule detail screen whose header texts come straight from navigation arguments
 * in SavedStateHandle. The selected date in filterDate drives the paged schedule contents, and the
 * scoped tag group id is shared by the rail, contents and calendar requests. The init block
 * collects future calendar dates into dates for the screen to read.
 */
package tv.chili.android.genericmobile.liveschedule.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import tv.chili.android.liveschedule.domain.models.CalendarDirection
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleCalendarUseCase
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailContentsUseCase
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailDetailUseCase
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail

class LiveScheduleDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val railDetailUseCase: LiveScheduleRailDetailUseCase,
    private val calendarUseCase: LiveScheduleCalendarUseCase,
    private val contentsUseCase: LiveScheduleRailContentsUseCase,
) : ViewModel() {
    val navDate: String? = savedStateHandle["date"]

    val title = MutableStateFlow(savedStateHandle.get<String>("title"))
    val standardTitle = MutableStateFlow(savedStateHandle.get<String>("standardTitle"))
    val subtitle = MutableStateFlow(savedStateHandle.get<String>("subtitle"))
    val backgroundUrl = MutableStateFlow(savedStateHandle.get<String>("backgroundUrl"))
    // An unparsable navigation date falls back to today
    val filterDate = MutableStateFlow(navDate?.let {
        try { LocalDate.parse(it) } catch (e: Exception) { null } ?: LocalDate.now()
    } ?: LocalDate.now())
    var dates: MutableStateFlow<PagingData<LocalDate>> = MutableStateFlow(PagingData.empty())

    private fun getTagGroupId() = savedStateHandle.get<String>("tagGroupId")?.let {
        // Scopes a bare id as a season, so "123" becomes "season:123", while "season:123" passes
        // unchanged.
        if(!it.startsWith("season")) "season:$it" else it
    }

    /**
     * Stays null when no tagGroupId argument was passed, so callers must handle a missing rail
     * flow.
     */
    val rail: Flow<Rail?>? = getTagGroupId()?.let { tagGroup ->
        railDetailUseCase.invoke(LiveScheduleRailDetailUseCase.Input(tagGroup))
    }

    /**
     * Setting filterDate cancels the previous date's paging flow and starts a new one, and
     * cachedIn keeps loaded pages across recollection within viewModelScope.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val contentsFlow: Flow<PagingData<LiveContent>> = filterDate.flatMapLatest { date ->
        contentsUseCase.invoke(
            LiveScheduleRailContentsUseCase.Input(date = date, tagGroupId = getTagGroupId())
        )
    }.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            calendarUseCase.invoke(
                LiveScheduleCalendarUseCase.Input(CalendarDirection.Future, getTagGroupId())
            ).cachedIn(viewModelScope).collect {
                // Each emitted PagingData replaces the previous one rather than merging with it.
                dates.value = it
            }
        }
    }
}
