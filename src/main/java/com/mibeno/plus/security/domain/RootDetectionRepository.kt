package com.mibeno.plus.security.domain

import com.mibeno.plus.security.models.RootDetectionResult

/**
 * Repository interface for root detection operations.
 * This interface follows the Repository pattern.
 */
interface RootDetectionRepository {

    /**
     * Performs quick root detection checks only.
     * @return Result wrapping the DeviceSecurityInfo with the root detection results
     */
    suspend fun performQuickRootCheck(): Result<RootDetectionResult>
}
