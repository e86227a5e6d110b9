/*
 * Holds the settings screen's state in one value. Each setting pairs a selected string with a list
 * of SettingsOption choices, beside an expiration-token flag and list, feature flags, app version,
 * developer-mode flag and optional message.
 */
package tv.chili.android.fifacommon.settings

import tv.core.klimt.entities.SettingsOption

/**
 * Every field has a default, so SettingsUiState() starts with empty strings and lists, false flags
 * and a null message, and copy() can change single fields.
 */
data class SettingsUiState(
    val selectedStreamingLanguage: String = "",
    val selectedAppLanguage: String = "",
    val selectedBandwidth: String = "",
    val selectedAudioCodec: String = "",
    val selectedEnvironment: String = "",
    val selectedCountry: String = "",
    val selectedStore: String = "",
    val selectedChromecastAppId: String = "",
    val expirationToken: Boolean = false,
    val availableStreamingLanguage: List<SettingsOption> = emptyList(),
    val availableAppLanguages: List<SettingsOption> = emptyList(),
    val availableBandwidths: List<SettingsOption> = emptyList(),
    val availableAudioCodecs: List<SettingsOption> = emptyList(),
    val availableEnvironments: List<SettingsOption> = emptyList(),
    val availableCountries: List<SettingsOption> = emptyList(),
    val availableStores: List<SettingsOption> = emptyList(),
    val availableChromecastAppIds: List<SettingsOption> = emptyList(),
    val expirationTokenList: List<String> = emptyList(),
    val featureFlags: MutableMap<String, Boolean> = mutableMapOf(),
    val appVersion: String = "",
    val isDeveloperModeEnabled: Boolean = false,
    val message: String? = null
)
