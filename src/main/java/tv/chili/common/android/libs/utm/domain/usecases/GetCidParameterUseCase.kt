/*
 * Exposes the repository's cid lookup as a use case that takes no input and returns the nullable
 * value.
 */
package tv.chili.common.android.libs.utm.domain.usecases

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.utm.domain.repository.UtmParametersRepository

class GetCidParameterUseCase @Inject constructor(
    private val utmParametersRepository: UtmParametersRepository,
) : CoroutineUseCase<Unit, String?>() {

    /**
     * Moves the repository call onto the IO dispatcher; a null result passes through unchanged.
     */
    override suspend fun invoke(input: Unit): String? = withContext(Dispatchers.IO) {
        utmParametersRepository.getCidParameter()
    }
}
