package com.mibeno.plus.security.models

/**
 * Represents comprehensive device security information.
 */
data class DeviceSecurityInfo(
    val buildTags: String,
    val buildFingerprint: String,
    val hasTestKeys: Boolean,
    val installedFromUnknownSources: Boolean,
    val debuggingEnabled: Boolean,
    val suspiciousApps: List<String>,
    val suspiciousBinaries: List<String>,
    val suspiciousProperties: List<String>
)
