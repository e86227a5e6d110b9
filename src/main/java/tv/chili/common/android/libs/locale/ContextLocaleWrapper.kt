/*
 * Builds a ContextWrapper whose resources use a chosen locale, and also makes that locale the
 * process-wide default. Both wrap and forceLocale go through setLocale, which writes the locale
 * into the context's configuration and creates a new configuration context from it; the wrapper
 * then delegates to that context.
 */
package tv.chili.common.android.libs.locale

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import java.util.Locale

class ContextLocaleWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        fun wrap(currentContext: Context, appLocale: Locale): ContextWrapper =
            ContextLocaleWrapper(
                setLocale(currentContext, appLocale)
            )

        fun forceLocale(currentContext: Context, newLocale: Locale): ContextWrapper =
            ContextLocaleWrapper(
                setLocale(currentContext, newLocale)
            )

        private fun setLocale(currentContext: Context, appLocale: Locale): Context {
            val resources: Resources = currentContext.resources
            val configuration: Configuration = resources.configuration

            var context = currentContext
            configuration.setLocale(appLocale)
            val localeList = LocaleList(appLocale)
            // This changes the default for the whole process, so later Locale.getDefault calls
            // also return appLocale.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            context = context.createConfigurationContext(configuration)
            return context
        }
    }
}
