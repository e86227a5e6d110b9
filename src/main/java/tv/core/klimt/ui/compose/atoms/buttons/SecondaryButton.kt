/*
 * Maps a secondary button onto NormalButton with the secondary background and content colours but
 * the same unfocused colours as PrimaryButton; it takes no subtitle or loading flag.
 */
package tv.core.klimt.ui.compose.atoms.buttons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tv.core.klimt.theme.KlimtTheme

/**
 * text defaults to the literal "text", and isTv defaults to false.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "text",
    isTv: Boolean = false,
    type: ButtonFillType? = ButtonFillType.FILL,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit = {}
) {
    // A null type falls back to FILL, as in PrimaryButton.
    NormalButton(
        modifier = modifier,
        enabled = enabled,
        icon = icon,
        title = text,
        onClick = onClick,
        type = type ?: ButtonFillType.FILL,
        focused = isTv,
        scheme = ColorScheme(
            background = KlimtTheme.colors.secondaryButtonBackground,
            content = KlimtTheme.colors.secondaryButtonContent,
            backgroundUnfocused = KlimtTheme.colors.primaryElevation,
            contentUnfocused = KlimtTheme.colors.onBackground
        )
    )
}
