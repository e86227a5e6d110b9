/*
 * Returns the first window start time it is asked for on every later call, whatever window is
 * passed, until reset clears it.
 */
package com.mibeno.tv.media3.ui

import androidx.media3.common.Timeline

object CurrentWindowStartTimeHolder {
    private var windowStartTimeMs: Long? = null

    fun reset() {
        windowStartTimeMs = null
    }

    fun getCurrentWindowStartTimeMs(window: Timeline.Window): Long {
        if (windowStartTimeMs == null) {
            windowStartTimeMs = window.windowStartTimeMs
        }
        return windowStartTimeMs!!
    }
}
