package com.mibeno.plus.security.usecases

import com.mibeno.plus.security.models.RootDetectionResult

/** What a root check reports: the repository's detection result. */
typealias PerformRootDetectionResult = RootDetectionResult
