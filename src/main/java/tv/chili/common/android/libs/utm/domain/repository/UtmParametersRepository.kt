/*
 * Declares the storage contract for UTM parameters: a Flow to observe changes, suspend reads of
 * the full set or single values, saving together with the user's login state, and clearing
 * everything or only expired entries.
 */
package tv.chili.common.android.libs.utm.domain.repository

import kotlinx.coroutines.flow.Flow
import tv.chili.common.android.libs.utm.domain.models.UtmParameters

interface UtmParametersRepository {

    fun getUtmParameters(): Flow<UtmParameters?>

    suspend fun saveUtmParameters(utmParameters: UtmParameters, isUserLoggedIn: Boolean)

    suspend fun getCurrentUtmParameters(): UtmParameters?

    suspend fun getUtmParametersForAnalytics(): String?

    suspend fun getCidParameter(): String?

    suspend fun getIntcmpParameter(): String?

    suspend fun clearUtmParameters()

    suspend fun clearExpiredParameters()

    suspend fun updateUserLoginStatus(isUserLoggedIn: Boolean)
}
