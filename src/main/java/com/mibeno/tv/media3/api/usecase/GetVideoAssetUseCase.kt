/*
 * Fetches the video asset metadata for one catalog id through StreamingApi and turns the HTTP
 * response into a StreamingApiResult. An exception from the call becomes an Error built from the
 * throwable. A successful response that holds a non-empty list becomes Success. A successful
 * response with a null or empty list becomes a fixed catalogIdError. A non-success response has
 * its error body parsed with Gson into StreamingApiErrorContent.
 */
package com.mibeno.tv.media3.api.usecase

import com.mibeno.tv.media3.api.StreamingApi
import com.mibeno.tv.media3.models.StreamingApiErrorContent
import com.mibeno.tv.media3.models.StreamingApiResult
import com.mibeno.tv.media3.models.StreamingError
import com.google.gson.Gson
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.coroutine.CoroutineUseCase

class GetVideoAssetUseCase(
    private val api: StreamingApi
) : CoroutineUseCase<GetVideoAssetUseCase.Input, StreamingApiResult<List<VideoAssetMetadataModel>?>>() {
    /**
     * The catalog id is passed unchanged to getVideoAssetMetadata.
     */
    data class Input(val catalogId: String)

    override suspend fun invoke(input: Input): StreamingApiResult<List<VideoAssetMetadataModel>?> {
        // The network call and error-body parsing are guarded; other response handling runs outside of them
        return runCatching {
            api.getVideoAssetMetadata(input.catalogId)
        }.fold(
            onSuccess = {
                if (it.isSuccessful) {
                    // isNullOrEmpty rejects both a null body and an empty list, so Success here
                    // always carries at least one element even though its type is nullable.
                    if (!it.body().isNullOrEmpty()) {
                        StreamingApiResult.Success(it.body())
                    } else {
                        StreamingApiResult.Error(
                            StreamingError(
                                "catalogIdError",
                                "no video asset for this catalog id"
                            )
                        )
                    }
                } else {
                    // If reading or parsing the error body throws, the exception becomes the
                    // error. A null result from fromJson also becomes the error, because it fails
                    // the non-null errorContent declaration.
                    val error = runCatching {
                        val errorContent: StreamingApiErrorContent = Gson().fromJson(
                            it.errorBody()?.string(),
                            StreamingApiErrorContent::class.java
                        )
                        StreamingError.fromStreamingApiErrorContent(errorContent)
                    }.getOrElse { e -> StreamingError.fromThrowable(e) }
                    StreamingApiResult.Error(error)
                }
            },
            onFailure = { e ->
                StreamingApiResult.Error(StreamingError.fromThrowable(e))
            }
        )
    }
}
