/*
 * Shows a calendar icon button that can open a modal bottom sheet holding a Material 3 date
 * picker, and reports the picked day to the caller as a Joda LocalDate. A local flag decides
 * whether the sheet is in composition. One shared callback sends the current selection, if any,
 * and then animates the sheet closed before clearing that flag. The close icon, dismissing the
 * sheet and any change of the selected date all go through that same callback, and the button
 * click also logs two analytics events.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.LiveScheduleBiAction
import tv.core.klimt.theme.KlimtTheme

@Composable
fun DatePickerBottomSheet(
    visible: Boolean = false,
    datePickerState: DatePickerState = rememberDatePickerState(),
    onDateSelected: (LocalDate) -> Unit,
) {
    // Read from a composition local and may be null, so every analytics call below uses a safe
    // call and is skipped when no tracker is provided.
    val seasonScheduleContentLog = ContentTracker.localAnalytics.current
    var isBottomSheetVisible by remember {
        mutableStateOf(false)
    }
    // Skipping the partial state makes the sheet open straight to full height, so the whole
    // calendar grid is visible at once.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Keyed on everything it captures, so the lambda is rebuilt when the caller passes a new
    // onDateSelected or state instead of calling a stale one.
    val onDateSelectedAndThenDismiss =
        remember(
            datePickerState,
            scope,
            onDateSelected,
            sheetState,
        ) {
            {
                // With no selection nothing is reported, but the sheet still closes below.
                datePickerState.selectedDateMillis?.let {
                    // The picker's millis mark the start of the chosen day in UTC, so reading them
                    // in UTC keeps the same calendar day; a zone west of UTC would turn that
                    // midnight into the previous day.
                    onDateSelected(LocalDate(it, DateTimeZone.UTC))
                }
                // The flag is cleared only once hide finishes, so the sheet leaves composition
                // after its closing animation; invokeOnCompletion also runs if the job is
                // cancelled.
                scope
                    .launch { sheetState.hide() }
                    .invokeOnCompletion { isBottomSheetVisible = false }
            }
        }

    // The sheet opens only when the caller passes visible as true; the analytics events are sent
    // on every click either way.
    val onButtonClick: () -> Unit =
        remember(visible, seasonScheduleContentLog) {
            {
                isBottomSheetVisible = visible
                seasonScheduleContentLog?.traceLiveScheduleAssetClick("Navigation Expand - Open Calendar", "Open Calendar")
                seasonScheduleContentLog?.traceLiveScheduleSelectItem(LiveScheduleBiAction.OpenCalendar)
            }
        }
    IconButton(
        onClick = onButtonClick,
        content = { Image(painterResource(R.drawable.ic_calendar), null) },
    )
    if (isBottomSheetVisible) {
        ModalBottomSheet(
            onDismissRequest = { onDateSelectedAndThenDismiss() },
            sheetState = sheetState,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    modifier =
                        Modifier
                            .padding(horizontal = KlimtTheme.dimensions.largePadding)
                            .padding(start = KlimtTheme.dimensions.normalPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.live_schedule_calendar_label),
                        style = KlimtTheme.textStyle.title3,
                    )
                    // The weighted spacer takes up the free width, pushing the close button to the
                    // end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    val onCloseClick: () -> Unit = remember(onDateSelectedAndThenDismiss) {
                        { onDateSelectedAndThenDismiss.invoke() }
                    }
                    IconButton(
                        onClick = onCloseClick,
                        content = { Image(painterResource(tv.core.klimt.R.drawable.ic_cross), null) },
                    )
                }
                // With the title, headline and mode toggle removed, only the calendar grid is
                // shown, so input happens only by tapping a day.
                DatePicker(
                    state = datePickerState,
                    colors =
                        DatePickerDefaults.colors().copy(
                            containerColor = KlimtTheme.colors.dropDownBackground,
                            navigationContentColor = KlimtTheme.colors.onBackground,
                            yearContentColor = KlimtTheme.colors.onBackground,
                            selectedYearContentColor = KlimtTheme.colors.primaryButtonContent,
                            selectedDayContentColor = KlimtTheme.colors.colorTertiary,
                        ),
                    title = null,
                    headline = null,
                    showModeToggle = false,
                )
            }
        }
    }
    // Applies the selection and closes the sheet whenever the selected date changes.
    LaunchedEffect(datePickerState.selectedDateMillis) {
        // This also runs on first composition, when no date may be selected yet; then no date is
        // reported, but hide still runs and clears the flag.
        onDateSelectedAndThenDismiss.invoke()
    }
}
