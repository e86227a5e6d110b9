/*
 * Builds display names for a fixed set of ISO 639-2 language codes and wires them into a
 * ListPreference. The name lookup runs on the IO dispatcher.
 */
@file:JvmName("LanguageUtilsKt")

package tv.chili.android.apps.utils

import androidx.preference.ListPreference
import androidx.preference.Preference
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.util.Locale
import tv.chili.common.android.libs.extensions.capitalize
import tv.chili.services.utils.getISO3166Language

suspend fun preferenceLanguages(languages: Array<String>): Pair<Array<String>, Array<String>> {
    return withContext(Dispatchers.IO) {
        val allLocales = Locale.getAvailableLocales()
        // Filter out al those not supported by ISO3166Language
        val filteredLocales = allLocales.filter {
            return@filter (
                    getISO3166Language(it) != "zz" &&
                            languages.contains(it.isO3Language)
                    )
        }

        // The sorted set compares by position in languages, so locales sharing a language code,
        // such as two regional variants, collapse to the first seen. Names come out in input
        // order, and a code with no matching locale yields no name.
        val prettyNames = filteredLocales
            .map { it.displayLanguage to it.isO3Language }
            .toSortedSet(compareBy { languages.indexOf(it.second) })
            .map { it.first.capitalize() }
            .toTypedArray()
        Pair(prettyNames, languages)
    }
}

fun ListPreference.setAppLanguagePreference(
    currentIso3Language: String,
    prettyLanguages: Array<String>,
    languagesKey: Array<String>,
    onPreferenceChangeListener: (String) -> Unit
) {

    entries = prettyLanguages

    // Entries and values are paired by index, so prettyLanguages must line up with languagesKey.
    entryValues = languagesKey
    val entryValue = entryValues
        .firstOrNull { it == currentIso3Language }
    // The current value is set only when the code is among the entry values; otherwise the
    // existing value is left alone.
    if (entryValue != null) {
        value = entryValue.toString()
    }

    this.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
        when {
            // Returning false for an unchanged choice stops the preference from persisting it and
            // skips the callback. Returning true lets the new value be stored.
            value == newValue -> {
                // Same : no need to update preferences
                return@OnPreferenceChangeListener false
            }

            else -> {
                // Update the value
                onPreferenceChangeListener(newValue as String)
                return@OnPreferenceChangeListener true

            }
        }
    }
}
