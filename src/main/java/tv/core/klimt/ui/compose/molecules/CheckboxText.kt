/*
 * Draws a tappable row with a checkbox and a text label, optionally followed by a smaller, muted
 * count in parentheses. The state is held by the caller: a tap on the outer Box reports the
 * negated checked value, and the checkbox only changes once the caller passes that value back in
 * as checked.
 */
package tv.core.klimt.ui.compose.molecules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.KlimtTheme

@Composable
fun CheckboxText(
    modifier: Modifier = Modifier,
    text: String,
    count: Int? = null,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // The whole Box, text included, is the tap target, so a tap anywhere on the label toggles too.
    Box(
        modifier = modifier
            .semantics {
                // The tag is fixed, so every instance on a screen shares it and a test lookup by
                // tag matches all of them.
                testTag = "archive_checkbox"
                // The container has a click handler but no toggleable role, so the On/Off state is
                // set here to let accessibility services read the toggle state.
                toggleableState = if (checked) ToggleableState.On else ToggleableState.Off
            }
            .clickable { onCheckedChange(!checked) },
        contentAlignment = Alignment.TopStart,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Toggling is handled by the clickable container, so the checkbox itself has no callback.
            Checkbox(
                checked = checked,
                onCheckedChange = null,
                modifier = Modifier.semantics {
                    // Repeats the container's state on the checkbox node.
                    toggleableState = if (checked) ToggleableState.On else ToggleableState.Off
                },
                enabled = true,
                colors = CheckboxDefaults.colors(
                    checkmarkColor = KlimtTheme.colors.iconBackgroundColor,
                ),
            )
            Text(
                text = buildAnnotatedString {
                    withStyle(style = KlimtTheme.textStyle.body.toSpanStyle()) {
                        append(text)
                    }
                    // Only null hides the suffix; a count of 0 still renders, giving "Label (0)".
                    if (count != null) {
                        // The caption style keeps its own size but its colour is replaced with
                        // text300.
                        withStyle(style = KlimtTheme.textStyle.caption1.toSpanStyle().copy(color = KlimtTheme.colors.text300)) {
                            append(" ($count)")
                        }
                    }
                },
                modifier = Modifier.padding(8.dp)
            )
        }
    }
}
