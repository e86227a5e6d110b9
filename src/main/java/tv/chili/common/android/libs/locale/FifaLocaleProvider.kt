/*
 * Decides which locale the app runs in by falling back step by step. A value saved in shared
 * preferences wins. Next comes a language stored in UserPreferencesRepository, matched by ISO3
 * code against the supported list. Otherwise the device locale is used, redirected to Spanish or
 * English when needed.
 */
package tv.chili.common.android.libs.locale

import android.content.Context
import com.mibeno.plus.data.repo.UserPreferencesRepository
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import tv.chili.common.android.libs.R
import tv.chili.services.utils.getISO3166Language

class FifaLocaleProvider @Inject constructor(
    val context: Context,
    val userPreferencesRepository: UserPreferencesRepository
) :
    LocaleProvider {
    override fun getAppLocale(): Locale {
        val appLanguageKey =
            context.getString(R.string.general_setting_app_language_key)

        var appLocale = localeFromPreferences(context, appLanguageKey)
        if (appLocale == null) {
            val defaultLocale = Locale.getDefault()
            appLocale = defaultLocale
            // runBlocking blocks the calling thread until the repository answers.
            val appLanguage = runBlocking { userPreferencesRepository.getAppLanguage() }

            if (appLanguage != null) {
                // firstOrNull takes the first listed match, so "deu" yields Locale.GERMANY rather
                // than GERMAN; a code with no match keeps the device locale.
                appLocale = getSupportedLocales().firstOrNull { it.isO3Language == appLanguage } ?: defaultLocale
            } else {
                // Device languages ca, eu and gl are shown in Spanish.
                if (listOf("ca", "eu", "gl").contains(defaultLocale.language)) {
                    appLocale = Locale("es")
                } else if (!(defaultLocale.language == "de" && defaultLocale.country == "at")) {
                    val supportedLanguageLocale = getSupportedLocales().map { it.getISO3166Language() }
                    // English is used when the supported list is empty or lacks the device
                    // language, with both compared through getISO3166Language.
                    appLocale =
                        if (supportedLanguageLocale.isEmpty() || !supportedLanguageLocale.contains(
                                defaultLocale.getISO3166Language()
                            )
                        ) Locale.ENGLISH else defaultLocale
                }
            }
        }
        return appLocale
    }

    override fun getSupportedLocales(): List<Locale> {
        return listOf(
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
    }
}
