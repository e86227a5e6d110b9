/*
 * Two Modifier helpers for interactive elements. One fades a rounded border in and out as focus
 * comes and goes. The other picks click handling by whether the window reports itself as a TV.
 */
package tv.core.klimt.ui.compose.utils

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme

/**
 * The border is always drawn. Focus only changes its alpha, through a remembered flag that drives
 * a 300 ms animation between 0 and 1.
 */
fun Modifier.drawBorderOnFocus(
    color: Color = KlimtTheme.colors.tvBorderColor,
    width: Dp = 3.dp
): Modifier = composed {
    val isFocused = remember { mutableStateOf(false) }

    val roundedShape = RoundedCornerShape(4.dp) // Adjust the radius as needed
    val alpha = animateFloatAsState(
        targetValue = if (isFocused.value) 1f else 0f,
        animationSpec = tween(durationMillis = 300),
        label = ""
    )
    // copy replaces the color's own alpha instead of scaling it. When alpha.value is 0.5, the
    // given color is drawn at half opacity.
    val borderColor =
        color.copy(alpha = alpha.value)

    this
        .border(width, borderColor, roundedShape)
        .onFocusChanged {
            // Each focus change updates the flag, and that retargets the animation on the next
            // recomposition.
            isFocused.value = it.isFocused
        }
}

fun Modifier.customClickable(onClick: () -> Unit): Modifier =
    composed {
        // On TV, a remembered interaction source with a null indication drops the default press
        // feedback.
        val isTvDevice = rememberWindowInfo().isTV
        if (isTvDevice) {
            val interactionSource = remember { MutableInteractionSource() }
            this.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            )
        } else {
            // Off TV, clickable keeps its default indication.
            this.clickable(
                onClick = { onClick() }
            )
        }
    }
