/*
 * Draws a dot that animates between an 8dp circle and an 18dp pill, with two previews for each
 * state. One transition keyed on active drives both color and width.
 */
package tv.chili.common.android.libs.ui.compose.atoms

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.AppThemeSurface
import tv.core.klimt.theme.KlimtTheme

@Composable
fun DotIndicator(
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    active: Boolean = false,
) {
    // Keying a single transition on active makes the color and width animations start together
    // whenever active flips.
    val transition = updateTransition(active)
    val color by transition.animateColor(label = "ColorAnimation", transitionSpec = { spring() }, targetValueByState = {
        if (it) {
            // highlighted counts only while active, so an inactive dot uses text300 either way.
            if (highlighted) KlimtTheme.colors.text300 else KlimtTheme.colors.onTertiary
        } else {
            KlimtTheme.colors.text300
        }
    })
    val width by transition.animateDp(label = "DpAnimation", transitionSpec = { spring(visibilityThreshold = Dp.VisibilityThreshold) }, targetValueByState = {
        if (it) 18.dp else 8.dp
    })

    // With height fixed at 8dp, an 8dp width gives a circle and 18dp a pill.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(color)
            .width(width)
            .height(8.dp),
    )
}

@MobilePreview
@Composable
internal fun DotIndicatorActivePreview() {
    AppThemeSurface {
        // highlighted keeps its false default, so this preview shows the onTertiary color at 18dp.
        DotIndicator(active = true)
    }
}

@MobilePreview
@Composable
internal fun DotIndicatorInactivePreview() {
    AppThemeSurface {
        DotIndicator(active = false)
    }
}
