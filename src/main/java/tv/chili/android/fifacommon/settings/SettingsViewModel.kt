/*
 * Builds and updates the state of a settings screen, with user-facing choices (languages,
 * bandwidth, audio codec, store) and a hidden developer section unlocked by repeated calls to
 * checkDeveloperMode. Option lists come from paired string-array resources or DeviceStore lists,
 * and each current selection comes from UserPreferencesRepository with a fallback when nothing is
 * stored. Every load and update writes through uiState.update with copy, so each step changes only
 * its own fields. Each public update method persists first and then mirrors the new value into
 * uiState; some also emit analytics events, notify AppFeatureManager or restart the app.
 */
package tv.chili.android.fifacommon.settings

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibeno.plus.data.repo.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.configuration.usecases.GetDeveloperModeUseCase
import tv.chili.common.android.libs.configuration.usecases.GetEnvironmentsUseCase
import tv.chili.common.android.libs.featuremanager.AppFeatureManager
import tv.chili.common.android.libs.featuremanager.DeviceStore
import tv.chili.common.android.libs.locale.LocaleProvider
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentModel
import tv.core.klimt.entities.SettingsOption

/**
 * View model whose whole screen state lives in one SettingsUiState held by uiState; all methods
 * run their work in viewModelScope.
 */
@HiltViewModel
class SettingsViewModel
/**
 * Hilt supplies every dependency; the Context is used for resources, the package manager, toasts
 * and starting the launch activity.
 */
@Inject
constructor(
    private val context: Context,
    private val configuration: Configuration,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val chiliAccountManager: ChiliAccountManager,
    private val analyticsEvents: AnalyticsEvents,
    internal val localeProvider: LocaleProvider,
    private val getDeveloperModeUseCase: GetDeveloperModeUseCase,
    private val environmentsUseCase: GetEnvironmentsUseCase,
    private val appFeatureManager: AppFeatureManager,
) : ViewModel() {

    // Single source of truth for the screen; each writer uses update with copy, so concurrent
    // writers keep each other's fields.
    val uiState = MutableStateFlow(SettingsUiState())

    // Counts checkDeveloperMode calls for the lifetime of the view model and is never reset.
    private var developerModeCount: Int = 0
    
    private var environmentModel: EnvironmentModel? = null


    // The loads run one after another in one coroutine, in this order; loadAppVersion and
    // loadFeatureFlagSettings are not suspending and finish immediately when reached.
    init {
        viewModelScope.launch {
            loadLanguageSettings()
            loadBandwidthSettings()
            loadAudioCodecSettings()
            loadAppVersion()
            loadStoreSettings()
            loadFeatureFlagSettings()
        }
    }

    // Only every fifth call reaches the use case: calls 1 to 4 return early, call 5 queries it,
    // calls 6 to 9 return, call 10 queries again, and so on.
    fun checkDeveloperMode() {
        viewModelScope.launch {
            developerModeCount++
            if (developerModeCount % 5 != 0) return@launch

            val result = getDeveloperModeUseCase(Unit)
            
            // A failed lookup is treated as disabled, so developer settings are not loaded.
            if (result.isFailure) {
                uiState.update {
                    it.copy(isDeveloperModeEnabled = false)
                }
                return@launch
            }

            val isEnabled = result.getOrThrow()
            
            // update the developer mode status
            uiState.update { it.copy(isDeveloperModeEnabled = isEnabled) }
            
            // Developer options are loaded only after the use case reports true; a false result
            // leaves earlier developer fields in uiState untouched.
            if (isEnabled) {
                loadDeveloperSettings()
            }
        }
    }

    private suspend fun loadLanguageSettings() {
        val languageNames = context.resources.getStringArray(R.array.languages_name)
        val languageKeys = context.resources.getStringArray(R.array.languages_key)
        
        // The two arrays are paired by index, and the take keeps only as many names as there are
        // keys; with 3 names and 2 keys, two options are built and the third name is dropped.
        val languageOptions = languageNames.take(minOf(languageNames.size, languageKeys.size)).mapIndexed { index, name ->
            SettingsOption(key = languageKeys[index], displayName = name)
        }

        val currentLanguage = getCurrentLanguagePreference()
        val currentAppLanguage = getCurrentAppLanguagePreference()

        // The same option list backs both streaming and app language choices.
        uiState.update {
            it.copy(
                selectedStreamingLanguage = currentLanguage,
                selectedAppLanguage = currentAppLanguage,
                availableStreamingLanguage = languageOptions,
                availableAppLanguages = languageOptions
            )
        }
    }

    private suspend fun loadBandwidthSettings() {
        val bandwidthNames = context.resources.getStringArray(R.array.bandwidth_name)
        val bandwidthKeys = context.resources.getStringArray(R.array.bandwidth_key)

        // Same index pairing as the language arrays; extra entries in the longer array are
        // ignored.
        val bandwidthOptions = bandwidthNames.take(minOf(bandwidthNames.size, bandwidthKeys.size)).mapIndexed { index, name ->
            SettingsOption(key = bandwidthKeys[index], displayName = name)
        }

        val currentBandwidth = getCurrentBandwidthPreference()

        uiState.update {
            it.copy(
                selectedBandwidth = currentBandwidth,
                availableBandwidths = bandwidthOptions
            )
        }
    }

    private suspend fun loadAudioCodecSettings() {
        // load available audio codecs from string resources
        val codecNames = context.resources.getStringArray(R.array.audio_codec_name)
        val codecKeys = context.resources.getStringArray(R.array.audio_codec_key)
        
        // create mapping of codec options with name and value pairs
        val codecOptions = codecNames.take(minOf(codecNames.size, codecKeys.size)).mapIndexed { index, name ->
            SettingsOption(key = codecKeys[index], displayName = name)
        }

        // load current audio codec preference
        val currentCodec = getCurrentAudioCodecPreference()

        // update state with loaded audio codec values
        uiState.update {
            it.copy(
                selectedAudioCodec = currentCodec,
                availableAudioCodecs = codecOptions
            )
        }
    }

    private fun loadFeatureFlagSettings() {

        // The map is mutable; updateFeatureFlag later merges changes into a copy of it with putAll.
        val featureFlagValue = mutableMapOf(
            Pair("is_watch_from_start_enabled", configuration.isWatchFromStartEnabled),
            Pair("is_legacy_auth", configuration.isLegacyAuth),
            Pair("is_live_schedule_enabled", configuration.isLiveScheduleEnabled)
        )

        // update state with loaded feature flag values
        uiState.update {
            it.copy(
                featureFlags = featureFlagValue
            )
        }
    }

    private fun loadAppVersion() {
        try {
            // Flag 0 asks for basic package info only; the version string looks like "1.2 (34)"
            // for versionName 1.2 and versionCode 34.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val version = "${packageInfo.versionName} (${packageInfo.versionCode})"
            uiState.update { it.copy(appVersion = version) }
        } catch (_: PackageManager.NameNotFoundException) {
            // Falls back to a fixed label when the package manager cannot find this app's own
            // package.
            uiState.update { it.copy(appVersion = "Unknown") }
        }
    }

    private suspend fun loadStoreSettings() {
        val storeNames = DeviceStore.appStoreNameList
        val stores = DeviceStore.storeList

        // zip pairs names and stores by position and stops at the shorter list; the store value
        // becomes the key and the name is shown.
        val storeOptions = storeNames.zip(stores).map { (name, value) ->
            SettingsOption(key = value, displayName = name)
        }

        val currentStore = getCurrentStorePreference()

        uiState.update {
            it.copy(
                selectedStore = currentStore,
                availableStores = storeOptions
            )
        }
    }

    private suspend fun loadDeveloperSettings() {

        // Runs only after developer mode is confirmed enabled; on failure only a message is set
        // and none of the developer sections load.
        val environmentResult = environmentsUseCase(Unit)
        
        if (environmentResult.isFailure) {
            uiState.update { it.copy(message = "Failed to load developer settings") }
            return
        }

        val environmentModel = environmentResult.getOrThrow()
        // The fetched model is also kept in the field environmentModel.
        this.environmentModel = environmentModel
        loadEnvironmentSettings(environmentModel)
        loadCountrySettings(environmentModel)
        loadChromecastSettings()
        // loadExpirationToken starts its own coroutine, so this method returns without waiting for
        // the token flag.
        loadExpirationToken()
    }

    private suspend fun loadEnvironmentSettings(environmentModel: EnvironmentModel) {
        // A model without an environment list leaves the environment fields unchanged.
        val environmentsList = environmentModel.environmentsList ?: return

        uiState.update {
            // Each environment's url is the stored key and its alias is the label shown.
            val options = environmentsList.map { environment ->
                SettingsOption(key = environment.url, displayName = environment.alias)
            }

            // update is inline, so this suspend lookup runs inside the lambda; if another writer
            // changes uiState first, the lambda and the lookup run again.
            val currentEnv = getCurrentEnvironmentPreference()

            it.copy(
                selectedEnvironment = currentEnv,
                availableEnvironments = options
            )
        }
    }

    private suspend fun loadCountrySettings(environmentModel: EnvironmentModel) {

        // Fixed country choices; the AUTO key matches the fallback in getCurrentCountryPreference.
        val countryOptions = listOf(
            SettingsOption("AUTO", "Reset"),
            SettingsOption("US", "United States"),
            SettingsOption("UK", "United Kingdom"),
            SettingsOption("DE", "Germany")
        )

        uiState.update {
            val currentCountry = getCurrentCountryPreference()

            it.copy(
                selectedCountry = currentCountry,
                availableCountries = countryOptions
            )
        }
    }

    private suspend fun loadChromecastSettings() {

        val chromecastNames = context.resources.getStringArray(R.array.chromecast_appid_names_key)
        val chromecastValues = context.resources.getStringArray(R.array.chromecast_appid_values_key)

        // Names and values are paired by index as in the other resource-backed lists; the value
        // becomes the key.
        val chromecastOptions = chromecastNames.take(minOf(chromecastNames.size,chromecastValues.size)).mapIndexed { index, name ->
            SettingsOption(key = chromecastValues[index], displayName = name)
        }

        uiState.update {
            val currentAppId = getCurrentChromecastAppIdPreference()

            it.copy(
                selectedChromecastAppId = currentAppId,
                availableChromecastAppIds = chromecastOptions
            )
        }
    }

    // Each getter returns the stored preference or, when none is stored, a default from a resource
    // or a literal.
    private suspend fun getCurrentLanguagePreference(): String {
        return userPreferencesRepository.getStreamingLanguage()
            ?: context.resources.getString(R.string.settings_streaming_language_auto)
    }


    private suspend fun getCurrentAppLanguagePreference(): String {
        return userPreferencesRepository.getAppLanguage()
            ?: "eng"
    }

    private suspend fun getCurrentBandwidthPreference(): String {
        return userPreferencesRepository.getBandwidth()
            ?: context.resources.getString(R.string.settings_streaming_bandwidth_limit_key)
    }

    private suspend fun getCurrentAudioCodecPreference(): String {
        return userPreferencesRepository.getAudioCodec()
            ?: context.resources.getString(R.string.player_setting_audio_codec_default)
    }

    private suspend fun getCurrentEnvironmentPreference(): String {
        // Both a missing and an empty stored URL fall back to the fixed default through orEmpty
        // then ifEmpty.
        return userPreferencesRepository.getConfigurationBaseUrl().orEmpty()
            .ifEmpty { "https://base.example" }
    }

    private suspend fun getCurrentCountryPreference(): String {
        return userPreferencesRepository.getDevCountry() ?: "AUTO"
    }

    private suspend fun getCurrentStorePreference(): String {
        // Falls back to the first known store, and to an empty string when DeviceStore.storeList
        // is empty.
        return userPreferencesRepository.getStore()
            ?: DeviceStore.storeList.firstOrNull() ?: ""
    }

    private suspend fun getCurrentChromecastAppIdPreference(): String {
        return userPreferencesRepository.getChromecastAppId()
            ?: ""
    }

    fun updateStreamingLanguage(newLanguage: String) {
        viewModelScope.launch {
            // The preference is saved before uiState changes, so the screen shows the new language
            // only after it is persisted.
            saveLanguagePreference(newLanguage)

            uiState.update { currentState ->
                currentState.copy(selectedStreamingLanguage = newLanguage)
            }
            analyticsEvents.traceSettingsAudioLanguageChangedEvent(
                newLanguage,
                ScreenType.Other.screenType,
                ScreenType.Other
            )
        }
    }

    fun updateAppLanguage(newLanguage: String) {
        viewModelScope.launch {
            saveAppLanguagePreference(newLanguage)

            uiState.update { currentState ->
                currentState.copy(selectedAppLanguage = newLanguage)
            }
            // The toast is shown first and the restart starts 500 ms later; the new app language
            // is already saved by then.
            Toast.makeText(context, "restarting app", Toast.LENGTH_LONG).show()
            delay(500)
            withContext(Dispatchers.Main) {
                // relaunch so the saved app language is applied on startup
                val restartIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                if (restartIntent != null) {
                    // NEW_TASK lets startActivity work from a non-activity Context, and CLEAR_TASK
                    // removes the current task's activities so the app starts fresh; if the
                    // package has no launch intent, nothing restarts.
                    restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.startActivity(restartIntent)
                }
            }
        }
    }

    fun updateBandwidth(newBandwidth: String){
        viewModelScope.launch {
            saveBandwidthPreference(newBandwidth)

            uiState.update { currentState ->
                currentState.copy(selectedBandwidth = newBandwidth)
            }

            val stringArray = context.resources.getStringArray(R.array.bandwidth_name)
            // The key is read as an index into the bandwidth names: "2" gives the third name, a
            // non-numeric key uses index 0, and an index past the end falls back to the raw key.
            val bandwidthName = stringArray.getOrNull(newBandwidth.toIntOrNull() ?: 0) ?: newBandwidth
            analyticsEvents.traceSettingsAudioLanguageChangedEvent(
                bandwidthName,
                ScreenType.Other.screenType,
                ScreenType.Other
            )
        }
    }

    fun updateDevEnvironment(newEnvironment: String) {
        viewModelScope.launch {

            // Stores the chosen environment's url, the same value used as the key in
            // availableEnvironments.
            userPreferencesRepository.setConfigurationBaseUrl(newEnvironment)

            uiState.update { it.copy(selectedEnvironment = newEnvironment) }
        }
    }

    fun updateDevCountry(newCountry: String) {
        viewModelScope.launch {
            userPreferencesRepository.setDevCountry(newCountry)
            uiState.update { it.copy(selectedCountry = newCountry) }
        }
    }

    fun updateDevStore(newStore: String) {
        viewModelScope.launch {
            userPreferencesRepository.setStore(newStore)
            // The store choice is both persisted and passed to the feature manager before the
            // screen reflects it.
            appFeatureManager.setDeviceInstaller(newStore)
            uiState.update { it.copy(selectedStore = newStore) }
        }
    }

    fun updateDevChromecastAppId(newAppId: String) {
        viewModelScope.launch {
            userPreferencesRepository.setChromecastAppId(newAppId)
            uiState.update { it.copy(selectedChromecastAppId = newAppId) }
        }
    }

    fun updateExpirationToken(value: Boolean){
        viewModelScope.launch {
            userPreferencesRepository.setTokenExpiration(value)

            uiState.update {
                it.copy(expirationToken = value)
            }
        }
    }

    fun loadExpirationToken(){
        viewModelScope.launch {

            // A missing stored value is shown as false.
            val tokenExpirationEnabled = userPreferencesRepository.getTokenExpiration()
            uiState.update {
                it.copy(expirationToken = tokenExpirationEnabled ?: false)
            }
        }
    }

    fun updateFeatureFlag(featureFlag: Map<String, Boolean>){
        viewModelScope.launch {

            // Only the passed flags are persisted, which may be a subset of the full map.
            saveFeatureFag(featureFlag)
            uiState.update { currentState ->
                val updatedFlags = currentState.featureFlags.toMutableMap().apply {
                    // Passed keys overwrite matching entries and other flags are kept: current
                    // {a=true, b=false} merged with {b=true} gives {a=true, b=true}.
                    putAll(featureFlag)
                }
                currentState.copy(featureFlags = updatedFlags)
            }
        }
    }


    private suspend fun saveLanguagePreference(language: String) {
        userPreferencesRepository.setStreamingLanguage(language)
    }

    private suspend fun saveAppLanguagePreference(language: String) {
        userPreferencesRepository.setAppLanguage(language)
    }

    private suspend fun saveBandwidthPreference(bandwidth: String) {
        userPreferencesRepository.setBandwidth(bandwidth)
    }

    private suspend fun saveFeatureFag(featureFlag: Map<String, Boolean>) {
        userPreferencesRepository.setFeatureFlags(featureFlag)
    }
}
