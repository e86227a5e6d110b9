package com.mibeno.plus.data.repo

import kotlinx.coroutines.flow.Flow

interface UserPreferencesRepository {

    /**
     * These three are read directly as properties, while their setters suspend like the other
     * setters.
     */
    val deviceToken: String
    val targetingLastUpdate: String
    val deviceId: String


    /**
     * Every getter suspends and returns a flow whose values may be null, so collectors must handle
     * null.
     */
    suspend fun getAuthState():  Flow<String?>

    suspend fun getAppLanguage():  Flow<String?>

    suspend fun getChromecastAppId(): Flow<String?>

    suspend fun getSSOClientID():  Flow<String?>

    suspend fun getBandwidth():  Flow<String?>

    suspend fun getAudioCodec():  Flow<String?>

    suspend fun getConfigurationBaseUrl():  Flow<String?>

    suspend fun getStore():  Flow<String?>

    suspend fun getFeatureFlagsMap():  Flow<Map<String, String>?>

    suspend fun getDevCountry(): Flow<String?>

    suspend fun getStreamingLanguage(): Flow<String?>

    suspend fun getTokenExpiration(): Flow<Boolean?>

    suspend fun getUtmParameters(): Flow<String?>

    suspend fun setAuthState(value: String)

    suspend fun setAppLanguage(value: String)

    suspend fun setChromecastAppId(value: String)

    suspend fun setSSOClientID(value: String)

    suspend fun setBandwidth(value: String)

    suspend fun setConfigurationBaseUrl(value: String)

    suspend fun setStore(value: String)

    suspend fun setDeviceToken(value: String)

    suspend fun setTargetingLastUpdate(value: String)

    suspend fun setDeviceId(value: String)

    /**
     * Flags are written with Boolean values, but getFeatureFlagsMap reads them back as a map of
     * String values.
     */
    suspend fun setFeatureFlags(value: Map<String, Boolean>)

    suspend fun setDevCountry(value: String)

    suspend fun setStreamingLanguage(value: String)

    suspend fun setTokenExpiration(value: Boolean)

    suspend fun setUtmParameters(value: String)
}
