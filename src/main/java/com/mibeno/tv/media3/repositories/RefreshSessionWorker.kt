/*
 * Runs as a WorkManager coroutine job that refreshes the streaming session named by the
 * "session_id" input. doWork checks the id, gathers the user's country, the maximum screen size
 * and the stream types on the Default dispatcher, and passes them to refreshSession.
 * refreshSession calls the use case and turns any thrown exception into an Error result. On
 * success the worker returns the id as output data; on an Error it returns the message under
 * "error_key".
 */
package com.mibeno.tv.media3.repositories

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.mibeno.tv.media3.StreamingUtils
import com.mibeno.tv.media3.api.usecase.RefreshSessionUseCase
import com.mibeno.tv.media3.drm.StreamTypesBuilder
import com.mibeno.tv.media3.models.StreamingApiResult
import com.mibeno.tv.media3.models.StreamingError
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Worker that refreshes a streaming session
 */
@HiltWorker
class RefreshSessionWorker
@AssistedInject
constructor (
	@Assisted appContext: Context,
	@Assisted params: WorkerParameters,
	private val refreshSessionUseCase: RefreshSessionUseCase,
	private val streamTypesBuilder: StreamTypesBuilder,
	private val streamingUtils: StreamingUtils
) : CoroutineWorker (appContext, params)
{
	override suspend fun doWork(): Result
	{
		val sessionId = inputData.getString ("session_id")
		// Null, empty or whitespace-only ids fail at once, and the use case is not called.
		if (sessionId.isNullOrBlank ())
		{
			return Result.failure (Data.Builder ().putString ("error_key", "Invalid session ID").build ())
		}

		return withContext (Dispatchers.Default)
		{
			val startTime = System.currentTimeMillis()
			// Falls back to "US" when no country is available.
			val userCountry = streamingUtils.getUserCountry() ?: "US"
			val maxScreenWidth = streamingUtils.getMaxScreenWidth().toString()
			val maxScreenHeight = streamingUtils.getMaxScreenHeight().toString()
			// Only the values from getStreamTypes are sent, as a list.
			val streamTypes = streamTypesBuilder.getStreamTypes().values.toList()

			when (val result = refreshSession (sessionId, userCountry, streamTypes, maxScreenWidth, maxScreenHeight))
			{
				is StreamingApiResult.Success ->
				{
					// The time measured includes gathering the inputs as well as the refresh call.
					val totalTime = System.currentTimeMillis() - startTime
					Timber.tag ("PlaybackTracker").d ("Session refresh completed in ${totalTime}ms for session: $sessionId")
					Result.success (Data.Builder ().putString ("session_id", sessionId).build ())
				}
				is StreamingApiResult.Error ->
				{
					Result.failure (Data.Builder ().putString ("error_key", result.error.message).build ())
				}
			}
		}
	}

	private suspend fun refreshSession(
		sessionId: String,
		userCountry: String,
		streamTypes: List<String>,
		maxScreenWidth: String,
		maxScreenHeight: String
	): StreamingApiResult<*>
	{
		// Catching here means exceptions reach doWork as an Error, whose message it reports under
		// error_key.
		return try
		{
			refreshSessionUseCase (
				RefreshSessionUseCase.Input (
					sessionId = sessionId,
					userCountry = userCountry,
					streamTypes = streamTypes,
					maxWidth = maxScreenWidth,
					maxHeight = maxScreenHeight
				)
			)
		}
		catch (e: Exception)
		{
			// Unit only fills the type argument, since callers read just the error.
			StreamingApiResult.Error<Unit> (StreamingError.fromThrowable (e))
		}
	}
}
