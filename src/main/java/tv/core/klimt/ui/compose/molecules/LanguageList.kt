/*
 * Shows language codes as a vertical list of buttons, puts a check icon on the selected code and
 * passes the clicked code to onClick. The first code in the list gets a FocusRequester and asks
 * for focus once, when its row first composes. A remembered flag stops later requests.
 */
package tv.core.klimt.ui.compose.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import java.util.Locale
import tv.core.klimt.ui.compose.KlimtIcons
import tv.core.klimt.ui.compose.atoms.buttons.LanguageButton
import tv.core.klimt.ui.compose.icons.IcIconCheck

/**
 * Each code goes to Locale, so the button text is the language name in the device's default
 * locale; for example, "de" shows "German" under an English default.
 */
@Composable
fun LanguageMenu(
    modifier: Modifier = Modifier,
    languages: List<String>,
    selectedLang: String,
    onClick: (String) -> Unit = {}
) {

    // Focus Handling
    val focusRequester = remember { FocusRequester() }
    // Because this flag is remembered, it outlives the row's effect, so focus is not taken again
    // if that row leaves composition (for example, when scrolled away) and comes back.
    val focusRequested = remember { mutableStateOf(false) }
    // This is null for an empty list, so no row matches and focus is never requested.
    val focusLang = languages.firstOrNull()
    // LazyColumn composables
    LazyColumn(
        modifier = modifier
            .fillMaxHeight()
            .background(Color(0xCC000000))
            .zIndex(50f)
            .padding(top = 8.dp, bottom = 8.dp)
            .focusTarget(),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        items(languages) { language ->
            LanguageButton(
                modifier = Modifier
                    .then(if (language == focusLang) Modifier.focusRequester(focusRequester) else Modifier)
                    .width(170.dp),
                text = Locale(language).displayLanguage.capitalize(),
                icon = if (language == selectedLang) KlimtIcons.IcIconCheck else null,
                onClick = { onClick(language) }
            )
            // Only the focus row asks for focus, and only the first time it enters composition.
            if (language == focusLang) LaunchedEffect(Unit) {
                // The flag is set before requesting focus, so a restarted effect finds it true and
                // does nothing.
                if (!focusRequested.value) { focusRequested.value = true; focusRequester.requestFocus() }
            }
        }
    }
}
