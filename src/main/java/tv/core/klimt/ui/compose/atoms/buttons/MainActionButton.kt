/*
 * Renders a primary action button by handing NormalButton a color scheme taken from KlimtTheme
 * plus the caller's label, subtitle, icon, fill style and click callback.
 */
package tv.core.klimt.ui.compose.atoms.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme

@Composable
fun MainActionButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String? = null,
    subtext: String? = null,
    iconRes: Int? = null,
    fillType: ButtonFillType? = ButtonFillType.FILL,
    isTv: Boolean = rememberWindowInfo().isTV,
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    val theme = KlimtTheme

    NormalButton(
        modifier = modifier,
        enabled = enabled,
        // Standard primary button colors
        scheme = ColorScheme(
            background = theme.colors.colorPrimary,
            content = theme.colors.primaryButtonContent,
            backgroundUnfocused = theme.colors.primaryElevation,
            contentUnfocused = theme.colors.onBackground
        ),
        type = fillType ?: ButtonFillType.FILL,
        icon = iconRes,
        title = text,
        subtitle = subtext,
        focused = isTv,
        onClick = onClick
    )
}
