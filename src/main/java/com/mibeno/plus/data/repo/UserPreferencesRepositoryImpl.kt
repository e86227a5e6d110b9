/*
 * Keeps app settings as string entries in a Preferences DataStore, with getKey and setKey as the
 * only paths to storage. Optional values come back as null when the stored string is empty or
 * missing. Device id, device token, targeting timestamp and UTM parameters also keep an in-memory
 * copy that their setters fill. The non-suspending getters read that copy or, when it is empty,
 * block the calling thread on a DataStore read. Feature flags are kept as one JSON object that
 * each write merges into.
 */
package com.mibeno.plus.data.repo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class UserPreferencesRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
) : UserPreferencesRepository {
    /**
     * An empty string means not cached, so a value stored as "" is never served from memory and is
     * re-read from DataStore every time.
     */
    private var cachedDeviceId: String = ""
    private var cachedDeviceToken: String = ""
    private var cachedTargetingLastUpdate: String = ""
    /**
     * Here null, not "", marks the not-cached state, because getUtmParameters falls back with the
     * elvis operator.
     */
    private var cachedUtmParameters: String? = null
    private var cachedSelectedCountry: String = ""
    private val gson = Gson()

    /**
     * Only setDeviceId fills the cache. A read that falls through to DataStore does not store its
     * result, so until a set happens every access blocks its thread in runBlocking.
     */
    override val deviceId: String get() {
        return if (cachedDeviceId.isEmpty()) {
            runBlocking {
                getKey(KEY_DEVICE_ID)
            }
        } else {
            cachedDeviceId
        }
    }

    override val deviceToken: String get() {
        return if (cachedDeviceToken.isEmpty()) {
            runBlocking {
                getKey(KEY_DEVICE_TOKEN)
            }
        } else {
            cachedDeviceToken
        }
    }

    /**
     * DataStore is written first. Because setKey logs and swallows write failures, the cache takes
     * the new value even when persisting failed.
     */
    override suspend fun setTargetingLastUpdate(value: String) {
        setKey(KEY_TARGETING_LAST_UPDATE, value)
        cachedTargetingLastUpdate = value
    }

    override val targetingLastUpdate: String get() {
        return if (cachedTargetingLastUpdate.isEmpty()) {
            runBlocking {
                getKey(KEY_TARGETING_LAST_UPDATE)
            }
        } else {
            cachedTargetingLastUpdate
        }
    }

    // Read errors fall back to empty preferences; a missing key yields "".
    suspend fun getKey(key: Preferences.Key<String>): String {
        Timber.d("DataStore getting key: $key")
        return dataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { preferences -> preferences[key] }.firstOrNull().orEmpty()
    }

    override suspend fun setDeviceId(value: String) {
        setKey(KEY_DEVICE_ID, value)
        cachedDeviceId = value
    }

    override suspend fun setDeviceToken(value: String) {
        setKey(KEY_DEVICE_TOKEN, value)
        cachedDeviceToken = value
    }

    override suspend fun setUtmParameters(value: String) {
        setKey(KEY_UTM_PARAMETERS, value)
        cachedUtmParameters = value
    }

    /**
     * A cached value wins. On a miss the stored string is read but not cached, and "" becomes
     * null.
     */
    override suspend fun getUtmParameters(): String? {
        return cachedUtmParameters ?: getKey(KEY_UTM_PARAMETERS).takeIf { it.isNotEmpty() }
    }

    override suspend fun setAuthState(value: String) {
        setKey(KEY_AUTH_STATE, value)
    }

    override suspend fun getAuthState(): String? {
        return getKey(KEY_AUTH_STATE).takeIf { it.isNotEmpty() }
    }

    override suspend fun getSSOClientID(): String? {
        return getKey(KEY_SSo_CLIENT_ID).takeIf { it.isNotEmpty() }
    }

    /**
     * Unlike the other optional getters, this one returns "" rather than null when nothing is
     * stored.
     */
    override suspend fun getConfigurationBaseUrl(): String? {
        return getKey(KEY_BASE_URL)
    }

    override suspend fun setConfigurationBaseUrl(value: String) {
        setKey(KEY_BASE_URL, value)
    }

    override suspend fun setSSOClientID(value: String) {
        setKey(KEY_SSo_CLIENT_ID, value)
    }

    override suspend fun setStreamingLanguage(value: String) {
        setKey(KEY_STREAMING_LANGUAGE, value)
    }

    override suspend fun getStreamingLanguage(): String? {
        return getKey(KEY_STREAMING_LANGUAGE).takeIf { it.isNotEmpty() }
    }

    override suspend fun setAppLanguage(value: String) {
        setKey(KEY_APP_LANGUAGE, value)
    }

    override suspend fun getAppLanguage(): String? {
        return getKey(KEY_APP_LANGUAGE).takeIf { it.isNotEmpty() }
    }

    override suspend fun setBandwidth(value: String) {
        setKey(KEY_BANDWIDTH, value)
    }

    override suspend fun getBandwidth(): String? {
        return getKey(KEY_BANDWIDTH).takeIf { it.isNotEmpty() }
    }

    override suspend fun getAudioCodec(): String? {
        return getKey(KEY_AUDIO_CODEC).takeIf { it.isNotEmpty() }
    }

    override suspend fun setDevCountry(value: String) {
        setKey(KEY_COUNTRY, value)
    }

    override suspend fun getDevCountry(): String? {
        return getKey(KEY_COUNTRY).takeIf { it.isNotEmpty() }
    }

    override suspend fun setStore(value: String) {
        setKey(KEY_STORE, value)
    }

    override suspend fun getStore(): String? {
        return getKey(KEY_STORE).takeIf { it.isNotEmpty() }
    }

    override suspend fun setChromecastAppId(value: String) {
        setKey(KEY_CHROMECAST_APP_ID, value)
    }

    override suspend fun getChromecastAppId(): String? {
        return getKey(KEY_CHROMECAST_APP_ID).takeIf { it.isNotEmpty() }
    }

    /**
     * Existing flags are read as a string-to-string map and merged with the new ones, so keys not
     * in featureFlags survive. Unparseable stored JSON is discarded. For example, stored
     * {"a":"true"} plus {"b":false} writes {"a":"true","b":"false"}.
     */
    override suspend fun setFeatureFlags(featureFlags: Map<String, Boolean>) {
        val existingFlagsJson = getKey(KEY_FEATURE_FLAGS)
        val mapType = object : TypeToken<Map<String, String>>() {}.type

        val existingFlags: MutableMap<String, String> = if (existingFlagsJson.isNotEmpty()) {
            try {
                gson.fromJson(existingFlagsJson, mapType)
            } catch (e: Exception) {
                mutableMapOf()
            }
        } else {
            mutableMapOf()
        }

        // Booleans are stored as their strings, and an entry with an equal key replaces the old
        // one.
        existingFlags.putAll(featureFlags.mapValues { it.value.toString() })

        val updatedJson = gson.toJson(existingFlags)
        setKey(KEY_FEATURE_FLAGS, updatedJson)
    }

    /**
     * Parses the stored object with Gson as a string-to-boolean map, so "true"/"false" strings
     * written by setFeatureFlags come back as booleans. An empty or unparseable value gives an
     * empty map.
     */
    override suspend fun getFeatureFlagsMap(): Map<String, Boolean> {
        val flagsJson = getKey(KEY_FEATURE_FLAGS)
        if (flagsJson.isEmpty()) return emptyMap()

        val mapType = object : TypeToken<Map<String, Boolean>>() {}.type
        return try {
            gson.fromJson(flagsJson, mapType)
        } catch (e: Exception) {
            emptyMap()
        }
    }

    override suspend fun setTokenExpiration(value: Boolean) {
        setKey(KEY_TOKEN_EXPIRATION, value.toString())
    }

    /**
     * toBoolean is true only for "true" in any letter case. Any other non-empty text gives false,
     * and a missing value gives null.
     */
    override suspend fun getTokenExpiration(): Boolean? {
        val value = getKey(KEY_TOKEN_EXPIRATION)
        return if (value.isNotEmpty()) value.toBoolean() else null
    }

    /**
     * Write errors are only logged, so callers cannot tell whether the value was persisted.
     */
    suspend fun setKey(key: Preferences.Key<String>, value: String) {
        Timber.d("DataStore setting key: $key")
        runCatching {
            dataStore.edit { preferences ->
                preferences[key] = value
            }
        }.onFailure { exception ->
            Timber.e(exception, "error setting key: $key")
        }
    }

    /**
     * The string names are what DataStore persists under. Renaming one leaves values saved under
     * the old name unreachable.
     */
    companion object {
        val KEY_DEVICE_ID = stringPreferencesKey("pref_device_id")
        val KEY_DEVICE_TOKEN = stringPreferencesKey("pref_device_token")
        private val KEY_UTM_PARAMETERS = stringPreferencesKey("pref_utm_parameters")
        val KEY_TARGETING_LAST_UPDATE = stringPreferencesKey("targeting_last_update")
        private val KEY_CLIENT_OPTIONS = stringPreferencesKey("pref_client_options")
        private val KEY_AUTH_STATE = stringPreferencesKey("pref_auth_state")
        private val KEY_SSo_CLIENT_ID = stringPreferencesKey("sso_client_id")
        private val KEY_BASE_URL = stringPreferencesKey("base_url")
        private val KEY_STREAMING_LANGUAGE = stringPreferencesKey("pref_streaming_language")
        private val KEY_APP_LANGUAGE = stringPreferencesKey("pref_app_language")
        private val KEY_BANDWIDTH = stringPreferencesKey("pref_bandwidth")
        private val KEY_AUDIO_CODEC = stringPreferencesKey("pref_audio_codec")
        private val KEY_COUNTRY = stringPreferencesKey("pref_country")
        private val KEY_STORE = stringPreferencesKey("pref_store")
        private val KEY_CHROMECAST_APP_ID = stringPreferencesKey("pref_chromecast_app_id")
        private val KEY_FEATURE_FLAGS = stringPreferencesKey("pref_feature_flags")
        private val KEY_TOKEN_EXPIRATION = stringPreferencesKey("pref_token_expiration")
    }
}
