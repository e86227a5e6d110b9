/*
 * Lets implementers supply the current and supported locales, while the default methods map ISO3
 * language codes onto the supported list.
 */
package tv.chili.common.android.libs.locale

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale
import tv.chili.common.android.libs.utils.AppPreferenceManager

interface LocaleProvider {

    fun setNewLocale(iso3Language: String) {
        // A code with no supported match is ignored; a match is applied app-wide through
        // AppCompatDelegate.
        getSupportedLocales().firstOrNull { it.isO3Language == iso3Language }?.let { locale ->
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))
        }
    }

    fun getAppLocale(): Locale

    fun getSupportedLocales(): List<Locale>

    fun localeFromPreferences(context: Context, key: String): Locale? {
        val preferences = AppPreferenceManager.getMultiProcessSharedPreferences(context)
        // A missing key and a code that matches no supported locale both return null.
        preferences.getString(key, null)?.let { languageCode ->
            return getSupportedLocales().firstOrNull { it.isO3Language == languageCode }
        }
        return null
    }
}
