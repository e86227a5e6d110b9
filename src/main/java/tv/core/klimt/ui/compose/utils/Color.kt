/*
 * Caps a color's alpha for disabled or highlighted states and never raises it, so a color at alpha
 * 0.3 stays 0.3.
 */
package tv.core.klimt.ui.compose.utils

import androidx.compose.ui.graphics.Color
import kotlin.math.min

fun Color.disabledContainer(): Color = copy(alpha = min(0.5f, alpha))

fun Color.disabledContent(): Color = copy(alpha = min(0.1f, alpha))

fun Color.highlightedContainer(): Color = copy(alpha = min(0.8f, alpha))
