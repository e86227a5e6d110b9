@file:JvmName("ISO3166Language")

package tv.chili.services.utils

import java.util.Locale

/**
 * The two-letter language code of this locale in its current form (the legacy codes iw, in and ji become he, id
 * and yi); "zz" when the locale has no language.
 */
@JvmName("languageOf")
fun Locale.getISO3166Language(): String = when (val language = language.lowercase(Locale.ROOT)) {
    "" -> "zz"
    "iw" -> "he"
    "in" -> "id"
    "ji" -> "yi"
    else -> language
}

fun getISO3166Language(locale: Locale): String = locale.getISO3166Language()
