/*
 * Draws a single-line search field whose text belongs to the caller: each keystroke goes to
 * onQueryChange, and the field shows whatever query is passed back in. Focus and the soft keyboard
 * are kept in step with keyboard visibility, so the field loses focus whenever the keyboard goes
 * away. On windows that rememberWindowInfo reports as TV, neither the leading button nor the clear
 * button is drawn.
 */
package tv.core.klimt.ui.compose.molecules

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import timber.log.Timber
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.KlimtIcons
import tv.core.klimt.ui.compose.icons.IcSearchbarClear
import tv.core.klimt.ui.compose.icons.IcSearchbarSearch

/**
 * The opt-in is needed for WindowInsets.isImeVisible, which is read below.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SimpleSearchBar(
    modifier: Modifier = Modifier,
    query: String = "",
    placeholder: String,
    onQueryChange: (String) -> Unit = {},
    onClear: () -> Unit = {},
    onBack: () -> Unit = {},
    icon: ImageVector = KlimtIcons.IcSearchbarSearch,
    onSearch: () -> Unit = {},
) {
    // Both icon slots read isTV from this to decide whether to draw their buttons.
    val windowInfo = rememberWindowInfo()
    // This is read during composition, so a change in keyboard visibility recomposes the bar and
    // restarts the effect keyed on it.
    val imeVisible = WindowInsets.isImeVisible
    // The controller can be null, which is why it is only called through safe calls.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Drop focus from the field once the keyboard has been dismissed
    LaunchedEffect(imeVisible) {
        // The effect also runs on first composition, so a bar shown without the keyboard clears
        // focus straight away.
        if (!imeVisible) {
            focusManager.clearFocus()
        }
    }

    // The caller's modifier sizes this Row, and the text field then fills the Row's width.
    Row(
        modifier =
            modifier,
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The field keeps no text of its own, so typing shows nothing unless the caller feeds the
        // new value back as query. The Done action clears focus first, then calls onSearch, then
        // hides the keyboard.
        OutlinedTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .semantics { testTag = "search_text" },
            textStyle = MaterialTheme.typography.headlineSmall,
            placeholder = { Text(placeholder, color = MaterialTheme.colorScheme.secondary) },
            leadingIcon = {
                if (!windowInfo.isTV) {
                    // Tapping the leading icon calls onBack, even though the icon defaults to the
                    // search glyph.
                    IconButton(
                        onClick = onBack,
                        modifier = Modifier.semantics { testTag = "search_icon" },
                    ) {
                        // The empty content description leaves this button without a spoken label.
                        Icon(icon, "", tint = MaterialTheme.colorScheme.secondary)
                    }
                }
            },
            trailingIcon = {
                AnimatedVisibility(visible = query.length > 1) {
                    // The clear button appears only once the query has at least two characters:
                    // "a" keeps it hidden and "ab" shows it. On TV the animated slot stays empty.
                    if (!windowInfo.isTV) {
                        // onClear runs before focus is cleared and the keyboard is hidden.
                        IconButton(
                            onClick = {
                                onClear()
                                focusManager.clearFocus()
                                keyboardController?.hide()
                            },
                            modifier = Modifier.semantics { testTag = "clear_icon" },
                        ) { Icon(KlimtIcons.IcSearchbarClear, "") }
                    }
                }
            },
            keyboardActions = KeyboardActions(onDone = {
                Timber.d("onDone")
                focusManager.clearFocus()
                onSearch()
                keyboardController?.hide()
            }),
            singleLine = true,
            shape = RoundedCornerShape(KlimtTheme.dimensions.searchBarCornerRadius),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = KlimtTheme.colors.primaryElevation,
                unfocusedContainerColor = KlimtTheme.colors.primaryElevation,
                cursorColor = MaterialTheme.colorScheme.outline,
                focusedBorderColor = KlimtTheme.colors.primaryElevation,
                unfocusedBorderColor = KlimtTheme.colors.primaryElevation,
                focusedLeadingIconColor = KlimtTheme.colors.primaryElevation,
            ),
        )
    }
}
