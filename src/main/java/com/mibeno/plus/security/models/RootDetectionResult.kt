package com.mibeno.plus.security.models

/**
 * Comprehensive root detection result model.
 */
data class RootDetectionResult(
    val isRooted: Boolean,
    val detectionMethods: List<RootDetectionMethod>,
    val deviceInfo: DeviceSecurityInfo,
    val timestamp: Long = System.currentTimeMillis()
)
