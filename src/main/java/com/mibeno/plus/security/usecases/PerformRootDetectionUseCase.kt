/*
 * Runs the repository's quick root check as a suspending use case and returns its Result directly.
 */
package com.mibeno.plus.security.usecases

import com.mibeno.plus.security.domain.RootDetectionRepository
import tv.chili.common.android.libs.coroutine.CoroutineUseCase

class PerformRootDetectionUseCase(
    private val repository: RootDetectionRepository
) : CoroutineUseCase<PerformRootDetectionUseCase.Input, Result<PerformRootDetectionResult>>() {

    data class Input(
        val reportResults: Boolean
    )

    @Suppress("TooGenericExceptionCaught")
    override suspend fun invoke(input: Input): Result<PerformRootDetectionResult> =
        try {
            repository.performQuickRootCheck()
        } catch (e: Exception) {
            // Any exception from the check becomes a failed Result, so callers never need their
            // own try/catch.
            Result.failure(e)
        }
}
