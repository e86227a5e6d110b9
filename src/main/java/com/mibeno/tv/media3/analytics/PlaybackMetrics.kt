/*
 * Holds two millisecond durations: time to load and to first frame.
 */
package com.mibeno.tv.media3.analytics

data class PlaybackMetrics(
    val timeToLoadMs: Long,
    val timeToFirstFrameMs: Long
)
