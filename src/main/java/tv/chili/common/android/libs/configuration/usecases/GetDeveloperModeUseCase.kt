/*
 * Reports whether the repository's developer-mode profile equals the developer value. The lookup
 * runs on the IO dispatcher.
 */
package tv.chili.common.android.libs.configuration.usecases

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.services.data.optionsclient.repo.DeveloperModeRepository

private const val customer = "customer"

/**
 * The profile must match this exactly; any other profile yields false.
 */
private const val developer = "developer"

/**
 * Use case for getting developer mode status.
 */
class GetDeveloperModeUseCase @Inject constructor(
    private val repository: DeveloperModeRepository
) : CoroutineUseCase<Unit, Result<Boolean>>() {
    override suspend fun invoke(input: Unit): Result<Boolean> = runCatching {
        withContext(Dispatchers.IO) {
            // A failed lookup becomes null here, so the use case returns success(false) rather
            // than a failure. Only thrown exceptions give a failed Result.
            val result = repository.getDeveloperMode().getOrNull()
            result?.profile == developer
        }
    }
}
