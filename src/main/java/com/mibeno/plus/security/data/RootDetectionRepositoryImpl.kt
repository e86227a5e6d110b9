/*
 * Connects RootDetectionEngine to the RootDetectionRepository interface by running its quick
 * detection on the IO dispatcher and returning the outcome wrapped in a Kotlin Result.
 */
package com.mibeno.plus.security.data

import com.mibeno.plus.security.domain.RootDetectionRepository
import com.mibeno.plus.security.models.RootDetectionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class RootDetectionRepositoryImpl(
    private val rootDetectionEngine: RootDetectionEngine
) : RootDetectionRepository {

    override suspend fun performQuickRootCheck(): Result<RootDetectionResult> {
        // The blocking file and package-manager checks run off the caller's thread. Any Exception
        // from the engine is logged and returned as Result.failure, so callers read the Result
        // instead of catching exceptions.
        return withContext(Dispatchers.IO) {
            try {
                Timber.d("Starting quick root detection")
                val result = rootDetectionEngine.performQuickDetection()
                Timber.d("Quick root detection completed. Rooted: ${result.isRooted}")
                Result.success(result)
            } catch (e: Exception) {
                Timber.e(e, "Error during quick root detection: ${e.message}")
                Result.failure(e)
            }
        }
    }
}
