/*
 * Prepares a playback session in the background as a WorkManager job. It reads asset and mode
 * options from its input data and creates a streaming session. It then uses that session's id to
 * fetch, in parallel, a bookmark, the session's stream URLs and a VAST ad URL. The session id,
 * asset id and VAST URL go out as output data, while the URLs and bookmark are written to
 * companion fields. Each failure returns Result.failure carrying an "error_key" value.
 */
package com.mibeno.tv.media3.repositories

import android.content.Context
import android.net.Uri
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.mibeno.tv.media3.StreamingUtils
import com.mibeno.tv.media3.ads.AdManager
import com.mibeno.tv.media3.api.usecase.CreateSessionUseCase
import com.mibeno.tv.media3.api.usecase.GetStreamingBookmarkUseCase
import com.mibeno.tv.media3.api.usecase.GetUrlsSessionUseCase
import com.mibeno.tv.media3.drm.StreamTypesBuilder
import com.mibeno.tv.media3.models.StreamingApiResult
import com.mibeno.tv.media3.models.StreamingError
import com.mibeno.tv.media3.models.StreamingSessionResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import timber.log.Timber
import tv.chili.common.android.libs.avodmetadata.models.AvodMetadataModel
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase
import tv.chili.common.android.libs.avodmetadata.usecase.Input
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.models.contentdetails.Bookmark
import tv.chili.common.android.libs.user.ChiliAccountManager

/**
 * Context and params are supplied per run through assisted injection; every other constructor
 * argument is an injected dependency.
 */
@HiltWorker
class CreateSessionWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params:WorkerParameters,
    private val createSessionUseCase: CreateSessionUseCase,
    private val getUrlsSessionUseCase: GetUrlsSessionUseCase,
    private val avodMetadataUseCase: AvodMetadataUseCase,
    private val getBookmarkUseCase: GetStreamingBookmarkUseCase,
    private val streamTypesBuilder:StreamTypesBuilder,
    private val streamingUtils:StreamingUtils,
    private val adManager: AdManager,
    private val accountManager: ChiliAccountManager
) : CoroutineWorker(context, params){
    /**
     * Missing string inputs become empty strings through orEmpty, and missing booleans default to
     * false.
     */
    override suspend fun doWork(): Result {
        val videoAssetId = inputData.getString("video_asset_id")
        val videoAssetType = inputData.getString("video_asset_type")
        val catalogId = inputData.getString("catalog_id")
        val freeMode = inputData.getString("freemode")
        val ssaiEnabled = inputData.getBoolean("ssai_enabled", false)
        val autoplay = inputData.getBoolean("autoplay", false)
        // Inside this block, return@withContext ends the lambda and becomes the worker's Result.
        return withContext(Dispatchers.Default) {
            val millis = System.currentTimeMillis()

            // The metadata is always fetched and always handed to loadVastUrl, but session
            // creation receives it only when ssaiEnabled is true.
            val avodMetadataInput = avodMetadataUseCase(
                Input(
                    videoAssetId.orEmpty(),
                    videoAssetType.orEmpty(),
                    catalogId.orEmpty(),
                    freeMode.orEmpty()
                )
            )
            // There are two failure paths: an Error result fails with its message, and a Success
            // whose values are null fails with "SessionError". The country falls back to "US" when
            // none is known.
            val session = when (val result = createSession(
                videoAssetId = videoAssetId.orEmpty(),
                userCountry = streamingUtils.getUserCountry() ?: "US",
                streamTypes = streamTypesBuilder.getStreamTypes().values.toList(),
                maxWidth = streamingUtils.getMaxScreenWidth().toString(),
                maxHeight = streamingUtils.getMaxScreenHeight().toString(),
                avodMetadataInput.takeIf { ssaiEnabled },
                autoplay
            )) {
                is StreamingApiResult.Error -> return@withContext Result.failure(
                    workDataOf(
                        "error_key" to result.error.message
                    )
                )
                is StreamingApiResult.Success -> result.values
            }
                ?: return@withContext Result.failure(workDataOf("error_key" to "SessionError"))
            // This covers only the session-creation phase, measured from the start time.
            val sessionMillis = System.currentTimeMillis() - millis

            // A null account skips the bookmark request and yields null.
            val bookmark = async {
                getValidBookmark(videoAssetId.orEmpty(), accountManager.getAccountInfo())
            }
            // The stream types are read again from the builder, matching the list used for session
            // creation.
            val urls = async {
                getSessionUrls(session.id, streamTypesBuilder.getStreamTypes().values.toList())
            }
            // A failed VAST load yields no ad URL instead of failing the session
            val vastUrl = async {
                try {
                    adManager.loadVastUrl(avodMetadataInput, freeMode, session.id)
                } catch (e: Exception) {
                    null
                }
            }

            // awaitAll returns untyped values, hence the safe casts below. Only the VAST call
            // catches its own exceptions, so an exception from the other two propagates out of
            // awaitAll.
            val (bookmarkResp,urlsResult, vasturl) = listOf(bookmark,urls, vastUrl).awaitAll()
            // Total elapsed time; the log derives the parallel phase as the difference, e.g. 650
            // ms total minus 400 ms session gives 250 ms.
            val secondMillis = System.currentTimeMillis() - millis
            Timber.tag("PlaybackTracker")
                .d("session: $session millis: $sessionMillis\ndata null millis ${secondMillis - sessionMillis} \nSESSION MILLIS: $secondMillis")
            // Both fields are written before the URL check, so they are updated even when this run
            // then fails.
            fetchedUrls = urlsResult as? List<*>
            fetchedBookmark = bookmarkResp as? Bookmark

            // A null or empty URL list fails the job, while a missing bookmark does not.
            if (fetchedUrls.isNullOrEmpty()) {
                return@withContext Result.failure(workDataOf("error_key" to "UrlSessionError"))
            }
            // vasturl is output as a string only when it is a Uri, otherwise as null.
            return@withContext Result.success(
                workDataOf(
                "session_id" to session.id,
                "video_asset_id" to videoAssetId,
                "vasturl" to (vasturl as? Uri)?.toString()
            ))
        }
    }
    /**
     * requireNonNull throws NullPointerException for a null session id; any non-Success result
     * gives null.
     */
    suspend fun getSessionUrls(sessionId: String?, streamTypes: List<String>): List<*>? {
        val value = getUrlsSessionUseCase(
            GetUrlsSessionUseCase.Input(
                Objects.requireNonNull<String>(sessionId),
                streamTypes
            )
        )
        return when (value) {
            is StreamingApiResult.Success -> value.values as List<*>?
            else -> null
        }
    }

    /**
     * Exceptions thrown by the use case are turned into an Error result, so the caller only
     * handles result values.
     */
    suspend fun createSession(
        videoAssetId: String,
        userCountry: String,
        streamTypes: List<String>,
        maxWidth: String,
        maxHeight: String,
        avodMetadataModel: AvodMetadataModel?,
        autoplay: Boolean
    ): StreamingApiResult<StreamingSessionResponse?> {
        return try {
            createSessionUseCase(
                CreateSessionUseCase.Input(
                    videoAssetId = videoAssetId,
                    userCountry = userCountry,
                    streamTypes = streamTypes,
                    maxWidth = maxWidth,
                    maxHeight = maxHeight,
                    avodMetadataModel = avodMetadataModel,
                    autoplay = autoplay
                )
            )
        } catch (error: Exception) {
            val streamingError = StreamingError.fromThrowable(error)
            StreamingApiResult.Error(streamingError)
        }
    }

    /**
     * Returns null without a request when there is no user, and also for any non-Success result.
     */
    suspend fun getValidBookmark(
        videoAssetId: String,
        user: User?
    ): Bookmark? {
        if (user == null) return null
        return when (val bookmarkResult =
            getBookmarkUseCase(GetStreamingBookmarkUseCase.Input(videoAssetId))) {
            is StreamingApiResult.Success -> bookmarkResult.values
            else -> null
        }
    }

    /**
     * These fields belong to the class rather than to one run, so every run overwrites them and
     * the last write wins.
     */
    companion object {
        var fetchedBookmark:Bookmark? = null
        var fetchedUrls:List<*>? = null
    }

}
