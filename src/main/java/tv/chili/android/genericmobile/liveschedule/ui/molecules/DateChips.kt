/*
 * Shows a sideways-scrolling row of date chips fed by a paged flow of LocalDate values, with an
 * optional date-picker bottom sheet placed before or after the row according to DatePickerConfig.
 * The selection is kept in a local state seeded from selectedDate, and the chips, the picker state
 * and the scroll effects all share it. Chip taps and picker choices update this state, set the
 * picker's selected millis and report the date through onDateChipSelected. Once the first items
 * arrive, an effect picks a starting chip, and later effects keep the selection scrolled into
 * view.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

import tv.chili.android.liveschedule.domain.models.DatePickerConfig
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.DateChip

/**
 * The default dates argument is thirty days in a row starting today, so previews render without a
 * data source; onDateChipSelected fires only for a date found among the loaded items.
 */
@Composable
fun DateChips(
    dates: Flow<PagingData<LocalDate>> = MutableStateFlow(PagingData.from(List(30) { LocalDate.now().plusDays(it) })),
    selectedDate: LocalDate? = null,
    datePickerConfig: DatePickerConfig = DatePickerConfig.NONE,
    onDateChipSelected: (LocalDate) -> Unit,
) {
    // Most lookups below use itemSnapshotList and peek, so they search only pages already loaded
    // and do not trigger further loads.
    val lazyDates = dates.collectAsLazyPagingItems()
    val coroutineScope = rememberCoroutineScope()
    // Remembered once, so a later change to the selectedDate parameter does not reset this state
    // after the first composition.
    val selectedDateState = remember { mutableStateOf(selectedDate) }
    val lazyListState = rememberLazyListState()

    // Both initial millis come from the selected date at the current time of day, converted to
    // UTC; with no selection both are null.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedDateState.value
            ?.toDateTimeAtCurrentTime()
            ?.withZone(DateTimeZone.UTC)
            ?.millis,
        initialDisplayedMonthMillis = selectedDateState.value
            ?.toDateTimeAtCurrentTime()
            ?.withZone(DateTimeZone.UTC)
            ?.millis,
        initialDisplayMode = DisplayMode.Picker,
        selectableDates = object : SelectableDates {
            @OptIn(ExperimentalMaterial3Api::class)
            override fun isSelectableYear(year: Int): Boolean {
                return super.isSelectableYear(year)
            }

            // A day is selectable only when it matches a loaded date: each loaded date becomes UTC
            // millis, and both sides are compared as UTC local dates, so while no page is loaded
            // every day is rejected.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                lazyDates.itemSnapshotList?.forEach { date ->
                    if (LocalDate(
                            date
                                ?.toDateTimeAtCurrentTime()
                                ?.withZone(DateTimeZone.UTC)
                                ?.millis,
                        ) == LocalDate(utcTimeMillis, DateTimeZone.UTC)
                    ) {
                        return true
                    }
                } ?: return false
                return false
            }
        },
    )
    // derivedStateOf changes this value only when the count crosses zero, which also reruns the
    // first LaunchedEffect below once dates arrive.
    val showDatePicker by remember {
        derivedStateOf { lazyDates.itemCount > 0 }
    }
    // A selection that is null or not loaded gives index -1 and nothing scrolls; a scroll already
    // in progress also skips the call, so two animations do not compete.
    val scrollToSelectedDate: suspend () -> Unit = {
        val index = lazyDates.itemSnapshotList.indexOf(selectedDateState.value)
        if (index >= 0 && !lazyListState.isScrollInProgress) {
            lazyListState.animateScrollToItem(index, scrollOffset = -100)
        }
    }
    // The picker's path: a date that is not among the loaded items is ignored, otherwise it
    // becomes the selection and is reported once.
    val onDateSelected: (LocalDate) -> Unit = { date ->
        for (item in lazyDates.itemSnapshotList) {
            if (item == date) {
                selectedDateState.value = date
                onDateChipSelected(date)
                break
            }
        }
    }
    // Scrolls to the chip first, and only in the completion handler stores the selection, sets the
    // picker millis and reports the date, so the callback runs after the animation ends or is
    // cancelled; a null date does nothing and returns null.
    val onDateChipSelectedHandle: (LocalDate?) -> DisposableHandle? = { date ->
        date?.let {
            coroutineScope.launch {
                lazyListState.animateScrollToItem(lazyDates.itemSnapshotList.indexOf(date), scrollOffset = -100)
            }.invokeOnCompletion {
                selectedDateState.value = date

                datePickerState.selectedDateMillis =
                    date.toDateTimeAtCurrentTime(DateTimeZone.UTC).millis
                onDateChipSelected(date)
            }
        }
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = spacedBy(4.dp),
    ) {
        if (datePickerConfig == DatePickerConfig.START) {
            DatePickerBottomSheet(
                visible = showDatePicker,
                datePickerState = datePickerState,
                onDateSelected = onDateSelected,
            )
        }
        // weight(1f) gives the row the space left beside the picker; with END the row aligns to
        // the top end.
        Box(modifier = Modifier.weight(1f), contentAlignment = if (datePickerConfig == DatePickerConfig.END) Alignment.TopEnd else Alignment.TopStart) {
            LazyRow(
                state = lazyListState,
                horizontalArrangement = spacedBy(4.dp),
            ) {
                // Until a first page has loaded, five placeholder shadows stand in for the chips.
                if (lazyDates.itemSnapshotList.isNotEmpty()) {
                    // Keys use each date's start-of-day millis so chips keep their identity across
                    // page loads; an unloaded slot falls back to its index.
                    items(
                        count = lazyDates.itemCount,
                        key = { index ->
                            lazyDates.peek(index)?.toDateTimeAtStartOfDay()?.millis ?: index
                        },
                    ) { index ->
                        lazyDates[index]?.let { date ->
                            // The first and last chips get extra outer padding
                            val itemModifier = when (index) {
                                0 -> Modifier.padding(start = KlimtTheme.dimensions.largePadding)
                                lazyDates.itemCount - 1 -> Modifier.padding(end = KlimtTheme.dimensions.largePadding)
                                else -> Modifier
                            }
                            val startOfDay = date.toDateTimeAtStartOfDay()
                            // Selected and highlighted use the same comparison, so only the chip
                            // equal to the selection is marked.
                            val isSelected = selectedDateState.value == date
                            // A tap always sets the picker's selected millis, but only with NONE
                            // does it select and report the date; when a picker is shown the tap
                            // changes the picker state alone.
                            DateChip(
                                modifier = itemModifier,
                                time = startOfDay,
                                selected = isSelected,
                                highlighted = isSelected,
                                onClick = {
                                    datePickerState.selectedDateMillis =
                                        date.toDateTimeAtCurrentTime(DateTimeZone.UTC).millis
                                    if (datePickerConfig == DatePickerConfig.NONE) {
                                        onDateChipSelectedHandle(date)
                                    }
                                },
                            )
                        }
                    }
                } else {
                    items(5) {
                        DateShadow()
                    }
                }
            }
            // The fade overlay is drawn only when a picker sits beside the row.
            if (datePickerConfig != DatePickerConfig.NONE) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .width(KlimtTheme.dimensions.largePadding * 2)
                        .drawWithCache {
                            // The brush fades from the container colour to transparent over the
                            // first 32 pixels in x, and drawWithCache rebuilds it only when the
                            // size changes.
                            val gradient = Brush.horizontalGradient(
                                colors = listOf(
                                    KlimtTheme.colors.colorContainer,
                                    Color.Transparent,
                                ),
                                endX = 32.0f,
                            )
                            // Only the gradient is drawn, since drawContent is not called.
                            onDrawWithContent {
                                drawRect(gradient)
                            }
                        },
                )
            }
        }

        if (datePickerConfig == DatePickerConfig.END) {
            DatePickerBottomSheet(
                visible = showDatePicker,
                datePickerState = datePickerState,
                onDateSelected = onDateSelected,
            )
        }

        // Select the current selection, or else the nearest upcoming or past date, once dates are available
        LaunchedEffect(showDatePicker) {
            // The default is the first date from today on, else the last one before now, else
            // null.
            val default: Int? = lazyDates.itemSnapshotList.indexOfFirst {
                // With loaded days yesterday, today and tomorrow, the first day not before today
                // is index 1; if every day is past, indexOfLast takes the latest one whose
                // current-time instant is before now, and an empty list leaves default null.
                it?.isBefore(LocalDate.now()) == false
            }
                .takeIf { index -> index >= 0 }
                ?: lazyDates.itemSnapshotList.indexOfLast {
                    it?.toDateTimeAtCurrentTime()?.isBeforeNow == true
                }
                    .takeIf { index -> index >= 0 }

            // A selection that is already loaded wins over the default; either choice goes through
            // onDateChipSelectedHandle, which scrolls to it, stores it and reports it.
            val selectedIndex = lazyDates.itemSnapshotList
                .indexOf(selectedDateState.value).takeIf { index -> index >= 0 } ?: default
            selectedIndex?.let { index ->
                onDateChipSelectedHandle(lazyDates.peek(index))
            }
        }

        // Runs again on each change of selection, scrolling it into view.
        LaunchedEffect(selectedDateState.value) {
            scrollToSelectedDate()
        }

        // Runs again on each paging load-state change, so a selection whose page was not yet
        // loaded is scrolled to once that page arrives.
        LaunchedEffect(lazyDates.loadState) {
            scrollToSelectedDate()
        }
    }
}

/**
 * Preview with the default thirty-day dates and no picker.
 */
@Preview
@Composable
fun DateChipsPreview() {
    AppTheme {
        DateChips {
        }
    }
}

/**
 * Preview with the picker before the chips and the fade at the row's start.
 */
@Preview
@Composable
fun DateChipsWithPickerAtStartPreview() {
    AppTheme {
        DateChips(
            datePickerConfig = DatePickerConfig.START,
        ) {
        }
    }
}

/**
 * Preview with the picker after the chips, with the row aligned to the end.
 */
@Preview
@Composable
fun DateChipsWithPickerAtEndPreview() {
    AppTheme {
        DateChips(
            datePickerConfig = DatePickerConfig.END,
        ) {
        }
    }
}
