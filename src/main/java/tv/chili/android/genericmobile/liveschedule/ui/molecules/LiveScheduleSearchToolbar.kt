/*
 * Shows a search bar that is always expanded and fills the screen, and keeps two states of the
 * typed input: one that feeds the field and a nullable string that drives behaviour. A query with
 * fewer than three characters shows shortQueryContent and calls cancelClick. A longer query shows
 * resultsContent and calls onSearch once it differs from the initial query. The back arrow and the
 * system back button both pop navController's back stack.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import timber.log.Timber

@Composable
fun LiveScheduleSearchToolbar(
    modifier: Modifier = Modifier,
    query: String? = null,
    cancelClick: () -> Unit,
    onSearch: (String) -> Unit,
    navController: NavHostController = rememberNavController(),
    shortQueryContent: @Composable () -> Unit,
    resultsContent: @Composable () -> Unit,
) {
    // Holds what the input field displays, and starts with query, or empty when query is null.
    val searchFieldState = rememberTextFieldState(initialText = query ?: "")
    // This nullable copy drives the length check and the search effect; it is null until the user
    // types, and becomes null again when the field is cleared.
    var text: String? by remember { mutableStateOf(query) }

    // Null counts as length 0, so a cleared field or "ab" is short and "abc" is not; the value is
    // recomputed only when text changes.
    val isShortQuery: Boolean by remember { derivedStateOf { (text?.length ?: 0) < 3 } }

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    SearchBar(
        inputField = {
            SearchBarDefaults.InputField(
                query = searchFieldState.text.toString(),
                onQueryChange = {
                    searchFieldState.edit {
                        // Replaces the whole buffer with the new value instead of appending, so
                        // the field always matches the latest string passed to onQueryChange.
                        this.replace(start = 0, end = this.length, text = it)
                    }
                    text = it
                },
                onSearch = { keyboardController?.hide(); focusManager.clearFocus() },
                expanded = true,
                leadingIcon = {
                    IconButton(
                        onClick = { navController.popBackStack() },
                        content = {
                            Icon(
                                Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                            )
                        },
                    )
                },
                trailingIcon = {
                    AnimatedVisibility(
                        searchFieldState.text.isNotEmpty(),
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        // Setting text to null changes the effect's key, so after this call to
                        // cancelClick the effect's else branch calls cancelClick again.
                        IconButton(
                            onClick = {
                                searchFieldState.clearText()
                                text = null
                                cancelClick()
                            },
                            content = { Icon(Icons.Default.Close, contentDescription = null) },
                        )
                    }
                },
                onExpandedChange = {},
                placeholder = { Text(text = "Search") },
            )
        },
        expanded = true,
        onExpandedChange = {},
        modifier = modifier.semantics {
            traversalIndex = 0f
        },
        colors = SearchBarDefaults.colors(
            containerColor = MaterialTheme.colorScheme.background,
            dividerColor = MaterialTheme.colorScheme.primary,
        ),
        windowInsets = WindowInsets(0.dp),
        content = {
            BackHandler { navController.popBackStack() }

            AnimatedVisibility(isShortQuery) {
                // Visible while the query is short, including before any typing; the block below
                // is its exact complement, so one of the two is shown at a time.
                shortQueryContent()
            }

            AnimatedVisibility(!isShortQuery) {
                resultsContent()
            }
        },
    )
    // Keyed on text, so it runs on first composition and again on every change; with a null query
    // the first run goes straight to the else branch.
    LaunchedEffect(text) {
        if (text != null && text!!.length >= 3) {
            // Skips the search while the text equals the query the toolbar was given, so an
            // initial "news" does not call onSearch, and typing back to "news" does not either.
            if (text != query) {
                Timber.d("search triggered: $text - $query")
                text?.let { onSearch(it) }
            }
        } else {
            Timber.d("search cleared.")
            // Reached for null text or fewer than three characters, so each keystroke that leaves
            // the query short calls cancelClick.
            cancelClick()
        }
    }
}
