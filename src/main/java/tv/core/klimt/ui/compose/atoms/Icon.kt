/*
 * Wraps the Material 3 Icon in two overloads, one for a Painter and one for an ImageVector. Both
 * default the tint to the theme's onSurface color and add an enabled flag. When disabled, the tint
 * gets a 0.5 alpha before it is passed on; everything else goes through unchanged.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * When enabled is false, uses tint at 50% alpha
 */
@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.colorScheme.onSurface,
    enabled: Boolean = true
) {
    // Color.copy's first parameter is alpha, so the RGB channels stay as they are. Alpha is set to
    // 0.5, not halved: a tint already at alpha 0.2 becomes 0.5.
    androidx.compose.material3.Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = if (enabled) tint else tint.copy(0.50f),
    )
}

/**
 * When enabled is false, uses color at 50% alpha
 */
@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.colorScheme.onSurface,
    enabled: Boolean = true
) {
    // Same dimming rule as the Painter overload.
    androidx.compose.material3.Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = if (enabled) tint else tint.copy(0.50f),
    )
}
