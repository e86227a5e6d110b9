/*
 * Shows a button whose content is covered by a translucent bar that fills from left to right as a
 * countdown runs. A CountDownTimer started from a LaunchedEffect writes the elapsed fraction into
 * a float state. Meanwhile onGloballyPositioned stores the box's pixel size in a second state. The
 * Canvas is sized from that pixel size through toDpSize and draws a rectangle as wide as the
 * measured width times the fraction.
 */
package tv.core.klimt.ui.compose.atoms.buttons

import android.os.CountDownTimer
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import tv.core.klimt.theme.KlimtTheme

@Composable
fun CountdownButton(
    timerDuration: Long = 15_000L,
    content: @Composable RowScope.() -> Unit
) {
    val progress = remember { mutableFloatStateOf(0f) }
    val buttonSize = remember { mutableStateOf(IntSize.Zero) }

    // Keyed on timerDuration, so a new countdown starts when the duration changes, not on each
    // recomposition.
    LaunchedEffect(timerDuration) {
        object : CountDownTimer(timerDuration, 16) {
            override fun onTick(millisUntilFinished: Long) {
                val total = timerDuration.toFloat()
                val remaining = millisUntilFinished.toFloat()
                // Elapsed fraction: with 15000 ms total and 12000 ms left, this is 1 - 0.8 = 0.2.
                progress.floatValue = 1f - (remaining / total)
            }

            override fun onFinish() {
                // Fills the bar fully, since the last tick may arrive with time still left.
                progress.floatValue = 1f
            }
        }.start()
    }

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(KlimtTheme.dimensions.buttonCornerRadius))
            .onGloballyPositioned { coordinates ->
                buttonSize.value = coordinates.size
            },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            content()
        }

        // Drawn after the Row inside the Box, so the bar lies over the content; its size stays
        // zero until the first layout.
        Canvas(
            modifier = Modifier.size(
                buttonSize.value.toDpSize()
            )
        ) {
            // Skips drawing before the first tick, while progress is still 0.
            if (progress.floatValue > 0f) {
                drawRect(
                    color = KlimtTheme.colors.primaryElevation.copy(alpha = .4f),
                    size = size.copy(
                        width = buttonSize.value.width * progress.floatValue
                    )
                )
            }
        }
    }
}

/** Converts a pixel size to a [DpSize] using the current density. */
@Composable
fun IntSize.toDpSize(): DpSize {
    val density = LocalDensity.current
    // Recomputed only when the pixel size or the density changes.
    return remember(this, density) {
        with(density) {
            DpSize(
                width = this@toDpSize.width.toDp(),
                height = this@toDpSize.height.toDp()
            )
        }
    }
}
