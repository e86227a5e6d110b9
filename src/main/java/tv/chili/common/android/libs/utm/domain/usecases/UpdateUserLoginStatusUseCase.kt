/*
 * Forwards the login flag to the UTM parameters repository and reports the outcome as a Result.
 */
package tv.chili.common.android.libs.utm.domain.usecases

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.utm.domain.repository.UtmParametersRepository

/**
 * Updates the utm parameters with the current user login status.
 */
class UpdateUserLoginStatusUseCase @Inject constructor(
    private val utmParametersRepository: UtmParametersRepository
) : CoroutineUseCase<Boolean, Result<Unit>>() {

    /**
     * The repository call runs on the IO dispatcher, and any exception it throws becomes a failure
     * Result instead of reaching the caller.
     */
    override suspend operator fun invoke(input: Boolean): Result<Unit> = runCatching {
        withContext(Dispatchers.IO) {
            utmParametersRepository.updateUserLoginStatus(input)
        }
    }
}
