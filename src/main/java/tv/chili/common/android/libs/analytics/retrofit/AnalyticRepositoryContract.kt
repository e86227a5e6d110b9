/*
 * Suspending trace call contract; the remote repository implements it by delegating to the
 * Retrofit API.
 */
package tv.chili.common.android.libs.analytics.retrofit

import okhttp3.RequestBody
import retrofit2.Response
import tv.chili.common.android.libs.models.TraceResponse

interface AnalyticRepositoryContract {

    suspend fun traceApiRequestV2(url: String, body: RequestBody): Response<TraceResponse>
}
