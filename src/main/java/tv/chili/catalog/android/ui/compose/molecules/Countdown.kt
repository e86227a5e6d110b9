/*
 * Renders a countdown as zero-padded number slots separated by small dots, driven by a millisecond
 * value that rememberCountdownTimerState lowers about once per second from the uptime clock.
 * CountdownBox reads that state on every tick, splits it into days, hours, minutes and seconds,
 * and picks which slots to show from the mode and which units are non-zero. The same three-second
 * threshold both fires onFinished and forces the display to all zeros. Slot and Dot are the pieces
 * each row is built from, and the previews feed fixed millisecond values through the compact and
 * full layouts.
 */
package tv.chili.catalog.android.ui.compose.molecules

import android.os.SystemClock
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

/**
 * Component that displays a countdown in a compact or full version, counting down
 * from a specified time in milliseconds. Used as a base for our live countdown.
 *
 * @param modifier [Modifier] applied to the container.
 * @param millis Initial time in milliseconds to count down.
 * @param title Optional title or message displayed at the top of the countdown.
 * @param mode Countdown display mode: [CountdownMode.Compact], [CountdownMode.CompactTv] or [CountdownMode.Full].
 * @param onFinished Callback invoked when the remaining time drops to three seconds or less.
 */
@Composable
fun CountdownBox(
    modifier: Modifier = Modifier,
    title: String? = null,
    millis: Long,
    mode: CountdownMode = CountdownMode.Compact,
    onFinished: () -> Unit = {}
) {
    rememberWindowInfo()
    val countdownState = rememberCountdownTimerState(millis)

    // Integer division truncates, so 3999 ms gives 3 and the box counts as finished with almost
    // four seconds left. Because the effect below is keyed on this flag, onFinished runs when it
    // turns true, or at once if the box starts finished, not on every tick.
    val finished = countdownState.value / 1000 <= 3
    // Runs once, after composition, each time the countdown becomes finished.
    LaunchedEffect(finished) {
        if (finished) onFinished()
    }

    // Keyed on the countdown value, so this block runs once per tick.
    val components = remember(countdownState.value) {
        // Example: 123567000 ms is 123567 s, giving 1 day, 37167 s left, so 10 hrs, then 123567 %
        // 3600 = 1167, so 19 min and 27 sec.
        val totalSeconds = (countdownState.value / 1000).toInt()
        // Uses the same threshold as finished, so the digits read zero from the moment onFinished
        // fires.
        if (totalSeconds <= 3) {
            TimeComponents(0, 0, 0, 0)
        } else {
            TimeComponents(
                days = totalSeconds / 86400,
                hours = (totalSeconds % 86400) / 3600,
                minutes = (totalSeconds % 3600) / 60,
                seconds = totalSeconds % 60
            )
        }
    }

    Column(
        modifier = modifier.semantics {
            testTag = "content-live-countdown"
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        title?.let {
            Text(
                text = it,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(bottom = 8.dp),
                style = if (mode == CountdownMode.CompactTv) {
                    KlimtTheme.textStyle.body
                } else {
                    KlimtTheme.textStyle.title2
                }
            )
        }
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Compact modes never show days, and hours stays the remainder after whole days, so a
            // countdown of more than a day shows only its hours part.
            if (mode == CountdownMode.Full) {
                Slot(value = components.days, label = "days")
                Dot()
            }

            if (mode == CountdownMode.Full || components.hours > 0) {
                Slot(value = components.hours, label = "hrs")
                Dot()
            }

            // Minutes stay visible while hours are non-zero, so 1 h 0 m 5 s reads 01 hrs 00 min 05
            // sec with no unit skipped.
            if (mode == CountdownMode.Full || components.hours > 0 || components.minutes > 0) {
                Slot(value = components.minutes, label = "min")
                Dot()
            }

            Slot(value = components.seconds, label = "sec")
        }
    }
}

@Composable
fun Slot(
    modifier: Modifier = Modifier,
    value: Int,
    label: String,
) {
    Column(
        modifier = modifier.width(40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Pads to two digits; only days has no upper bound and could print more.
        Text(
            text = "%02d".format(value),
            modifier = Modifier,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = KlimtTheme.textStyle.title2.copy(
                fontWeight = FontWeight.Bold
            )
        )
        Text(
            text = label,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = KlimtTheme.textStyle.caption1
        )
    }
}

@Composable
fun Dot(
    modifier: Modifier = Modifier
) {
    Canvas(modifier = modifier.size(2.dp)) {
        drawCircle(color = KlimtTheme.colors.onBackground)
    }
}

@Composable
fun rememberCountdownTimerState(millis: Long): MutableState<Long> {
    // Keyed on millis, so a new starting value replaces the state and restarts the effect below;
    // the constant second key never triggers a restart.
    val countdown = remember(millis) {
        mutableLongStateOf(millis)
    }
    LaunchedEffect(
        key1 = millis,
        key2 = 1000L
    ) {
        // Remaining time is recomputed from this start instant each pass rather than by
        // subtracting delays, so late wake-ups do not add up.
        val startTime = SystemClock.uptimeMillis()
        // A starting value of zero or less never enters the loop, and the state keeps that value
        // as given.
        while (isActive && countdown.longValue > 0L) {
            val elapsedTime = (SystemClock.uptimeMillis() - startTime).coerceAtLeast(0L)
            countdown.longValue = (millis - elapsedTime)
                .coerceAtLeast(0L)
            // Capping the wait at the remaining time makes the last pass land on zero, which ends
            // the loop.
            val delayTime = 1000L.coerceAtMost(countdown.longValue)
            delay(delayTime)
        }
    }
    return countdown
}

@PreviewLightDark
@Composable
private fun SlotPrev() {
    AppTheme {
        Slot(
            value = 25,
            label = "hrs"
        )
    }
}

@Composable
@PreviewLightDark
fun CountdownCompactPreview() {
    AppTheme {
        // 123567000 ms shows 10 hrs 19 min 27 sec here, with the day hidden by the compact mode.
        CountdownBox(
            millis = 123567000, // in millis
            title = "Event starting in",
            modifier = Modifier.fillMaxSize(),
            mode = CountdownMode.Compact
        )
    }
}

@Composable
@PreviewLightDark
fun CountdownCompactMinutesPreview() {
    AppTheme {
        // 124025000 ms is 1 day, 10 hrs, 27 min and 5 sec, so the compact layout still shows
        // hours.
        CountdownBox(
            millis = 124025000, // in millis
            title = "Event starting in",
            modifier = Modifier.fillMaxSize(),
            mode = CountdownMode.Compact
        )
    }
}

@Composable
@PreviewLightDark
fun CountdownCompactHoursPreview() {
    AppTheme {
        CountdownBox(
            millis = 133037000, // in millis
            title = "Event starting in",
            modifier = Modifier.fillMaxSize(),
            mode = CountdownMode.Compact
        )
    }
}

@Composable
@PreviewLightDark
fun CountdownFullPreview() {
    AppTheme {
        // 133037000 ms shows 01 days 12 hrs 57 min 17 sec, since full mode shows every slot.
        CountdownBox(
            millis = 133037000, // in millis
            title = "Event starting in",
            modifier = Modifier.fillMaxSize(),
            mode = CountdownMode.Full
        )
    }
}
