/*
 * Declares the developer-mode endpoint; the raw Response leaves status handling to callers.
 */
package tv.chili.common.android.libs.configuration.retrofit

import retrofit2.Response
import retrofit2.http.GET
import tv.chili.common.android.libs.configuration.DeveloperModel

interface CerebroApi {
    @GET("cerebro/api/v1/developer")
    suspend fun getDeveloperMode(): Response<DeveloperModel>
}
