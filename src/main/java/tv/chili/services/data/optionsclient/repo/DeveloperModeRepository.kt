/*
 * Fetches the developer-mode response through the injected API and turns every outcome into a
 * Result: the body on success, and a failure for an empty body, a non-2xx status or any thrown
 * exception.
 */
package tv.chili.services.data.optionsclient.repo

import javax.inject.Inject

import tv.chili.services.api.DeveloperModeApi
import tv.chili.services.data.developermode.DeveloperModeResponse

class DeveloperModeRepository @Inject constructor(
    private val apiService: DeveloperModeApi,
) {
    suspend fun getDeveloperMode(): Result<DeveloperModeResponse> {
        return try {
            val response = apiService.getProfile()
            // A 2xx status with no body still ends as a failure below.
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    Result.success(body)
                } ?: Result.failure(Exception("API returned null response body"))
            } else {
                Result.failure(Exception("API Error: ${response.code()} - ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
