/*
 * Fetches developer-tools environments for this device's store and profile on the IO dispatcher.
 * It wraps them in an EnvironmentModel and converts thrown exceptions into a failed Result.
 */
package tv.chili.common.android.libs.configuration.usecases

import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.services.data.configuration.EnvironmentModel
import tv.chili.services.data.developertools.Environment
import tv.chili.services.data.developertools.repo.DeveloperToolsEnvironmentsRepository

class GetEnvironmentsUseCase @Inject constructor(
    private val repository: DeveloperToolsEnvironmentsRepository,
    private val appConfig: AppConfig,
) : CoroutineUseCase<Unit, Result<EnvironmentModel>>() {
    override suspend fun invoke(input: Unit): Result<EnvironmentModel> = runCatching {
        withContext(Dispatchers.IO) {
            // A failed repository result becomes null, which leaves environmentsList null instead
            // of failing the call.
            val response = repository.getEnvironments(appConfig.deviceStore.deviceStoreValue, appConfig.deviceProfile).getOrNull()
            EnvironmentModel().apply {
                // Keep only scheme and host of each environment URL
                environmentsList = response?.map { environment ->
                    Environment(alias = environment.alias, url = with(Uri.parse(environment.url)) { "${this.scheme}://${this.host}" })
                }
            }
        }
    }
}
