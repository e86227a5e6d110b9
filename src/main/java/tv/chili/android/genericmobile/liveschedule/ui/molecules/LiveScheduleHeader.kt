/*
 * Shows a row of date chips for the live schedule. Picking a chip first passes the date to the
 * caller, then records two analytics events when a tracker is present.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.LocalDate
import tv.chili.android.liveschedule.domain.models.DatePickerConfig
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.LiveScheduleBiAction

@Composable
fun LiveScheduleHeader(
    dates: Flow<PagingData<LocalDate>> = MutableStateFlow(
        PagingData
            .from(
                List(30) {
                    // By default there are thirty consecutive days: index 0 is today and index 29
                    // is twenty-nine days later.
                    LocalDate.now().plusDays(it)
                },
            ),
    ),
    selectedDate: LocalDate = LocalDate.now(),
    configuration: DatePickerConfig = DatePickerConfig.START,
    onDateSelected: (LocalDate) -> Unit = {},
) {
    val localAnalytics = ContentTracker.localAnalytics.current
    DateChips(dates, selectedDate, configuration) {
        onDateSelected(it)
        // These calls are null-safe, so with no analytics in the composition the tracing is
        // skipped and the selection still reaches onDateSelected.
        localAnalytics?.traceLiveScheduleAssetClick("Navigation Click - View Selected Date", "View Selected Date")
        // The date is sent without zero padding, so the ninth of March gives month 3 and day 9,
        // not 03 and 09.
        localAnalytics?.traceLiveScheduleSelectItem(
            LiveScheduleBiAction.DateCarousel,
            it.toString("yyyy-M-d"),
        )
    }
}

@Preview
@Composable
fun LiveScheduleHeaderPreview() {
    AnalyticsAppTheme {
        LiveScheduleHeader()
    }
}
