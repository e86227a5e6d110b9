/*
 * Retrofit endpoint that posts a prebuilt body to a URL chosen by the caller and returns the raw
 * response.
 */
package tv.chili.common.android.libs.analytics.retrofit

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import tv.chili.common.android.libs.models.TraceResponse

interface AnalyticApi {

    /**
     * Each call sends this fixed version header.
     */
    @Headers("x-chili-api-version: 1.1")
    @POST
    suspend fun traceApiRequestV2(@Url url: String, @Body body: RequestBody): Response<TraceResponse>
}
