package tv.chili.common.android.libs.utm.domain.usecases

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.utm.domain.repository.UtmParametersRepository

/**
 * Use case for handling user login status changes
 *
 * This use case re-saves valid UTM parameters with a 1-day expiration when the user
 * logs in or registers, and with a 7-day expiration when the user logs out.
 */
class HandleUserLoginStatusChangeUseCase @Inject constructor(
    private val utmParametersRepository: UtmParametersRepository,
) : CoroutineUseCase<HandleUserLoginStatusChangeUseCase.Input, Result<Unit>>() {
    /**
     * Repository exceptions are caught and returned as a failed Result, so callers must check the
     * Result rather than rely on a throw.
     */
    override suspend operator fun invoke(input: Input): Result<Unit> =
        runCatching {
            withContext(Dispatchers.IO) {
                val currentUtm = utmParametersRepository.getCurrentUtmParameters()

                // Only unexpired parameters are re-saved, so a login status change never revives
                // expired attribution.
                if (currentUtm != null && !currentUtm.isExpired()) {
                    // Registration is checked first, so it gets the logged-in expiry even if
                    // isUserLoggedIn is false.
                    if (input.isRegistration) {
                        // User just registered with valid UTM parameters
                        // Save with 1-day expiration for proper attribution
                        Timber.d("User registered with valid UTM parameters - switching to 1-day cookie")
                        utmParametersRepository.saveUtmParameters(currentUtm, isUserLoggedIn = true)
                    } else if (input.isUserLoggedIn) {
                        // User logged in with valid UTM parameters
                        // Save with 1-day expiration instead of 7 days
                        Timber.d("User logged in - switching UTM parameters to 1-day expiration")
                        utmParametersRepository.saveUtmParameters(currentUtm, isUserLoggedIn = true)
                    } else if (!input.isRegistration && !input.isUserLoggedIn) {
                        // User logged out - reset to 7-day expiration
                        Timber.d("User logged out - switching UTM parameters to 7-day expiration")
                        utmParametersRepository.saveUtmParameters(currentUtm, isUserLoggedIn = false)
                    }
                } else if (input.isRegistration && currentUtm?.isExpired() == true) {
                    // User just registered but their UTM parameters have expired
                    // No attribution possible
                    Timber.d("User registered but UTM parameters expired - no attribution")
                } else {
                    // Reached when nothing is stored, or when stored parameters have expired and
                    // this is not a registration.
                    Timber.d("No UTM parameters to transition for login status change")
                }
            }
        }

    /**
     * isRegistration defaults to false, so plain login and logout callers pass only
     * isUserLoggedIn.
     */
    data class Input(
        val isUserLoggedIn: Boolean,
        val isRegistration: Boolean = false,
    )
}
