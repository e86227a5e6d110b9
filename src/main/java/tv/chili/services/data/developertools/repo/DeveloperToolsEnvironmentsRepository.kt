package tv.chili.services.data.developertools.repo

import tv.chili.services.data.developertools.Environment

/**
 * Repository interface for developer tools feature operations.
 */
interface DeveloperToolsEnvironmentsRepository {

    /**
     * Fetches environments configuration.
     * @param store The store identifier
     * @param profile The profile
     * @return Result of the available environments for the given store and profile
     */
    suspend fun getEnvironments(
        store: String,
        profile: String,
    ): Result<List<Environment>>
}
