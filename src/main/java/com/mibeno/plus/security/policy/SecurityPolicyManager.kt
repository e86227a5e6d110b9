package com.mibeno.plus.security.policy

import com.mibeno.plus.security.usecases.PerformRootDetectionUseCase
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Turns the device's root check into what the app should do: a rooted device is blocked, any
 * other device may use the app. A check that cannot run is reported as an error, not as a block.
 */
@Singleton
class SecurityPolicyManager @Inject constructor(
    private val performRootDetectionUseCase: PerformRootDetectionUseCase,
) {

    enum class SecurityAction {
        ALLOW,
        BLOCK_APP,
    }

    sealed class SecurityCheckResult {
        data class Success(
            val isRooted: Boolean,
            val recommendedAction: SecurityAction,
        ) : SecurityCheckResult()

        data class Error(val exception: Throwable) : SecurityCheckResult()
    }

    suspend fun performSecurityCheck(): SecurityCheckResult =
        performRootDetectionUseCase(PerformRootDetectionUseCase.Input(reportResults = true)).fold(
            onSuccess = { result ->
                Timber.d("Root check: rooted=${result.isRooted}, methods=${result.detectionMethods.size}")
                SecurityCheckResult.Success(
                    isRooted = result.isRooted,
                    recommendedAction = if (result.isRooted) SecurityAction.BLOCK_APP else SecurityAction.ALLOW,
                )
            },
            onFailure = { SecurityCheckResult.Error(it) },
        )
}
