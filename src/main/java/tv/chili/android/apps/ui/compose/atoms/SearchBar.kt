/*
 * Draws a search row: a round microphone button, which may be absent, beside a full-width
 * pill-shaped text field. The text field requests focus once it has been measured. The caller owns
 * the query: each edit goes to onSearchText, and the field shows only the text value passed back
 * in. The back and clear icons are hidden when windowInfo reports an expanded window, and anim
 * scales the microphone icon.
 */
package tv.chili.android.apps.ui.compose.atoms

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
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

import tv.chili.android.apps.utils.application

/**
 * The mic icon scale is 1 + abs(anim / 10), so the sign of anim does not matter: anim 1 gives 1.1,
 * anim -5 gives 1.5 and anim 0 gives 1.0.
 */
@Composable
fun SearchBar(
    text: String = "",
    anim: Float = 1f,
    onVoiceRecord: (() -> Unit)? = null,
    onSearchText: (String) -> Unit = {},
    onBackPressed: () -> Unit = {},
    onClearText: () -> Unit = {}
) {
    val localContext = LocalContext.current
    // windowInfo.isExpanded is read inside both icon slots, so a change in window size can add or
    // remove the back and clear buttons.
    val windowInfo = rememberWindowInfo()
    // Remembered so that recomposition keeps the same requester that is attached to the field's
    // modifier.
    val focusRequester = remember { FocusRequester() }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        // A null onVoiceRecord removes the microphone button completely, so the row holds only the
        // text field.
        onVoiceRecord?.let {
            // The button is drawn only when isOnFireTV() returns false. If application() returns
            // null, the safe call yields null, null == false is false, and the button is hidden.
            val isNotFireTV = localContext.application()?.isOnFireTV()
            if (isNotFireTV == false) {
                // With expanded = false and empty text, only the icon shows, inside a 55dp circle.
                ExtendedFloatingActionButton(
                    text = {},
                    icon = {
                        Icon(
                            painter = painterResource(id = Resources.Mic.fill),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSecondary,
                            modifier = Modifier.scale(1 + abs(anim / 10))
                        )
                    },
                    onClick = onVoiceRecord,
                    modifier = Modifier
                        .size(55.dp)
                        .height(55.dp),
                    expanded = false,
                    shape = CircleShape
                )
            }
        }

        // This is a controlled field. If the caller does not update text from onSearchText, the
        // typed characters never appear.
        TextField(
            value = text,
            onValueChange = onSearchText,
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                // Request focus as soon as the field has been measured
                .onSizeChanged { focusRequester.requestFocus() },
            shape = RoundedCornerShape(100.dp),
            textStyle = MaterialTheme.typography.headlineSmall,
            colors = TextFieldDefaults.colors(
                cursorColor = MaterialTheme.colorScheme.primary,
                focusedLeadingIconColor = MaterialTheme.colorScheme.surfaceContainerLow,
                unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                focusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                focusedIndicatorColor = MaterialTheme.colorScheme.surfaceContainerLow,
                unfocusedIndicatorColor = MaterialTheme.colorScheme.surfaceContainerLow
            ),
            leadingIcon = {
                if (!windowInfo.isExpanded) {
                    // The back button is drawn only in non-expanded windows. In expanded ones the
                    // leading slot stays empty.
                    IconButton(onClick = onBackPressed) {
                        Icon(
                            painter = painterResource(id = Resources.Navigation.goBack),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSecondary
                        )
                    }
                }
            },
            trailingIcon = {
                AnimatedVisibility(visible = text.length > 1) {
                    // The enclosing AnimatedVisibility shows this only when text has more than one
                    // character, so a single typed character shows no clear button. In expanded
                    // windows the animated content is empty whatever the text length.
                    if (!windowInfo.isExpanded) {
                        IconButton(onClick = onClearText) {
                            Icon(
                                painter = painterResource(id = Resources.Filter.close),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.onSecondary
                            )
                        }
                    }
                }
            },
            placeholder = {
                Text("")
            }
        )
    }
}

@Preview
@Composable
private fun SearchBarPreview() {
    CHILITheme {
        // Uses every default: empty text, anim 1, no microphone button and no-op callbacks.
        SearchBar()
    }
}
