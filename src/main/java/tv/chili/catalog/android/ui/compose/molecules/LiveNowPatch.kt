/*
 * Renders a pill-shaped "LIVE NOW" badge in two styles: one on a solid theme colour and one on a
 * glass background. Both styles lay out the same private Inner content, which draws the label, a
 * solid dot and a halo that pulses around it. Inner holds the only animation state: an opacity
 * that starts one frame loop after a short delay and keeps running while the badge is on screen.
 * The preview functions wrap each style in AppTheme so the KlimtTheme values they read can
 * resolve.
 */
package tv.chili.catalog.android.ui.compose.molecules

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.utils.glassBackground

/**
 * Displays a compact "LIVE NOW" patch with an animated indicator dot.
 *
 * @param modifier Modifier to be applied to the layout.
 */
@Composable
fun LiveNowPatch(modifier: Modifier = Modifier) {
    Row(
        modifier =
            modifier
                .background(
                    color = KlimtTheme.colors.secondaryButtonBackground,
                    shape = RoundedCornerShape(50)
                )
                .padding(horizontal = 6.dp, vertical = 2.dp)
                .semantics {
                    // Both styles use this same tag, so a test finds either one but cannot tell
                    // them apart by tag.
                    testTag = "content-live-now-patch"
                },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Inner emits its Text and Box straight into this Row, so the label and the dot sit side
        // by side.
        Inner(
            modifier = Modifier.align(Alignment.CenterVertically),
            contentColor = KlimtTheme.colors.chipButtonColor,
        )
    }
}

/**
 * Displays a compact "LIVE NOW" patch with an animated indicator dot on a glass background.
 *
 * @param modifier Modifier to be applied to the layout.
 */
@Composable
fun LiveNowPatchGlass(modifier: Modifier = Modifier) {
    Row(
        modifier =
            modifier
                .glassBackground(50.dp)
                .padding(horizontal = 6.dp, vertical = 2.dp)
                .semantics {
                    testTag = "content-live-now-patch"
                },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Inner(
            modifier = Modifier.align(Alignment.CenterVertically),
            contentColor = KlimtTheme.colors.onBackground,
        )
    }
}

@Composable
private fun Inner(
    modifier: Modifier = Modifier,
    contentColor: Color,
) {
    // remember keeps one Animatable across recompositions, and starting at 0 keeps the halo
    // invisible until the loop begins.
    val opacity = remember { Animatable(0f) }

    // The key is the remembered Animatable and does not change, so the effect starts once when
    // Inner enters composition and is cancelled, ending the loop, when Inner leaves.
    LaunchedEffect(opacity) {
        delay(200)
        // This call never finishes on its own. With Reverse the alpha rises from 0 to 1 over 800
        // ms and falls back over 800 ms, so one full pulse takes 1600 ms after the first 200 ms
        // wait.
        opacity.animateTo(
            targetValue = 1f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = 800, easing = FastOutSlowInEasing),
                    repeatMode = RepeatMode.Reverse,
                ),
        )
    }

    Text(
        text = "LIVE NOW",
        modifier = modifier,
        color = contentColor,
        style = KlimtTheme.textStyle.subheadss01,
    )

    // The Box reuses the caller's align modifier, so the dot is centred vertically in the Row the
    // same way as the label.
    Box(modifier = modifier.height(24.dp).padding(start = 2.dp), contentAlignment = Alignment.TopStart) {
        val indicatorColor = KlimtTheme.colors.livePatchIndicator

        // The 8 dp dot is drawn first and the 10 dp halo is drawn over it. At full alpha the halo
        // hides the dot, and at zero only the dot shows.
        Canvas(modifier = Modifier.size(8.dp).align(Alignment.Center)) {
            drawCircle(color = indicatorColor)
        }

        // Pulsing halo around the indicator dot
        Canvas(modifier = Modifier.size(10.dp).align(Alignment.Center)) {
            // opacity.value is read inside the draw block, so each animation frame redraws the
            // halo without recomposing Inner.
            drawCircle(color = indicatorColor.copy(alpha = opacity.value))
        }
    }
}

@Composable
fun LiveNowPatchPreview() {
    AppTheme {
        LiveNowPatch()
    }
}

@Composable
fun LiveNowPatchGlassPreview() {
    AppTheme {
        LiveNowPatchGlass()
    }
}
