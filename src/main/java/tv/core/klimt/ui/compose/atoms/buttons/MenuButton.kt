/*
 * Wraps SquareButton as a menu button with a fixed white, midnight and elevation colour scheme and
 * the theme's menu corner radius, and adds a preview. Whether the button can take focus depends on
 * whether the window is a TV, so it joins focus navigation only on TV unless the caller says
 * otherwise.
 */
package tv.core.klimt.ui.compose.atoms.buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Logout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.theme.elevation_primary_5
import tv.core.klimt.theme.midnight
import tv.core.klimt.theme.white

@Composable
fun MenuButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "",
    icon: ImageVector? = null,
    isTv: Boolean = rememberWindowInfo().isTV,
    onClick: () -> Unit = {}
) {
    // isTv is read from rememberWindowInfo only when the caller leaves it out, so passing it
    // overrides the window check and sets focusability directly.
    SquareButton(
        modifier = modifier,
        enabled = enabled,
        scheme = ColorScheme(
            white,
            midnight,
            elevation_primary_5,
            white
        ),
        text = text,
        icon = icon,
        cornerRadius = KlimtTheme.dimensions.menuCornerRadius,
        focusable = isTv,
        onClick = onClick
    )
}

@Composable
private fun PrimaryButtonPrev() {
    AppTheme {
        MenuButton(
            text = "Beschriftung",
            icon = Icons.AutoMirrored.Outlined.Logout
        )
    }
}
