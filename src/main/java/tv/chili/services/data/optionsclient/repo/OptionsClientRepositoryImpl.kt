package tv.chili.services.data.optionsclient.repo

import javax.inject.Inject

import tv.chili.services.api.OptionsClientApi
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.toDomain

class OptionsClientRepositoryImpl @Inject constructor(
    private val apiService: OptionsClientApi,
) : OptionsClientRepository {
    override suspend fun getOptions(
        store: String,
        profile: String,
        overrideParams: Map<String, String>,
    ): Result<Configuration> {
        return try {
            val appVersion = "8.6.13"
            val response = apiService.getOptions(
                profile,
                store,
                appVersion,
                overrideParams,
            )
            // A non-2xx status fails with its code and message, and a 2xx response with no body
            // also fails.
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    Result.success(body.toDomain())
                } ?: Result.failure(Exception("API returned null response body"))
            } else {
                Result.failure(Exception("API Error: ${response.code()} - ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
