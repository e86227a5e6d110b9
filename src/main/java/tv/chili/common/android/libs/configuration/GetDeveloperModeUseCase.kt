/*
 * Asks the developer-mode endpoint for a base URL. When one is returned, it is written into the
 * stored configuration as androidChiliApiBaseUrl and saved with the flag set to true.
 */
package tv.chili.common.android.libs.configuration

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.common.android.libs.configuration.retrofit.CerebroApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.services.data.configuration.ConfigurationLocalDatasource

class GetDeveloperModeUseCase @Inject constructor(
    private val api: CerebroApi, private val configurationLocalDatasource: ConfigurationLocalDatasource
) : CoroutineUseCase<Unit, Result<Boolean>>() {
    override suspend fun execute(input: Unit): Result<Boolean> {

        return runCatching {
            withContext(Dispatchers.IO) {
                val response = api.getDeveloperMode()
                if (response.isSuccessful) {
                    val urlDto = response.body()

                    urlDto?.url?.let {
                        val configuration = configurationLocalDatasource.find()
                        configuration.androidChiliApiBaseUrl = it
                        configurationLocalDatasource.saveGandalfConfiguration(configuration, true)
                    }
                } else {
                    return@withContext false
                }
                // Only status 200 counts as true, so another 2xx code still saves any URL but
                // returns false. Exceptions become a failed Result.
                response.code() == 200
            }
        }
    }
}
