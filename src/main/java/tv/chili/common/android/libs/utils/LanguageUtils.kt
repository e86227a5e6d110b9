/*
 * Builds display names for a set of ISO 639-2 language codes and wires a ListPreference that
 * reports only real language changes. preferenceLanguages reads the device locales off the main
 * thread, and its result can feed the entries and keys of setAppLanguagePreference.
 */
package tv.chili.common.android.libs.utils

import androidx.preference.ListPreference
import androidx.preference.Preference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import tv.chili.common.android.libs.extensions.capitalize
import tv.chili.services.utils.getISO3166Language

suspend fun preferenceLanguages(languages: List<String>): Pair<List<String>, List<String>> = withContext(Dispatchers.IO) {
    val availableLocales = Locale.getAvailableLocales()
        .filter {
            it.getISO3166Language() != "zz" && it.isO3Language in languages
        }
        .map { it.displayLanguage to it.isO3Language }
        .toSortedSet(Comparator { left, right -> languages.indexOf(left.second).compareTo(languages.indexOf(right.second)) })
        .map { it.first.capitalize() }
    // The second element is the input list itself, which is longer than the names list when a code
    // matches no locale.
    Pair(availableLocales, languages)
}

fun ListPreference.setAppLanguagePreference(
    currentIso3Language: String,
    prettyLanguages: Array<String>,
    languagesKey: Array<String>,
    onPreferenceChangeListener: (language: String) -> Unit,
) {
    entries = prettyLanguages
    entryValues = languagesKey
    // If no key equals the current code, the preference keeps whatever value it already had.
    entryValues.firstOrNull { it == currentIso3Language }?.let {
        value = it.toString()
    }
    this.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
        if (value == newValue)
            return@OnPreferenceChangeListener false
        onPreferenceChangeListener(newValue as String)
        return@OnPreferenceChangeListener true
    }
}
