package tv.core.klimt.ui.compose.atoms.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.midnight
import tv.core.klimt.theme.white

/**
 * A language selection button with fixed white and midnight colors.
 *
 * @param modifier Modifier to be applied to the button container.
 * @param enabled Whether the button is enabled.
 * @param text Text displayed inside the button.
 * @param icon Optional icon displayed inside the button.
 * @param isTv Whether the screen is TV or not.
 * @param onClick Lambda invoked on click.
 */
@Composable
fun LanguageButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "",
    icon: ImageVector? = null,
    isTv: Boolean = rememberWindowInfo().isTV,
    onClick: () -> Unit = {},
) {
    // When disabled, the background turns transparent and the content stays white instead of
    // dimming. The content order is always START.
    SquareButton(
        modifier = modifier,
        enabled = enabled,
        scheme = ColorScheme(
            background = white,
            content = midnight,
            backgroundUnfocused = Color.Transparent,
            contentUnfocused = white,
        ),
        text = text,
        icon = icon,
        focusable = isTv,
        order = ContentOrder.START,
        onClick = onClick,
    )
}
