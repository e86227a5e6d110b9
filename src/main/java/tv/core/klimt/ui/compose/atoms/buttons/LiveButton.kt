/*
 * Composable button that hands its modifier, enabled state, label and click callback straight to
 * PlayButton, which does all the rendering.
 */
package tv.core.klimt.ui.compose.atoms.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LiveButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "Play",
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    PlayButton(
        modifier = modifier,
        enabled = enabled,
        text = text,
        onClick = onClick,
    )
}
