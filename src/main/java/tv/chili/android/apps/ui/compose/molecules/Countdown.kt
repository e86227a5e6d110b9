/*
 * Shows a live countdown in Compose. rememberCountdownTimerState keeps the remaining milliseconds
 * in observable state, and a coroutine rewrites that state about once a second from the system
 * uptime clock. CountdownBox reads that state on each recomposition and splits it into days,
 * hours, minutes and seconds. It draws a row of two-digit numbers with dot separators, then a
 * matching row of labels. When the value reaches zero, it calls onCountdownCompleted. A new
 * timeToStartMs restarts the timer, because both the remembered state and the effect are keyed on
 * it.
 */
package tv.chili.android.apps.ui.compose.molecules

import android.os.SystemClock
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import theme.AppTypography
import theme.ChiliTheme

@Composable
fun CountdownBox(
    modifier: Modifier = Modifier,
    title: String? = null,
    timeToStartMs: Long,
    onCountdownCompleted: () -> Unit = {},
) {
    val timeLeftMs by rememberCountdownTimerState(initialMillis = timeToStartMs)
    // Whole seconds are truncated, so 999 ms left shows all zeros but is not yet completed. For
    // example, 100000 ms gives 100 s, which is 0 days, 0 hrs, 1 min and 40 sec. 90061 s gives 1
    // day, 1 hr, 1 min and 1 sec.
    val timeLeftSeconds = (timeLeftMs / 1_000).toInt()
    val days = timeLeftSeconds / SECONDS_IN_DAY
    val hours = (timeLeftSeconds % SECONDS_IN_DAY) / SECONDS_IN_HOUR
    val minutes = (timeLeftSeconds % SECONDS_IN_HOUR) / SECONDS_IN_MINUTE
    val seconds = timeLeftSeconds % SECONDS_IN_MINUTE
    // This runs once each time the remaining time reaches zero.
    val isCompleted = timeLeftMs <= 0L
    // The effect is keyed on the boolean, so it relaunches only when the value flips. A
    // timeToStartMs of zero or less fires the callback on first composition.
    LaunchedEffect(isCompleted) {
        if (isCompleted) {
            onCountdownCompleted()
        }
    }
    Column(
        modifier = modifier
            .semantics {
                // This description is the same fixed string whatever time is left.
                contentDescription = "content-live-countdown"
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 8.dp),
                color = MaterialTheme.colorScheme.onPrimary,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // Unit entries mark the separators drawn between the numbers
            listOf(
                days, Unit,
                hours, Unit,
                minutes, Unit,
                seconds
            ).forEach { item ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(30.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Each list slot takes one equal-weight cell. Numbers are zero-padded to at
                    // least two digits, so 3 days shows as "03" and 120 days as "120".
                    when (item) {
                        is Int -> Text(
                            text = String.format("%02d", item),
                            color = MaterialTheme.colorScheme.onPrimary,
                            textAlign = TextAlign.Center,
                            style = AppTypography.styles.headline.copy(
                                fontSize = 25.sp
                            )
                        )

                        is Unit -> {
                            // The colour is read here, outside the Canvas, because the draw lambda
                            // is not composable and cannot read MaterialTheme.
                            val color = MaterialTheme.colorScheme.onPrimary
                            Canvas(
                                modifier = Modifier.size(5.dp)
                            ) {
                                drawCircle(color)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // Labels match the number row by position. Empty strings fill the separator slots, so
            // each label sits under its number.
            listOf(
                "days", "",
                "hrs", "",
                "min", "",
                "sec"
            ).forEach { label ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(30.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = label,
                        color = MaterialTheme.colorScheme.onPrimary,
                        textAlign = TextAlign.Center,
                        style = AppTypography.styles.label
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun CountdownPreview() {
    ChiliTheme {
        // 100000 ms previews as 00 · 00 · 01 · 40 and then counts down.
        CountdownBox(timeToStartMs = 100000)
    }
}

@Suppress("MagicNumber")
@Composable
fun rememberCountdownTimerState(initialMillis: Long): MutableState<Long> {
    val step = 1000L
    // Keying remember on initialMillis resets the state to the new start value whenever the input
    // changes.
    val timeLeft = remember(initialMillis) { mutableStateOf(initialMillis) }

    LaunchedEffect(initialMillis, step) {
        // Elapsed time is measured from a fixed start rather than by adding up delays, so late
        // resumes do not build up drift. Uptime does not advance during deep sleep.
        val startTime = SystemClock.uptimeMillis()
        while (isActive && timeLeft.value > 0) {
            val elapsedTime = (SystemClock.uptimeMillis() - startTime)
                .coerceAtLeast(0L)

            timeLeft.value = (initialMillis - elapsedTime)
                .coerceAtLeast(0L)

            // The wait is cut to the remaining time, so the final tick lands on zero and ends the
            // loop. For example, with 500 ms left it waits 500 ms, not 1000.
            delay(step.coerceAtMost(timeLeft.value))
        }
    }

    // The mutable state is returned, but CountdownBox only reads it through the delegate.
    return timeLeft
}

/**
 * The constants are in seconds, matching the whole-second value computed in CountdownBox.
 */
private const val SECONDS_IN_DAY = 86_400
private const val SECONDS_IN_HOUR = 3_600
private const val SECONDS_IN_MINUTE = 60
