/*
 * Compose local for a KpiTracker; any read outside a provider yields null.
 */
package com.mibeno.plus.analytics

import androidx.compose.runtime.staticCompositionLocalOf
import com.mibeno.plus.kpi.KpiTracker

val LocalTracker = staticCompositionLocalOf<KpiTracker?> { null }
