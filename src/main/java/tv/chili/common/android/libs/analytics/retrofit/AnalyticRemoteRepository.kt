/*
 * Implements the repository contract by passing each trace request unchanged to the Retrofit API,
 * with no error handling of its own.
 */
package tv.chili.common.android.libs.analytics.retrofit

import okhttp3.RequestBody
import retrofit2.Response
import tv.chili.common.android.libs.models.TraceResponse

class AnalyticRemoteRepository(val analyticApi: AnalyticApi) : AnalyticRepositoryContract {

    override suspend fun traceApiRequestV2(url: String, body: RequestBody): Response<TraceResponse> {
        return analyticApi.traceApiRequestV2(url, body)
    }
}
