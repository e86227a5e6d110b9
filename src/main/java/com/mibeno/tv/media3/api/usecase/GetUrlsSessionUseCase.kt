/*
 * Requests the playable URLs for a streaming session and narrows them to the single quality the
 * player should use. invoke first resolves the preferred language into the userSelectedLanguage
 * field, then calls the API, and on success passes the body to sortUrls, which reads that field.
 * The field must therefore be set before sorting, and each call overwrites it. Failures of the
 * call itself, and non-success replies, come back as StreamingApiResult.Error.
 */
package com.mibeno.tv.media3.api.usecase

import com.mibeno.plus.data.repo.UserPreferencesRepository
import com.mibeno.tv.media3.StreamingUtils
import com.mibeno.tv.media3.api.StreamingApi
import com.mibeno.tv.media3.models.SessionUrl
import com.mibeno.tv.media3.models.StreamingApiErrorContent
import com.mibeno.tv.media3.models.StreamingApiResult
import com.mibeno.tv.media3.models.StreamingError
import com.google.gson.Gson
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.utils.isIn
import tv.chili.common.android.libs.utils.notIn
import tv.chili.common.android.libs.utils.split
import java.util.Locale

/**
 * Use case for getting list of base urls
 */
class GetUrlsSessionUseCase(
    private val api: StreamingApi,
    private val bandwidthSelected: String?,
    private val streamingUtils: StreamingUtils,
    private val userPreferencesRepository: UserPreferencesRepository,
): CoroutineUseCase<GetUrlsSessionUseCase.Input, StreamingApiResult<List<SessionUrl>>>() {
    /**
     * Holds the language resolved by the latest invoke; it stays null when no preference is
     * stored.
     */
    private var userSelectedLanguage: String? = null

    override suspend fun invoke(params: Input): StreamingApiResult<List<SessionUrl>> {
        // "auto" and "nothing" mean follow the device: the region part after "-" is cut off and
        // the language is mapped to its three-letter ISO code, so "it-IT" becomes "ita".
        userSelectedLanguage = userPreferencesRepository.getStreamingLanguage()?.let {
            if (it.isIn(listOf("auto", "nothing"))) {
                Locale(streamingUtils.getDeviceLanguage().split("-").first()).isO3Language
            } else {
                it
            }
        }

        val response = try {
            api.getStreamingUrls(
                sessionId = params.sessionId,
                streamTypes = params.streamTypes.joinToString(separator = ", ")
            )
        } catch (throwable: Throwable) {
            return StreamingApiResult.Error(StreamingError.fromThrowable(throwable))
        }

        return if (response.isSuccessful) {
            StreamingApiResult.Success(sortUrls(response.body()))
        } else {
            // The error body is parsed as StreamingApiErrorContent; if parsing or the mapping
            // throws, that exception becomes the error instead.
            val error = runCatching {
                val errorContent: StreamingApiErrorContent =
                    Gson().fromJson(response.errorBody()?.string(), StreamingApiErrorContent::class.java)
                StreamingError.fromStreamingApiErrorContent(errorContent)
            }.getOrElse { e -> StreamingError.fromThrowable(e) }
            StreamingApiResult.Error(error)
        }
    }

    private fun sortUrls(list: List<SessionUrl>?): List<SessionUrl> {
        if (list == null) return emptyList()

        // Ranks run from SD lowest to UHD_4K, with unknown qualities above all of them; reversing
        // puts the highest rank first, so unknown qualities lead the list.
        val sortedList = list.sortedBy {
            when (it.quality) {
                "SD" -> 0
                "HD" -> 1
                "HDP" -> 2
                "UHD_4K" -> 3
                else -> 4
            }
        }.reversed()

        val orderedList = mutableListOf<SessionUrl>()

        // URLs in the chosen language are placed ahead of all others.
        if (userSelectedLanguage?.notIn(listOf("auto", "nothing")) == true) {
            val (matchingLanguage, other) = sortedList.split { it.language == userSelectedLanguage }

            // A bandwidth of "0" limits the choice to HD and SD. For the chosen language it falls
            // back to every quality when neither exists, but other languages stay limited.
            if (bandwidthSelected == "0") {
                val filtered: List<SessionUrl> = matchingLanguage.filter { it.quality == "HD" || it.quality == "SD" }

                if (filtered.isNotEmpty()) {
                    orderedList.addAll(filtered)
                } else {
                    orderedList.addAll(matchingLanguage)
                }

                orderedList.addAll(other.filter { it.quality == "HD" || it.quality == "SD" })
            } else {
                orderedList.addAll(matchingLanguage)
                orderedList.addAll(other)
            }
        } else {
            if (bandwidthSelected == "0") {
                orderedList.addAll(sortedList.filter { it.quality == "HD" || it.quality == "SD" })
            } else {
                orderedList.addAll(sortedList)
            }
        }

        // Only entries that share the first entry's quality are kept. For example, UHD_4K, HD, HD
        // and SD with bandwidth "0" and no language give the two HD entries, and an empty list,
        // such as from a null body, gives an empty result.
        val quality = orderedList.firstOrNull()?.quality ?: return emptyList()
        return orderedList.filter { it.quality == quality }
    }

    data class Input(
        val sessionId: String,
        val streamTypes: List<String>
    )
}
