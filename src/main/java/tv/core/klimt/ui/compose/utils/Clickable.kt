/*
 * Adds a two-stage scale bounce to a modifier, driven by two flags, and delays the click callback
 * until the bounce completes.
 */
package tv.core.klimt.ui.compose.utils

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

// Shrinks on click, grows back, then calls onClick once the bounce has finished.
fun Modifier.bounceClickable(onClick: (() -> Unit)? = null) = composed {
    var pressUp by remember { mutableStateOf(false) }
    var pressDown by remember { mutableStateOf(false) }
    // A click sets pressUp, which shrinks the scale from 1.0 to 0.9; when that finishes, the
    // listener hands over to pressDown.
    val downScale by animateFloatAsState(targetValue = if (pressUp) 0.9f else 1.0f, finishedListener = {
        if (pressUp) {
            pressUp = false
            pressDown = true
        }
    }, label = "")
    // With pressDown set, this grows from 0.9 back to 1.0, then clears the flag and runs onClick.
    val upScale by animateFloatAsState(targetValue = if (pressDown) 1.0f else 0.9f, finishedListener = {
        if (pressDown) {
            pressDown = false
            onClick?.invoke()
        }
    }, label = "")
    graphicsLayer {
        // The grow stage shows upScale, so downScale easing back to 1.0 meanwhile stays unseen.
        scaleX = if (pressDown) upScale else downScale
        scaleY = if (pressDown) upScale else downScale
    }.ifCondition({ !pressUp && !pressDown }, { clickable { pressUp = true } })
}
