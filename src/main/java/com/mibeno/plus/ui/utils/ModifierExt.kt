/*
 * Each time the element's size changes, starts the tracker's measurement for the tag; a null
 * tracker does nothing.
 */
package com.mibeno.plus.ui.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import com.mibeno.plus.kpi.KpiTracker

fun Modifier.startTracking(tracker: KpiTracker?, trackingTag: String): Modifier {
    return then(
        Modifier.onSizeChanged {
            tracker?.startMeasurement(trackingTag)
        },
    )
}
