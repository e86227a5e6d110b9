/*
 * Draws a live badge: a solid accent dot under a slightly larger circle whose alpha pulses, next
 * to a text label. One remembered Animatable holds the alpha. A LaunchedEffect keyed on it drives
 * the value, and the outer Canvas reads it while drawing, so each animation frame redraws that
 * circle.
 */
package tv.chili.android.apps.ui.compose.molecules

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay

import theme.ChiliTheme
import theme.ChiliThemeWrapper

@Composable
fun LiveNowPatch(modifier: Modifier = Modifier) {
    // Starts at 0, so the outer circle is invisible until the animation begins; remember keeps one
    // instance, so the effect key stays the same and recomposition does not restart the pulse.
    val animatedFloat = remember { Animatable(0f) }
    Row(
        modifier = modifier
            .padding(horizontal = 8.dp, vertical = 2.dp)
            .semantics { testTag = "content-live-now-patch" },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Pulse the outer circle's alpha forever, after a short initial delay
        LaunchedEffect(animatedFloat) {
            delay(200)
            // Never returns: Reverse mode goes from 0 to 1 in 800 ms and back to 0 in 800 ms, a
            // 1600 ms cycle, until the effect is cancelled when the badge leaves composition.
            animatedFloat.animateTo(
                1f,
                infiniteRepeatable(
                    tween(800, easing = EaseInOutCubic),
                    repeatMode = RepeatMode.Reverse
                )
            )
        }

        val color = ChiliTheme.colorScheme.colorAccentPrimary
        Box(
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .padding(4.dp)
        ) {
            Canvas(modifier = Modifier
                .size(10.dp)
                .align(Alignment.Center)) {
                drawCircle(color)
            }
            // Drawn after the 10 dp dot, with a radius of 6.5 dp against the dot's 5 dp, so the
            // pulse shows as a 1.5 dp ring around the dot.
            Canvas(modifier = Modifier
                .size(13.dp)
                .align(Alignment.Center)) {
                drawCircle(color.copy(alpha = animatedFloat.value))
            }
        }
        Text(
            text = "LIVE NOW",
            color = MaterialTheme.colorScheme.l(),
            style = ChiliTheme.typography.body3,
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically),
        )
    }
}

@Preview
@Composable
fun LiveNowPatchPreview() {
    ChiliThemeWrapper {
        LiveNowPatch()
    }
}
