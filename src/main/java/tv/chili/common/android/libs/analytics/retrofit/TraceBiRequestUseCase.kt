package tv.chili.common.android.libs.analytics.retrofit

import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.TraceResponse

/**
 * This use case is used to send an analytics api request
 */
class TraceBiRequestUseCase @Inject constructor(private val repo: AnalyticRepositoryContract) : CoroutineUseCase<TraceBiRequestUseCase.Input, TraceResponse>() {

    companion object {
        const val ANALYTIC_BI = "ANALYTIC_BI"
    }

    /**
     * Never throws on network or HTTP failure: those become a TraceResponse with errors set. A
     * successful response with an empty body gives null.
     */
    override suspend fun invoke(input: Input): TraceResponse? {
        // The body string is sent as-is as JSON and is not validated here.
        val body = input.body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // Only the network call is guarded; its failure is mapped to an error response
        return runCatching {
            repo.traceApiRequestV2(input.url, body)
        }.fold(
            onSuccess = { response ->
                if (response.isSuccessful)
                    response.body()
                else
                    TraceResponse(error = response.errorBody()?.string())
            },
            onFailure = { t ->
                TraceResponse(error = t.message)
            }
        )
    }

    data class Input(val url: String, val body: String)
}
