/*
 * Refreshes a streaming session through StreamingApi.refreshSession and wraps the outcome in a
 * StreamingApiResult. Every request asks for subtitles in its manifest properties. A successful
 * response's body is passed through without checks, so Success may hold null. A failed call, or an
 * error body that cannot be parsed, becomes an Error built from the throwable. A parsed error body
 * becomes an Error built from StreamingApiErrorContent.
 */
package com.mibeno.tv.media3.api.usecase

import com.mibeno.tv.media3.api.StreamingApi
import com.mibeno.tv.media3.models.StreamingApiErrorContent
import com.mibeno.tv.media3.models.StreamingApiResult
import com.mibeno.tv.media3.models.StreamingError
import com.google.gson.Gson
import tv.chili.common.android.libs.coroutine.CoroutineUseCase

class RefreshSessionUseCase(private val api: StreamingApi) :
    CoroutineUseCase<RefreshSessionUseCase.Input, StreamingApiResult<*>>() {

    override suspend fun invoke(input: Input): StreamingApiResult<*> {
        // The list only ever holds "subtitles", so manifestProperties is always the single value
        // "subtitles".
        val include = mutableListOf<String>()
        include.add("subtitles")
        // The network call and error-body parsing are guarded; other response handling runs outside of them
        return runCatching {
            api.refreshSession(
                sessionId = input.sessionId,
                userCountry = input.userCountry,
                streamTypes = input.streamTypes.joinToString(", "),
                maxWidth = input.maxWidth,
                maxHeight = input.maxHeight,
                manifestProperties = include.joinToString(",")
            )
        }.fold(
            onSuccess = {
                if (it.isSuccessful) {
                    // Unlike the video asset lookup, the body is not checked here, so a null or
                    // empty body still counts as Success.
                    StreamingApiResult.Success(it.body())
                } else {
                    // A parse exception, or a null fromJson result that fails the non-null
                    // errorContent declaration, is mapped through fromThrowable. It does not
                    // propagate.
                    runCatching {
                        val errorContent: StreamingApiErrorContent = Gson().fromJson(
                            it.errorBody()?.string(),
                            StreamingApiErrorContent::class.java
                        )
                        StreamingError.fromStreamingApiErrorContent(errorContent)
                    }.fold(
                        onSuccess = { error -> StreamingApiResult.Error(error) },
                        onFailure = { e -> StreamingApiResult.Error(StreamingError.fromThrowable(e)) }
                    )
                }
            },
            onFailure = { e ->
                StreamingApiResult.Error(StreamingError.fromThrowable(e))
            }
        )
    }

    /**
     * maxWidth and maxHeight are strings and are forwarded to the API unchanged.
     */
    data class Input(
        val sessionId: String,
        val userCountry: String,
        val streamTypes: List<String>,
        val maxWidth: String,
        val maxHeight: String
    )
}
