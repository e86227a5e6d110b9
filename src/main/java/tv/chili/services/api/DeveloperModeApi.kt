/*
 * Retrofit suspend call for the context profile; it returns the raw Response, so callers check the
 * status themselves.
 */
package tv.chili.services.api

import retrofit2.Response
import retrofit2.http.GET

import tv.chili.services.data.developermode.DeveloperModeResponse

interface DeveloperModeApi {
    @GET("api/v1/context/profile")
    suspend fun getProfile(): Response<DeveloperModeResponse>
}
