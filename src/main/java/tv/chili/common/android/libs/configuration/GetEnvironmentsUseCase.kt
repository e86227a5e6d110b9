/*
 * Downloads the list of environments and stores it, with the app platform, in an environment model
 * that the repository saves and the call returns. runCatching on the IO dispatcher turns any
 * thrown error into a failed Result.
 */
package tv.chili.common.android.libs.configuration

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.configuration.retrofit.ConfigurationApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.services.data.configuration.EnvironmentModel
import tv.chili.services.data.configuration.EnvironmentRepository

class GetEnvironmentsUseCase @Inject constructor(
    private val api: ConfigurationApi,
    private val environmentRepository: EnvironmentRepository,
    private val appConfig: AppConfig
) :
    CoroutineUseCase<GetEnvironmentsUseCase.Input?, Result<EnvironmentModel?>>() {
    override suspend fun execute(input: Input?): Result<EnvironmentModel?> {

        return runCatching {
            withContext(Dispatchers.IO) {

                // A null body is stored as a null environments list rather than failing.
                val environments = api.getEnvironments().body()
                // A given input model is changed in place, while a null input or null model starts
                // a fresh one.
                val envModel = input?.envModel ?: EnvironmentModel()
                // With an input model, these two lines assign its own values back; without one,
                // they set both fields to null.
                envModel.selectedEnvironment = input?.envModel?.selectedEnvironment
                envModel.selectedCountry = input?.envModel?.selectedCountry
                envModel.environmentsList = environments
                envModel.platform = appConfig.getPlatform()
                environmentRepository.save(envModel)
                envModel
            }
        }
    }


    data class Input(val envModel: EnvironmentModel?)
}
