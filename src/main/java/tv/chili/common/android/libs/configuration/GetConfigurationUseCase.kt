/*
 * Fetches the remote configuration for the environment held by the environment repository, on the
 * IO dispatcher inside runCatching so that thrown errors become a failed Result. On success, the
 * geo-localization header or a developer country from shared preferences sets the selected
 * country, and the configuration is saved locally. An error body is parsed into an ApiError.
 */
package tv.chili.common.android.libs.configuration

import android.content.Context
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.configuration.retrofit.ConfigurationApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.ApiError
import tv.chili.services.data.configuration.ApiGeoLocation
import tv.chili.services.data.configuration.ConfigurationLocalDatasource
import tv.chili.services.data.configuration.EnvironmentRepository

class GetConfigurationUseCase @Inject constructor(
    private val api: ConfigurationApi,
    private val configurationLocalDatasource: ConfigurationLocalDatasource,
    private val environmentRepository: EnvironmentRepository,
    private val context: Context
) : CoroutineUseCase<Unit, Result<ConfigurationResponse?>>() {
    override suspend fun invoke(input: Unit): Result<ConfigurationResponse?> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // The stored environment model supplies the selected environment; when that value
                // is null, the save below is flagged false.
                val envUrl = environmentRepository.find()
                val response = api.getConfiguration(environment = envUrl.selectedEnvironment)


                if (response.isSuccessful) {
                    val config = response.body()
                    // A developer-selected country takes precedence over the geo-localization header
                    response.headers().find { it.first == "x-chili-geo-localization" }?.let {
                        // This runs only when the header is present: a stored developer country
                        // wins, and otherwise ApiGeoLocation parses the header value. Without the
                        // header, the country from the body is left as it is.
                        config?.selectedCountry = readDevCountry() ?: ApiGeoLocation(it.second).country
                    }
                    // A null body skips this block, so the if-expression yields null and the call
                    // succeeds with a null response.
                    config?.let {

                        configurationLocalDatasource.saveGandalfConfiguration(
                            it,
                            envUrl?.selectedEnvironment != null
                        )
                        return@withContext ConfigurationResponse.Success(it)
                    }
                } else {
                    val errorString = response.errorBody()?.string()
                    val error = Gson().fromJson(errorString, ApiError::class.java)
                    // If the error body is empty or missing, Gson returns null and the non-null
                    // assertion throws, which runCatching turns into a failure.
                    return@withContext ConfigurationResponse.Error(error!!)
                }
            }
        }
    }

    private fun readDevCountry(): String? {
        val sharedPreferences = context.getSharedPreferences(
            context.getString(R.string.prefs_key),
            Context.MODE_PRIVATE
        )
        val res = sharedPreferences.getString(context.getString(R.string.debug_choice_country_key), null)
        // Both "AUTO" and an unset key give null, which leaves the choice to the header.
        return if (res == "AUTO") null else res
    }
}
