/*
 * Builds the state for a live schedule detail screen from navigation arguments in the
 * SavedStateHandle. It resolves a kind and tag group id, then uses them to request the rail
 * detail, paged contents for the selected date and a forward-looking paged calendar of dates.
 * Property initializers run in declaration order, so kind and tagGroupId must stay above rail,
 * contentsFlow and init, which read them. Setting filterDate reloads the contents.
 */
package tv.chili.android.liveschedule.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import tv.chili.android.liveschedule.domain.models.CalendarDirection
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleCalendarUseCase
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailContentsUseCase
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailDetailUseCase
import tv.chili.android.liveschedule.services.retrofit.api.models.RailKind

@HiltViewModel
class LiveScheduleDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    railDetailUseCase: LiveScheduleRailDetailUseCase,
    private val calendarUseCase: LiveScheduleCalendarUseCase,
    internal val contentsUseCase: LiveScheduleRailContentsUseCase
) : ViewModel() {

    val title = MutableStateFlow(savedStateHandle.get<String>("title"))
    val standardTitle = MutableStateFlow(savedStateHandle.get<String>("standardTitle"))
    val subtitle = MutableStateFlow(savedStateHandle.get<String>("subtitle"))
    private val navDate = savedStateHandle.get<String>("date")

    /**
     * The kind argument is converted through RailKind's conversion, and only the resulting kind
     * string is kept.
     */
    private val navKind = with(RailKind) { savedStateHandle.get<String>("kind").toRailKind() }.kind
    /**
     * A None kind is replaced by Competition's kind, so the use cases never receive None.
     */
    val kind = if(navKind == RailKind.None.kind) {
        RailKind.Competition.kind
    } else {
        navKind
    }
    /**
     * With no tagGroupId argument, Competition's kind string is used as the id.
     */
    internal val tagGroupId = savedStateHandle.get<String>("tagGroupId") ?: RailKind.Competition.kind

    /**
     * A missing date or one that LocalDate.parse rejects falls back to today.
     */
    val filterDate = MutableStateFlow(if (navDate != null) {
        try {
            LocalDate.parse(navDate)
        } catch (e: Exception) {
            null
        } ?: LocalDate.now()
    } else { LocalDate.now() })

    var dates = MutableStateFlow<PagingData<LocalDate>>(PagingData.empty())

    val rail = railDetailUseCase.invoke(
        LiveScheduleRailDetailUseCase.Input(
            tagGroupId,
            kind
        )
    )

    /**
     * flatMapLatest cancels the previous date's contents when filterDate changes, and cachedIn
     * shares the paging data across collectors in viewModelScope.
     */
    val contentsFlow = filterDate.flatMapLatest {
        contentsUseCase.invoke(
            LiveScheduleRailContentsUseCase.Input(
                it,
                tagGroupId = "$kind:$tagGroupId"
            )
        )
    }.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // The calendar is fetched in the Future direction for the same combined id as the
            // contents.
            calendarUseCase.invoke(
                LiveScheduleCalendarUseCase.Input(
                    CalendarDirection.Future,
                    "$kind:$tagGroupId"
                )
            ).cachedIn(viewModelScope).collect {
                // Each new PagingData emission replaces the current dates.
                dates.value = it
            }
        }
    }
}
