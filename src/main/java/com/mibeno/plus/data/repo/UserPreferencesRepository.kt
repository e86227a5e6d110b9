/*
 * Declares the contract for reading and writing stored app settings such as auth state, language,
 * feature flags and device identifiers. Reads are suspend functions returning nullable values,
 * except the feature-flag map, which is non-null; writes are suspend functions taking non-null
 * values.
 */
package com.mibeno.plus.data.repo


interface UserPreferencesRepository {

    /**
     * These three values are read as plain properties without suspending, while their setters
     * below do suspend.
     */
    val deviceToken: String
    val targetingLastUpdate: String
    val deviceId: String


    suspend fun getAuthState():  String?

    suspend fun getAppLanguage():  String?

    suspend fun getChromecastAppId(): String?

    suspend fun getSSOClientID():  String?

    suspend fun getBandwidth():  String?

    suspend fun getAudioCodec():  String?

    suspend fun getConfigurationBaseUrl():  String?

    suspend fun getStore():  String?

    suspend fun getFeatureFlagsMap():  Map<String, Boolean>

    suspend fun getDevCountry(): String?

    suspend fun getStreamingLanguage(): String?

    suspend fun getTokenExpiration(): Boolean?

    suspend fun getUtmParameters(): String?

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

    suspend fun setFeatureFlags(value: Map<String, Boolean>)

    suspend fun setDevCountry(value: String)

    suspend fun setStreamingLanguage(value: String)

    suspend fun setTokenExpiration(value: Boolean)

    suspend fun setUtmParameters(value: String)
}
