/*
 * Builds the trailer variant of NormalButton from the theme's trailer colours and play icon,
 * passing on the caller's label, enabled state, loading flag and click handler unchanged.
 */
package tv.core.klimt.ui.compose.atoms.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import tv.core.klimt.theme.KlimtTheme

@Composable
fun TrailerButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "Trailer",
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
) {
    // isLoading becomes showLoader, and the unfocused background uses primaryElevation rather than
    // a trailer-specific colour.
    NormalButton(
        modifier = modifier,
        enabled = enabled,
        scheme = ColorScheme(
            background = KlimtTheme.colors.trailerButtonBackground,
            content = KlimtTheme.colors.trailerButtonSecondary,
            contentUnfocused = KlimtTheme.colors.trailerButtonSecondaryAccent,
            backgroundUnfocused = KlimtTheme.colors.primaryElevation
        ),
        icon = KlimtTheme.icons.play,
        title = text,
        showLoader = isLoading,
        onClick = onClick
    )
}
