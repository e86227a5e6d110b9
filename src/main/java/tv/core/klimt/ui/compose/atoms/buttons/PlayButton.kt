/*
 * Renders a primary-style button with the theme's play icon, labelled "Play" unless another text
 * is passed.
 */
package tv.core.klimt.ui.compose.atoms.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tv.core.klimt.theme.KlimtTheme

@Composable
fun PlayButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "Play",
    isTv: Boolean = false,
    onClick: () -> Unit = {}
) {
    // isTv defaults to false here rather than to the window's TV flag.
    PrimaryButton(
        modifier = modifier,
        enabled = enabled,
        icon = KlimtTheme.icons.play,
        text = text,
        onClick = onClick,
        isTv = isTv
    )
}
