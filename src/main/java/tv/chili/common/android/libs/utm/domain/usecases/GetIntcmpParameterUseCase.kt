/*
 * Exposes the repository's intcmp lookup as a use case that takes no input and returns the
 * nullable value.
 */
package tv.chili.common.android.libs.utm.domain.usecases

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.utm.domain.repository.UtmParametersRepository

class GetIntcmpParameterUseCase @Inject constructor(
    private val utmParametersRepository: UtmParametersRepository,
) : CoroutineUseCase<Unit, String?>() {

    /**
     * Runs the lookup on the IO dispatcher and returns null unchanged when the repository has no
     * value.
     */
    override suspend fun invoke(input: Unit): String? = withContext(Dispatchers.IO) {
        utmParametersRepository.getIntcmpParameter()
    }
}
