/*
 * Maps a primary button's parameters onto NormalButton, renaming text to title, secondaryText to
 * subtitle and isLoading to showLoader, and supplies the primary colour scheme from KlimtTheme.
 */
package tv.core.klimt.ui.compose.atoms.buttons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme

/**
 * When the caller omits isTv, it is read from rememberWindowInfo during composition.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String? = null,
    secondaryText: String? = null,
    @DrawableRes icon: Int? = null,
    type: ButtonFillType? = ButtonFillType.FILL,
    isTv: Boolean = rememberWindowInfo().isTV,
    isLoading: Boolean = false,
    onClick: () -> Unit = {}
) {
    // isTv is handed to NormalButton as focused, and a null type falls back to FILL.
    NormalButton(
        modifier = modifier,
        enabled = enabled,
        icon = icon,
        title = text,
        subtitle = secondaryText,
        onClick = onClick,
        scheme = ColorScheme(
            background = KlimtTheme.colors.primaryButtonBackground,
            content = KlimtTheme.colors.primaryButtonContent,
            backgroundUnfocused = KlimtTheme.colors.primaryElevation,
            contentUnfocused = KlimtTheme.colors.onBackground
        ),
        type = type ?: ButtonFillType.FILL,
        focused = isTv,
        showLoader = isLoading
    )
}
