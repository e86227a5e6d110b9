/*
 * Creates a streaming session and turns every outcome into a StreamingApiResult instead of
 * throwing. It reads the UTM parameters first and uses null if that lookup throws. It then posts
 * the asset id, optional AVOD metadata and autoplay flag as the body, with the remaining inputs as
 * headers. A 2xx status yields Success, an error status yields Error parsed from the JSON error
 * body, and a thrown call yields Error built from the throwable.
 */
package com.mibeno.tv.media3.api.usecase

import com.mibeno.tv.media3.api.StreamingApi
import com.mibeno.tv.media3.models.CreateSessionBody
import com.mibeno.tv.media3.models.StreamingApiErrorContent
import com.mibeno.tv.media3.models.StreamingApiResult
import com.mibeno.tv.media3.models.StreamingError
import com.mibeno.tv.media3.models.StreamingSessionResponse
import com.google.gson.Gson

import timber.log.Timber

import tv.chili.common.android.libs.avodmetadata.models.AvodMetadataModel
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.utm.domain.usecases.GetUtmParametersUseCase
import tv.chili.services.data.configuration.Configuration

class CreateSessionUseCase(
    private val api: StreamingApi,
    private val getUtmParametersUseCase: GetUtmParametersUseCase,
    private val configuration: Configuration,
) : CoroutineUseCase<CreateSessionUseCase.Input, StreamingApiResult<StreamingSessionResponse?>>() {

    data class Input(
        val videoAssetId: String,
        val userCountry: String,
        val streamTypes: List<String>,
        val maxWidth: String,
        val maxHeight: String,
        val avodMetadataModel: AvodMetadataModel?,
        val autoplay: Boolean,
    )

    override suspend fun invoke(input: Input): StreamingApiResult<StreamingSessionResponse?> {
        /**
         * A failed UTM lookup only drops the optional UTM header and does not stop session
         * creation.
         */
        val utmInformation = try {
            getUtmParametersUseCase.invoke(Unit)
        } catch (throwable: Exception) {
            Timber.e(throwable, "Failed to get UTM parameters for streaming session")
            null
        }
        /**
         * The manifest-properties header comes from this list, so as built it sends just
         * "subtitles"; any added entries would be joined with a bare comma.
         */
        val manifestProperties = mutableListOf("subtitles")
        /**
         * Any exception from the network call, such as an I/O failure, goes to the onFailure
         * branch instead of propagating.
         */
        return runCatching {
            // Stream types are joined with a comma and a space, so ["dash", "hls"] becomes "dash,
            // hls".
            api.createSession(
                CreateSessionBody(
                    input.videoAssetId,
                    input.avodMetadataModel,
                    input.autoplay,
                ),
                input.userCountry,
                input.streamTypes.joinToString(", "),
                input.maxWidth,
                input.maxHeight,
                manifestProperties.joinToString(","),
                utmInformation
            )
        }.fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    // body() can be null for a successful response with no content, which is why
                    // the result type allows null.
                    StreamingApiResult.Success(
                        response.body()
                    )
                } else {
                    // An error body that is missing or is not the API's JSON error payload gives
                    // an error built from the parse failure.
                    StreamingApiResult.Error(
                        runCatching {
                            StreamingError.fromStreamingApiErrorContent(
                                Gson().fromJson(
                                    response.errorBody()?.string(),
                                    StreamingApiErrorContent::class.java,
                                )
                            )
                        }.getOrElse { e -> StreamingError.fromThrowable(e) }
                    )
                }
            },
            onFailure = { throwable ->
                StreamingApiResult.Error(StreamingError.fromThrowable(throwable))
            }
        )
    }

    companion object
}
