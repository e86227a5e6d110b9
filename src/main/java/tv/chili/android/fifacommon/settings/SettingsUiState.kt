package tv.chili.android.fifacommon.settings

/**
 * Immutable snapshot of the settings screen; change it with copy(). Each selected value pairs with
 * an available list, and every field defaults to empty, false or null, so a default instance
 * offers no options.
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
    val availableStreamingLanguage: List<String> = emptyList(),
    val availableAppLanguages: List<String> = emptyList(),
    val availableBandwidths: List<String> = emptyList(),
    val availableAudioCodecs: List<String> = emptyList(),
    val availableEnvironments: List<String> = emptyList(),
    val availableCountries: List<String> = emptyList(),
    val availableStores: List<String> = emptyList(),
    val availableChromecastAppIds: List<String> = emptyList(),
    val expirationTokenList: List<String> = emptyList(),
    val featureFlags: Map<String, Boolean> = mutableMapOf(),
    val appVersion: String = "",
    val isDeveloperModeEnabled: Boolean = false,
    val message: String? = null
)
