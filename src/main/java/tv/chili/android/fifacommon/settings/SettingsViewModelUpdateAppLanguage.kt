package tv.chili.android.fifacommon.settings

import kotlinx.coroutines.CoroutineScope

// Coroutine body run by updateAppLanguage to apply the new app locale.
internal fun SettingsViewModel.updateAppLanguageBlock(newLanguage: String): suspend CoroutineScope.() -> Unit = {
    localeProvider.setNewLocale(newLanguage)
}
