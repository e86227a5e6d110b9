/*
 * Renders a search row with an optional round voice-search button and a pill-shaped outlined text
 * field, plus a preview. The caller owns the text: it passes searchText in and receives edits
 * through onTextChange, and taps on the back, clear and mic buttons go to the caller's callbacks.
 * The field asks for focus through a remembered FocusRequester every time its size changes, so it
 * takes focus on first layout. On TV windows the back and clear icons are left out.
 */
package tv.chili.common.android.libs.ui.compose.atoms

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import tv.chili.common.android.libs.utils.application
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

@Composable

fun SearchBar(searchText: String = "", scale: Float = 1F, onMicClick: (() -> Unit)? = null, onTextChange: (String) -> Unit = {}, onLeadingClick: () -> Unit = {}, onClearClick: () -> Unit = {}) {
    val context = LocalContext.current
    val windowInfo = rememberWindowInfo()
    // Remembered so the same requester stays attached to the field across recompositions.
    val focusRequester = remember { FocusRequester() }
    val app = context.application()
    val theme = MaterialTheme
    // Compose limits the corner radius to half the field's height, so 100.dp gives fully rounded
    // ends.
    val shape = RoundedCornerShape(100.dp)
    val typography = MaterialTheme.typography
    // The container and both borders use the tertiary color, so the outline blends into the fill.
    // Only the cursor uses the outline color.
    val outlinedTextFieldColors = OutlinedTextFieldDefaults.colors(
        cursorColor = theme.colorScheme.outline,
        focusedLeadingIconColor = theme.colorScheme.tertiary,
        unfocusedContainerColor = theme.colorScheme.tertiary,
        focusedContainerColor = theme.colorScheme.tertiary,
        focusedBorderColor = theme.colorScheme.tertiary,
        unfocusedBorderColor = theme.colorScheme.tertiary,
    )

    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // If app is null, app?.isOnFireTV is null, and null == false is false. The mic button is
        // then hidden, just as on Fire TV.
        if (onMicClick != null && app?.isOnFireTV == false) {
            // With expanded = false only the icon is drawn and the "Voice Search" text stays
            // collapsed. The icon scale is 1 + |scale / 10|, so the default scale of 1 gives 1.1
            // and a scale of -5 gives 1.5.
            ExtendedFloatingActionButton(
                text = { Text(text = "Voice Search") },
                icon = {
                    Icon(
                        modifier = Modifier.scale(scale = 1f + abs(scale / 10f)),
                        painter = painterResource(id = KlimtTheme.icons.microphone),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onBackground,
                    )
                },
                onClick = onMicClick,
                modifier = Modifier.width(55.dp).height(55.dp),
                expanded = false,
                shape = CircleShape,
            )
        }

        OutlinedTextField(
            value = searchText,
            onValueChange = onTextChange,
            // Focus the field whenever it gets laid out or resized
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester = focusRequester).onSizeChanged { focusRequester.requestFocus() },
            singleLine = true,
            textStyle = typography.headlineSmall,
            placeholder = { Text(text = "Search...") },
            leadingIcon = {
                if (!windowInfo.isTV) {
                    // Back arrow for non-TV windows. On TV the slot is left empty.
                    IconButton(onClick = onLeadingClick) { Icon(imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = null) }
                }
            },
            trailingIcon = {
                AnimatedVisibility(visible = searchText.length > 1) {
                    // The visibility check needs more than one character: "a" hides the clear
                    // button and "ab" shows it. On TV the animated wrapper is still there but has
                    // no content.
                    if (!windowInfo.isTV) {
                        IconButton(onClick = onClearClick) { Icon(imageVector = Icons.Default.Close, contentDescription = null) }
                    }
                }
            },
            shape = shape,
            colors = outlinedTextFieldColors,
        )
    }
}

@Preview
@Composable
private fun SearchBarPreview() {
    AppTheme {
        // The sample text is longer than one character, so the preview passes the clear icon's
        // length check.
        SearchBar(searchText = "Lorem ipsum text")
    }
}
