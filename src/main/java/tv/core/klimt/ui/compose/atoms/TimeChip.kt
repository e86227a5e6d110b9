/*
 * Shows a playback position as a formatted string in a small translucent, rounded box. formatTime
 * splits the milliseconds into hours, minutes and seconds, which fill a string resource template.
 * Nothing is drawn unless the position is positive.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.core.klimt.R
import tv.core.klimt.theme.KlimtTheme

@Composable
fun TimeChip(modifier: Modifier = Modifier, currentPositionMs: Long) {
        // The spread passes the three Ints as format arguments in the order hours, minutes,
        // seconds. The string is resolved even when the chip ends up hidden.
        val positionFormatted = stringResource(R.string.stream_current_position_template, *formatTime(currentPositionMs))
        // A zero or negative position hides the chip entirely.
        if (currentPositionMs > 0) {
                Box(
                        modifier = modifier.clip(RoundedCornerShape(4.dp)).background(Color(0x80000000)).padding(4.dp),
                        contentAlignment = Alignment.TopStart
                ) {
                        Text(
                                text = positionFormatted,
                                color = MaterialTheme.colorScheme.onSurface,
                                style = KlimtTheme.textStyle.caption2
                        )
                }
        }
}

/**
 * Converts a timestamp in milliseconds to an array containing the hours, minutes and seconds (in that order) it represents
 */
fun formatTime(millis: Long): Array<Int> {
        val hours: Int
        val minutes: Int
        val seconds: Int

        if (millis > 0) {
                // Integer division drops leftover milliseconds, and hours are not wrapped at 24.
                // For example, 3,725,000 ms is 3725 s, giving 1 hour, 2 minutes (62 % 60) and 5
                // seconds.
                hours = (millis / 1000 / 3600).toInt()
                minutes = (millis / 1000 / 60 % 60).toInt()
                seconds = (millis / 1000 % 60).toInt()
        } else {
                hours = 0
                minutes = 0
                seconds = 0
        }

        return arrayOf(hours, minutes, seconds)
}
