package tv.core.klimt.ui.compose.atoms.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme

/**
 * isTv defaults to the current window's rememberWindowInfo().isTV(); pass it explicitly to force
 * one layout.
 */
@Composable
fun MainActionButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String? = null,
    subtext: String? = null,
    iconRes: Int? = null,
    fillType: ButtonFillType? = ButtonFillType.FILL,
    isTv: Boolean = rememberWindowInfo().isTV(),
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    val theme = KlimtTheme

    // fillType may be null and is forwarded as is; FILL is only the default.
    NormalButton(
        modifier = modifier,
        enabled = enabled,
        // Standard primary button colors
        colorScheme = ColorScheme(
            fillColor = theme.colors.colorPrimary,
            contentColor = theme.colors.primaryButtonContent,
            focusedOutlineColor = theme.colors.primaryElevation,
            unfocusedOutlineColor = theme.colors.onBackground
        ),
        fillType = fillType,
        iconRes = iconRes,
        text = text,
        subtext = subtext,
        isTv = isTv,
        selected = selected,
        onClick = onClick
    )
}
