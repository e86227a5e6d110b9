/*
 * Draws a pill-shaped chip with a label chosen by comparing the start and end instants against the
 * current clock. The label is a live marker while the event runs, a replay marker once it has
 * ended, or otherwise the display time formatted according to the mode. The resolved text then
 * decides which of two layouts is drawn. Nothing is emitted when no label results.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.text.SimpleDateFormat
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.LocalDate

import tv.core.klimt.R
import tv.core.klimt.theme.KlimtTheme

@Composable
fun LiveScheduleTimeChip(
    startTime: DateTime? = null,
    displayTime: DateTime? = null,
    endTime: DateTime? = null,
    mode: LiveScheduleTimeChipMode = LiveScheduleTimeChipMode.Compact
) {
    // This is the start of the day seven days ahead (tomorrow plus six). With today the 3rd, it is
    // 00:00 on the 10th. Full mode adds a date to display times after it.
    val todayMaxed = LocalDate.now().plusDays(1).toDateTimeAtStartOfDay().plusDays(6)
    // The cache is keyed only on mode and displayTime, so a change of day alone does not pick a
    // new format.
    val timeFormat = remember(mode, displayTime) {
        when (mode) {
            LiveScheduleTimeChipMode.Full -> {
                when {
                      // Example: with today the 3rd, a displayTime of the 12th at 20:00 is past
                      // the cutoff, so it shows day, short month and time.
                      displayTime != null && displayTime.isAfter(todayMaxed.millis) -> SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
                      // Only the day-of-month field is compared. A match shows hours and minutes,
                      // and other times up to the cutoff show the short weekday plus time.
                      displayTime != null && displayTime.dayOfMonth == DateTime.now().dayOfMonth -> SimpleDateFormat("HH:mm", Locale.getDefault())
                      else -> SimpleDateFormat("EEE HH:mm", Locale.getDefault())
                  }
            }
            else -> { SimpleDateFormat("HH:mm", Locale.getDefault()) }
        }
    }
    // The live check runs first. A past start with no end, or with an end still ahead, is live
    // before a past end is even considered.
    val time = when {
        startTime != null && startTime.isBeforeNow && (endTime == null || endTime.isAfterNow) -> stringResource(R.string.live_schedule_live_patch)
        // This case is reached only when the live case failed, for example when start and end are
        // both past. A null displayTime in the else branch leaves time null.
        endTime != null && endTime.isBeforeNow -> stringResource(R.string.live_schedule_replay_patch)
        else -> displayTime?.toDate()?.let { timeFormat.format(it) }
    }

    // A null label, meaning no live or replay state and no displayTime, draws nothing.
    time?.let {
        // This compares against a literal, so the badge layout is used only if the resolved string
        // equals it exactly. Any other text, including the replay label, uses the plain chip.
        if (time == "LIVE") {
            // CornerSize(50) is 50 percent of the shorter side, which fully rounds the pill ends.
            Row(
                modifier = Modifier.background(
                    MaterialTheme.colorScheme.background,
                    shape = MaterialTheme.shapes.small.copy(CornerSize(50))
                )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "LIVE", style = KlimtTheme.textStyle.caption2)
                // This is an 8dp dot; a 100 percent corner turns it into a circle beside the text.
                Box(
                    Modifier
                        .size(8.dp)
                        .background(
                            color = KlimtTheme.colors.livePatchIndicator,
                            shape = RoundedCornerShape(percent = 100)
                        )
                )
            }
        } else {
            // The plain chip uses the secondary button background with onSecondary text.
            Text(
                text = time,
                modifier = Modifier
                    .background(
                        KlimtTheme.colors.secondaryButtonBackground,
                        shape = MaterialTheme.shapes.small.copy(CornerSize(50))
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = MaterialTheme.colorScheme.onSecondary,
                style = KlimtTheme.textStyle.caption2,
            )
        }
    }
}
