/*
 * Stores one set of UTM and campaign parameters as a JSON string in user preferences and reads it
 * back through the injected Json, discarding records that report themselves expired.
 * getCurrentUtmParameters is the central read: save, login-status update, expired cleanup and the
 * analytics, cid and intcmp getters all call it. Because of that, any of these calls can clear an
 * expired stored record as a side effect. Each public method catches Exception, logs through
 * Timber, and falls back to null or does nothing instead of throwing.
 */
package tv.chili.common.android.libs.utm.data.repository

import com.mibeno.plus.data.repo.UserPreferencesRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import timber.log.Timber
import tv.chili.common.android.libs.utm.domain.models.UtmParameters
import tv.chili.common.android.libs.utm.domain.repository.UtmParametersRepository

@Singleton
class UtmParametersRepositoryImpl @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val json: Json
) : UtmParametersRepository {

    /**
     * The flow is cold, so each collection reads preferences again and emits exactly one value.
     * That value is null when nothing is stored, the record is expired (which also clears it), or
     * decoding fails.
     */
    override fun getUtmParameters(): Flow<UtmParameters?> = flow {
        try {
            val jsonString = userPreferencesRepository.getUtmParameters()
            if (jsonString == null) {
                emit(null)
                return@flow
            }
            val parameters = json.decodeFromString<UtmParameters>(jsonString)

            // Check if expired
            if (parameters.isExpired()) {
                Timber.d("UTM parameters expired, clearing them")
                clearUtmParameters()
                emit(null)
            } else {
                emit(parameters)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Error deserializing UTM parameters")
            emit(null)
        }
    }

    /**
     * Uses the same decode-and-expire logic as the flow, but returns the result directly. A
     * missing preference short-circuits to null before decoding is attempted.
     */
    override suspend fun getCurrentUtmParameters(): UtmParameters? {
        return try {
            val jsonString = userPreferencesRepository.getUtmParameters() ?: return null
            val parameters = json.decodeFromString<UtmParameters>(jsonString)

            // Check if expired
            if (parameters.isExpired()) {
                Timber.d("UTM parameters expired, clearing them")
                clearUtmParameters()
                null
            } else {
                parameters
            }
        } catch (e: Exception) {
            Timber.e(e, "Error deserializing UTM parameters")
            null
        }
    }

    /**
     * Saves the incoming parameters, stamped with the current time and the given login flag,
     * unless they carry neither UTM nor cid/intcmp values.
     */
    override suspend fun saveUtmParameters(utmParameters: UtmParameters, isUserLoggedIn: Boolean) {
        try {
            // Null here when nothing usable is stored, including an expired record, which this
            // read also clears.
            val existingParameters = getCurrentUtmParameters()

            val finalParameters = when {
                // No UTM parameters provided, keep existing
                !utmParameters.hasUtmParameters() && !utmParameters.hasCidIntcmpParameters() -> {
                    Timber.d("No UTM parameters provided, keeping existing parameters")
                    // This return exits the whole function from inside the when, so the stored
                    // value stays untouched.
                    return
                }
                // New UTM parameters are different, overwrite with new
                utmParameters.isDifferentFrom(existingParameters) -> {
                    Timber.d("UTM parameters are different, overwriting with new parameters")
                    utmParameters.copy(
                        timestamp = System.currentTimeMillis(),
                        isUserLoggedIn = isUserLoggedIn
                    )
                }
                // Identical UTM parameters, extend duration
                else -> {
                    Timber.d("UTM parameters are identical, extending duration")
                    utmParameters.copy(
                        timestamp = System.currentTimeMillis(),
                        isUserLoggedIn = isUserLoggedIn
                    )
                }
            }

            // The reified encodeToString extension serializes using the static UtmParameters type.
            val jsonString = json.encodeToString(finalParameters)
            userPreferencesRepository.setUtmParameters(jsonString)
            Timber.d("UTM parameters saved: ${finalParameters.toQueryString()}")
        } catch (e: Exception) {
            Timber.e(e, "Error saving UTM parameters")
        }
    }

    /**
     * Does nothing when no current record exists. Otherwise it rewrites that record with the new
     * login flag and also resets its timestamp to now.
     */
    override suspend fun updateUserLoginStatus(isUserLoggedIn: Boolean) {
        try {
            val currentParameters = getCurrentUtmParameters() ?: return

            val updatedParameters = currentParameters.copy(
                isUserLoggedIn = isUserLoggedIn,
                timestamp = System.currentTimeMillis()
            )

            val jsonString = json.encodeToString(updatedParameters)
            userPreferencesRepository.setUtmParameters(jsonString)
            Timber.d("Updated UTM parameters login status: $isUserLoggedIn")
        } catch (e: Exception) {
            Timber.e(e, "Error updating user login status")
        }
    }

    override suspend fun clearUtmParameters() {
        try {
            // Clearing writes an empty string through the same setter rather than removing the
            // preference.
            userPreferencesRepository.setUtmParameters("")
            Timber.d("UTM parameters cleared")
        } catch (e: Exception) {
            Timber.e(e, "Error clearing UTM parameters")
        }
    }

    override suspend fun clearExpiredParameters() {
        try {
            // This read already clears an expired record, because getCurrentUtmParameters does so
            // before returning null.
            val currentParameters = getCurrentUtmParameters()
            if (currentParameters?.isExpired() == true) {
                clearUtmParameters()
                Timber.d("Expired UTM parameters cleared")
            }
        } catch (e: Exception) {
            Timber.e(e, "Error clearing expired parameters")
        }
    }

    /**
     * Returns the header form of the current record, or null when none is stored, it is expired,
     * or it cannot be decoded.
     */
    override suspend fun getUtmParametersForAnalytics(): String? {
        return try {
            val currentParameters = getCurrentUtmParameters()
            // Only return if not expired
            if (currentParameters?.isExpired() == false) {
                currentParameters.toHeaderString()
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.e(e, "Error getting UTM parameters for analytics")
            null
        }
    }

    /**
     * Follows the same pattern as the analytics getter, returning only the cid field of a current
     * record.
     */
    override suspend fun getCidParameter(): String? {
        return try {
            val currentParameters = getCurrentUtmParameters()
            // Only return if not expired
            if (currentParameters?.isExpired() == false) {
                currentParameters.cid
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.e(e, "Error getting CID parameter")
            null
        }
    }

    /**
     * Follows the same pattern again, returning only the intcmp field.
     */
    override suspend fun getIntcmpParameter(): String? {
        return try {
            val currentParameters = getCurrentUtmParameters()
            // Only return if not expired
            if (currentParameters?.isExpired() == false) {
                currentParameters.intcmp
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.e(e, "Error getting INTCMP parameter")
            null
        }
    }
}
