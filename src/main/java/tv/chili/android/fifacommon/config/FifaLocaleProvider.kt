/*
 * Picks the app locale: a locale stored in preferences under a string-resource key wins, and
 * otherwise the device default is mapped onto the supported list.
 */
package tv.chili.android.fifacommon.config

import android.content.Context

import java.util.Locale

import tv.chili.android.fifacommon.R
import tv.chili.common.android.libs.locale.LocaleProvider
import tv.chili.services.utils.getISO3166Language

class FifaLocaleProvider(
    val context: Context
) : LocaleProvider {

    override fun getSupportedLocales(): List<Locale> = listOf(
        Locale.GERMANY,
        Locale.GERMAN,
        Locale("de", "at"),
        Locale.ENGLISH,
        Locale("es"),
        Locale.ITALIAN,
        Locale.ITALY,
        Locale("fr"),
        Locale("pt"),
        Locale("id", "ID")
    )

    override fun getAppLocale(): Locale {
        return context.run {
            val key = getString(R.string.general_setting_app_language_key)
            // A non-null locale from preferences is returned as is, and only null falls through to
            // the device default.
            localeFromPreferences(this, key) ?: kotlin.run {
                val defaultLocale = Locale.getDefault()
                when {
                    // Catalan, Basque and Galician fall back to Spanish
                    defaultLocale.language in arrayListOf("ca", "eu", "gl") -> Locale("es")
                    defaultLocale.language == "de" && defaultLocale.country == "at" -> defaultLocale
                    // Compares the getISO3166Language values of the supported locales with the
                    // device locale's value; when none matches, English is used, and otherwise the
                    // device locale is returned unchanged.
                    getSupportedLocales().map { it.getISO3166Language() }
                        .none { it == defaultLocale.getISO3166Language() } -> Locale.ENGLISH

                    else -> defaultLocale
                }
            }
        }
    }
}
