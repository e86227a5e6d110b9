/*
 * Builds SecurityPolicyManager on a repository stub whose quick check returns a fixed Result, then
 * reads performSecurityCheck's outcome. A success with the rooted flag must recommend BLOCK_APP, a
 * success without it ALLOW, and a failed Result must give Error.
 */
package com.mibeno.plus.security.policy

import com.mibeno.plus.security.domain.RootDetectionRepository
import com.mibeno.plus.security.models.DeviceSecurityInfo
import com.mibeno.plus.security.models.RootDetectionResult
import com.mibeno.plus.security.usecases.PerformRootDetectionUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The device check at start: a rooted device is blocked, a clean one allowed, a failed check is an error. */
class SecurityPolicyManagerTest {

    /**
     * One device info shared by every result; the tests vary only the rooted flag, not these
     * fields.
     */
    private val info = DeviceSecurityInfo("release-keys", "fp", false, false, false, emptyList(), emptyList(), emptyList())

    /**
     * Each call makes a new manager whose quick root check always yields the given result.
     */
    private fun manager(result: Result<RootDetectionResult>) = SecurityPolicyManager(
        PerformRootDetectionUseCase(object : RootDetectionRepository {
            override suspend fun performQuickRootCheck() = result
        })
    )

    @Test
    fun rootedDeviceIsBlockedAndCleanOneAllowed() = runBlocking {
        val rooted = manager(Result.success(RootDetectionResult(true, emptyList(), info))).performSecurityCheck()
        // The cast throws a ClassCastException if the check returns anything other than Success.
        assertEquals(SecurityPolicyManager.SecurityAction.BLOCK_APP, (rooted as SecurityPolicyManager.SecurityCheckResult.Success).recommendedAction)

        val clean = manager(Result.success(RootDetectionResult(false, emptyList(), info))).performSecurityCheck()
        assertEquals(SecurityPolicyManager.SecurityAction.ALLOW, (clean as SecurityPolicyManager.SecurityCheckResult.Success).recommendedAction)
    }

    @Test
    fun failedCheckIsReportedAsErrorNotAsBlock() = runBlocking {
        val failed = manager(Result.failure(IllegalStateException("no access"))).performSecurityCheck()
        // A failed check must come back as Error, not as a Success that recommends blocking.
        assertTrue(failed is SecurityPolicyManager.SecurityCheckResult.Error)
    }
}
