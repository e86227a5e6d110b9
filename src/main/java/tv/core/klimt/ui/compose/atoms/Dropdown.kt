/*
 * Draws a dropdown trigger: a transparent, outlined button holding a one-line label and an arrow
 * icon that points open or closed. All colours, sizes and icons come from the KlimtTheme dropdown
 * values. The caller owns the open state and passes it in as isOpen, so the component only shows
 * that state and reports clicks through onClick. Three previews show the closed, disabled and open
 * states.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.buttons.ColorScheme
import tv.core.klimt.ui.compose.utils.disabledContainer
import tv.core.klimt.ui.compose.utils.disabledContent
import tv.core.klimt.ui.compose.utils.highlightedContainer

/**
 * A dropdown component built upon the [Button] atomic component.
 *
 * @param modifier A [Modifier] for this composable.
 * @param text The text to be displayed in the button.
 * @param enabled Whether the button is enabled or not.
 * @param isOpen Whether the open or the closed dropdown icon is shown.
 * @param style The [TextStyle] of the text.
 * @param onClick The callback to be invoked when the button is clicked.
 */
@Composable
fun Dropdown(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isOpen: Boolean = false,
    style: TextStyle = KlimtTheme.textStyle.callout,
    onClick: () -> Unit = {},
) {
    // The ColorScheme is built by position from the four theme dropdown colours. This function
    // reads only its background property, for the border, and its backgroundUnfocused property,
    // for the content colour.
    val colorScheme =
        ColorScheme(
            KlimtTheme.colors.dropDownBackground,
            KlimtTheme.colors.dropDownTextColor,
            KlimtTheme.colors.dropDownSelectedColor,
            KlimtTheme.colors.dropDownElevation,
        )
    // Clicks are wired twice, through the clickable modifier and through Button's own onClick, and
    // both are gated by the same enabled flag. The remembered MutableInteractionSource is reused
    // across recompositions, and the ripple is tinted with the highlighted variant of a
    // transparent colour. The 1dp border uses the scheme's background colour. When disabled, that
    // colour drops to alpha 0.12 and the content colour switches to its disabledContent variant.
    Button(
        modifier =
            modifier
                .height(KlimtTheme.dimensions.dropDownHeight)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication =
                        ripple(
                            color = Color.Transparent.highlightedContainer(),
                        ),
                    enabled = enabled,
                    onClick = onClick,
                ),
        enabled = enabled,
        onClick = onClick,
        colors =
            ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = colorScheme.backgroundUnfocused,
                disabledContainerColor = Color.Transparent.disabledContainer(),
                disabledContentColor = colorScheme.backgroundUnfocused.disabledContent(),
            ),
        shape = RoundedCornerShape(KlimtTheme.dimensions.dropDownCornerRadius),
        border = BorderStroke(1.dp, if (enabled) colorScheme.background else colorScheme.background.copy(alpha = 0.12f)),
        contentPadding = PaddingValues(),
    ) {
        // Button contentPadding is empty, so this Row supplies all the insets: 12dp at the start,
        // 8dp at the end and 6dp top and bottom. The label and icon are kept 6dp apart and centred
        // vertically.
        Row(
            modifier =
                Modifier
                    .padding(start = 12.dp, end = 8.dp, top = 6.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // maxLines = 1 keeps the label on a single line, so a long label is cut off rather
            // than wrapping and growing the button's height.
            Text(
                text = text,
                maxLines = 1,
                style = style,
            )
            // isOpen alone picks the icon resource, and the label text is also passed to Icon as
            // its second argument.
            Icon(
                painterResource(
                    id = if (isOpen) {
                        KlimtTheme.icons.iconDropDownOpen
                    } else {
                        KlimtTheme.icons.iconDropDownClosed
                    },
                ),
                text,
            )
        }
    }
}

/**
 * Closed and enabled preview, rendered inside AppTheme so that the KlimtTheme values resolve.
 */
@Preview(showBackground = true, backgroundColor = 0x131318)
@Composable
private fun DropdownPreviewClosed() {
    AppTheme {
        Dropdown(
            text = "Select Type",
            isOpen = false,
            onClick = {},
        )
    }
}

/**
 * Combines isOpen = true with enabled = false to show that the open icon still appears while the
 * border fades and the content takes the disabled colour.
 */
@Preview(showBackground = true, backgroundColor = 0x131318)
@Composable
private fun DropdownPreviewDisabled() {
    AppTheme {
        Dropdown(
            text = "Select Type",
            isOpen = true,
            enabled = false,
            onClick = {},
        )
    }
}

/**
 * Open and enabled preview, for comparing the open icon against the closed preview.
 */
@Preview(showBackground = true, backgroundColor = 0x131318)
@Composable
private fun DropdownPreviewOpen() {
    AppTheme {
        Dropdown(
            text = "Select Type",
            isOpen = true,
            onClick = {},
        )
    }
}
