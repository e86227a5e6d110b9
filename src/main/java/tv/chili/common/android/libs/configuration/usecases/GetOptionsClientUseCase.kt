/*
 * Fetches the options configuration from a repository on the IO dispatcher and returns it as a
 * Result. Override flags are passed on as strings, and any exception thrown inside becomes a
 * failed Result rather than propagating.
 */
package tv.chili.common.android.libs.configuration.usecases

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.repo.OptionsClientRepository

class GetOptionsClientUseCase @Inject constructor(
    private val repository: OptionsClientRepository
) : CoroutineUseCase<GetOptionsClientUseCase.Input, Result<Configuration>>() {

    data class Input(
        val store: String = "GENERIC_ANDROID",
        val profile: String = "",
        val overrideParams: Map<String, Boolean> = mapOf()
    )

    override suspend operator fun invoke(input: Input): Result<Configuration> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // getOrThrow rethrows the repository's failure, so the surrounding runCatching
                // turns it into a failed Result. For example, a true flag is sent as "true".
                val optionsClientWithGLink = repository.getOptions(
                    input.store,
                    input.profile,
                    input.overrideParams.mapValues { it.value.toString() }
                ).getOrThrow()
                // This log line is reached only when the fetch succeeded.
                Timber.tag("OPTIONS_API").d("Fetched and stored options from API")
                optionsClientWithGLink
            }
        }
    }
}
