/*
 * Holds the colors for the live schedule: a vertical gradient from green to dark, and a
 * half-transparent overlay in the same dark tone.
 */
package tv.core.klimt.ui.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object LiveScheduleColors {
    /**
     * An infinite endY stretches the gradient down to the bottom edge of whatever area it fills.
     */
    val gradient = Brush.verticalGradient(
        listOf(
            Color(0xFF00913D),
            Color(0xFF03122B)
        ),
        startY = 0f,
        endY = Float.POSITIVE_INFINITY
    )

    val overlayColor = Color(0x8003122B)
}
