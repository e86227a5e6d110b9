/*
 * Wraps the repository's analytics string lookup as a use case with no input; the string's format
 * comes from the repository.
 */
package tv.chili.common.android.libs.utm.domain.usecases

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.utm.domain.repository.UtmParametersRepository

/**
 * Simple use case to get UTM parameters as string for analytics
 */
class GetUtmParametersUseCase @Inject constructor(
    private val utmParametersRepository: UtmParametersRepository,
) : CoroutineUseCase<Unit, String?>() {

    /**
     * Runs on the IO dispatcher and returns what the repository gives, null included, with no
     * expiry check of its own.
     */
    override suspend fun invoke(input: Unit): String? = withContext(Dispatchers.IO) {
        utmParametersRepository.getUtmParametersForAnalytics()
    }
}
