/*
 * Defines three state-colored buttons: DangerButton, SuccessButton and WarningButton. Each passes
 * its arguments straight to NormalButton, renaming text to title and isLoading to showLoader. Each
 * also builds a ColorScheme from KlimtTheme.colors. The three schemes differ only in background:
 * error, success or warning. The content, contentUnfocused and backgroundUnfocused colors are the
 * same in all three. The private previews draw every button in FILL, OUTLINED and GHOST form, both
 * enabled and disabled, each wrapped in AppTheme.
 */
package tv.core.klimt.ui.compose.atoms.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

/**
 * The ColorScheme is rebuilt from KlimtTheme.colors on each composition, so the button follows
 * whichever theme colors are current. Any change to the shared foreground or unfocused colors must
 * be repeated in SuccessButton and WarningButton to keep the three consistent.
 */
@Composable
fun DangerButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "text",
    isLoading: Boolean = false,
    type: ButtonFillType = ButtonFillType.FILL,
    icon: Int? = null,
    onClick: () -> Unit = {}
) = NormalButton(
    modifier = modifier,
    enabled = enabled,
    type = type,
    icon = icon,
    title = text,
    showLoader = isLoading,
    scheme = ColorScheme(
        background = KlimtTheme.colors.error,
        content = KlimtTheme.colors.stateButtonSecondary,
        contentUnfocused = KlimtTheme.colors.stateButtonSecondaryAccent,
        backgroundUnfocused = KlimtTheme.colors.primaryElevation
    ),
    onClick = onClick
)

/**
 * This takes the same parameters and defaults as DangerButton and passes them the same way. Only
 * the focused background changes, from error to success.
 */
@Composable
fun SuccessButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "text",
    isLoading: Boolean = false,
    type: ButtonFillType = ButtonFillType.FILL,
    icon: Int? = null,
    onClick: () -> Unit = {}
) = NormalButton(
    modifier = modifier,
    enabled = enabled,
    type = type,
    icon = icon,
    title = text,
    showLoader = isLoading,
    scheme = ColorScheme(
        background = KlimtTheme.colors.success,
        content = KlimtTheme.colors.stateButtonSecondary,
        contentUnfocused = KlimtTheme.colors.stateButtonSecondaryAccent,
        backgroundUnfocused = KlimtTheme.colors.primaryElevation
    ),
    onClick = onClick
)

/**
 * This matches DangerButton and SuccessButton except that the focused background reads
 * KlimtTheme.colors.warning.
 */
@Composable
fun WarningButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "text",
    isLoading: Boolean = false,
    type: ButtonFillType = ButtonFillType.FILL,
    icon: Int? = null,
    onClick: () -> Unit = {}
) = NormalButton(
    modifier = modifier,
    enabled = enabled,
    type = type,
    icon = icon,
    title = text,
    showLoader = isLoading,
    scheme = ColorScheme(
        background = KlimtTheme.colors.warning,
        content = KlimtTheme.colors.stateButtonSecondary,
        contentUnfocused = KlimtTheme.colors.stateButtonSecondaryAccent,
        backgroundUnfocused = KlimtTheme.colors.primaryElevation
    ),
    onClick = onClick
)

/**
 * Each button kind gets six previews: FILL, OUTLINED and GHOST, each enabled and disabled. No
 * preview sets isLoading or icon, so the loader and icon paths of NormalButton are not shown here.
 */
@Preview(showBackground = false)
@Composable
private fun DangerButtonPrev() = AppTheme {
    DangerButton(text = "Danger")
}

@Preview(showBackground = false)
@Composable
private fun OutlinedDangerButtonPrev() = AppTheme {
    // Only the fill type changes, so the scheme is the same as in the filled preview above.
    DangerButton(text = "Danger", type = ButtonFillType.OUTLINED)
}

@Preview(showBackground = false)
@Composable
private fun GhostDangerButtonPrev() = AppTheme {
    DangerButton(text = "Danger", type = ButtonFillType.GHOST)
}

/**
 * The disabled previews pass only enabled = false. Without a type argument they fall back to the
 * FILL default.
 */
@Preview(showBackground = false)
@Composable
private fun DisabledDangerButtonPrev() = AppTheme {
    DangerButton(text = "Danger", enabled = false)
}

@Preview(showBackground = false)
@Composable
private fun DisabledOutlinedDangerButtonPrev() = AppTheme {
    DangerButton(text = "Danger", enabled = false, type = ButtonFillType.OUTLINED)
}

@Preview(showBackground = false)
@Composable
private fun DisabledGhostDangerButtonPrev() = AppTheme {
    DangerButton(text = "Danger", enabled = false, type = ButtonFillType.GHOST)
}

/**
 * The success previews repeat the danger set argument for argument. Any difference between them
 * comes only from the success background.
 */
@Preview(showBackground = false)
@Composable
private fun SuccessButtonPrev() = AppTheme {
    SuccessButton(text = "Success")
}

@Preview(showBackground = false)
@Composable
private fun OutlinedSuccessButtonPrev() = AppTheme {
    SuccessButton(text = "Success", type = ButtonFillType.OUTLINED)
}

@Preview(showBackground = false)
@Composable
private fun GhostSuccessButtonPrev() = AppTheme {
    SuccessButton(text = "Success", type = ButtonFillType.GHOST)
}

@Preview(showBackground = false)
@Composable
private fun DisabledSuccessButtonPrev() = AppTheme {
    SuccessButton(text = "Success", enabled = false)
}

@Preview(showBackground = false)
@Composable
private fun DisabledOutlinedSuccessButtonPrev() = AppTheme {
    SuccessButton(text = "Success", enabled = false, type = ButtonFillType.OUTLINED)
}

@Preview(showBackground = false)
@Composable
private fun DisabledGhostSuccessButtonPrev() = AppTheme {
    SuccessButton(text = "Success", enabled = false, type = ButtonFillType.GHOST)
}

/**
 * The warning previews follow the same six-case pattern, using the warning background.
 */
@Preview(showBackground = false)
@Composable
private fun WarningButtonPrev() = AppTheme {
    WarningButton(text = "Warning")
}

@Preview(showBackground = false)
@Composable
private fun OutlinedWarningButtonPrev() = AppTheme {
    WarningButton(text = "Warning", type = ButtonFillType.OUTLINED)
}

@Preview(showBackground = false)
@Composable
private fun GhostWarningButtonPrev() = AppTheme {
    WarningButton(text = "Warning", type = ButtonFillType.GHOST)
}

@Preview(showBackground = false)
@Composable
private fun DisabledWarningButtonPrev() = AppTheme {
    WarningButton(text = "Warning", enabled = false)
}

@Preview(showBackground = false)
@Composable
private fun DisabledOutlinedWarningButtonPrev() = AppTheme {
    WarningButton(text = "Warning", enabled = false, type = ButtonFillType.OUTLINED)
}

@Preview(showBackground = false)
@Composable
private fun DisabledGhostWarningButtonPrev() = AppTheme {
    // This disabled ghost preview completes the FILL, OUTLINED and GHOST by enabled and disabled
    // grid for WarningButton.
    WarningButton(text = "Warning", enabled = false, type = ButtonFillType.GHOST)
}
