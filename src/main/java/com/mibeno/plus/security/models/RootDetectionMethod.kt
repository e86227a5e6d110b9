package com.mibeno.plus.security.models

/**
 * Represents a specific root detection method and its result.
 */
data class RootDetectionMethod(
    val methodName: String,
    val detected: Boolean,
    val details: String?,
    val confidence: Float
)
