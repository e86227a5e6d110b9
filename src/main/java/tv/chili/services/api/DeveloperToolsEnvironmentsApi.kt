/*
 * Retrofit suspend call that lists developer-tools environments for a profile and a store, both
 * sent as required query parameters.
 */
package tv.chili.services.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import tv.chili.services.data.developertools.Environment

interface DeveloperToolsEnvironmentsApi {
    @GET("api/v1/developer-tools/environments")
    suspend fun getEnvironments(
        @Query("profile") profile: String,
        @Query("store") store: String
    ): Response<List<Environment>>
}
