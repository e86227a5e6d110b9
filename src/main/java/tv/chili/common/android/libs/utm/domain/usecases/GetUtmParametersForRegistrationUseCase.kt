/*
 * Returns the stored UTM parameters for attributing a new registration only when they are present
 * and not expired, otherwise null, wrapped in a Result and logged through Timber.
 */
package tv.chili.common.android.libs.utm.domain.usecases

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.utm.domain.models.UtmParameters
import tv.chili.common.android.libs.utm.domain.repository.UtmParametersRepository

/**
 * Use case to get current UTM parameters for registration attribution
 * Returns non-expired UTM parameters that can be used to attribute new user registrations
 */
class GetUtmParametersForRegistrationUseCase @Inject constructor(
    private val utmParametersRepository: UtmParametersRepository,
) : CoroutineUseCase<Unit, Result<UtmParameters?>>() {

    /**
     * runCatching turns an exception from the repository or the expiry check into Result.failure
     * instead of throwing it to the caller.
     */
    override suspend fun invoke(input: Unit): Result<UtmParameters?> = runCatching {
        withContext(Dispatchers.IO) {
            val utmParameters = utmParametersRepository.getCurrentUtmParameters()

            // Absent and expired parameters both give success(null), so callers can tell them
            // apart only from the log.
            if (utmParameters != null && !utmParameters.isExpired()) {
                Timber.d("UTM parameters found for registration attribution: ${utmParameters.toQueryString()}")
                utmParameters
            } else {
                // The ?. with == true is true only for present, expired parameters; a null value
                // goes to the else branch.
                if (utmParameters?.isExpired() == true) {
                    Timber.d("UTM parameters expired, not attributing registration")
                } else {
                    Timber.d("No UTM parameters found for registration attribution")
                }
                null
            }
        }
    }
}
