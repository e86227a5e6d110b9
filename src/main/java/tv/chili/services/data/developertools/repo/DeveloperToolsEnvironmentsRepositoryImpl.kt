/*
 * Fetches the available environments from the API and reports the outcome through a Result instead
 * of throwing: HTTP errors, null bodies and thrown exceptions all become failures.
 */
package tv.chili.services.data.developertools.repo

import javax.inject.Inject
import timber.log.Timber
import tv.chili.services.api.DeveloperToolsEnvironmentsApi
import tv.chili.services.data.developertools.Environment

/**
 * Implementation of [DeveloperToolsEnvironmentsRepository] that handles developer tools API operations.
 */
class DeveloperToolsEnvironmentsRepositoryImpl @Inject constructor(
    private val apiService: DeveloperToolsEnvironmentsApi,
) : DeveloperToolsEnvironmentsRepository {

    override suspend fun getEnvironments(
        store: String,
        profile: String,
    ): Result<List<Environment>> {
        return try {
            // Profile is passed before store, the reverse of this method's own parameter order.
            val response = apiService.getEnvironments(
                profile,
                store,
            )
            // A success status with a null body still yields a failure.
            if (response.isSuccessful) {
                response.body()?.let {
                    Result.success(it)
                } ?: Result.failure(Exception("API returned null response body"))
            } else {
                // For example, a 404 yields a message starting "API Error: 404 - ".
                Result.failure(
                    Exception("API Error: ${response.code()} - ${response.message()}"),
                )
            }
        } catch (e: Exception) {
            // Thrown exceptions are logged, then returned as the failure rather than rethrown.
            Timber.e(e, "Error fetching developer tools environments: ${e.message}")
            Result.failure(e)
        }
    }
}
