/*
 * Holds background and content colors, each with an unfocused variant.
 */
package tv.core.klimt.ui.compose.atoms.buttons

import androidx.compose.ui.graphics.Color

data class ColorScheme(
    val background: Color,
    val content: Color,
    val backgroundUnfocused: Color,
    val contentUnfocused: Color,
)
