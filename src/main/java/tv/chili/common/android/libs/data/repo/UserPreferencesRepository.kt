/*
 * Contract for reading the stored device id and token and writing them with suspend calls.
 */
package tv.chili.common.android.libs.data.repo

interface UserPreferencesRepository {
    val deviceId: String
    suspend fun setDeviceId(deviceId: String)
    val deviceToken: String
    suspend fun setDeviceToken(deviceToken: String)
}
