/*
 * Styles an element as a glass-like panel with a themed 1 dp border and a rounded clip. Two theme
 * colors are painted beneath the content.
 */
package tv.core.klimt.utils

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.KlimtTheme

fun Modifier.glassBackground(radius: Dp): Modifier {
    val shape = RoundedCornerShape(radius)
    // The clip follows the border, so it confines the background rectangles and the content to the
    // rounded shape.
    return this.border(1.dp, KlimtTheme.colors.glassCorner, shape).clip(shape)
        .drawWithCache {
            onDrawWithContent {
                // glassBackground2 is painted first and glassBackground over it. drawContent comes
                // last, so the content sits above both.
                drawRect(KlimtTheme.colors.glassBackground2)
                drawRect(KlimtTheme.colors.glassBackground)
                drawContent()
            }
        }
}
