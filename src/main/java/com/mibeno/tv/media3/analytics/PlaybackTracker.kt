/*
 * Measures two startup timings for one playback attempt on the SystemClock.elapsedRealtime clock:
 * the time from startTracking until the player first reports STATE_READY, and the time until the
 * first frame renders. Once both exist, it passes a PlaybackMetrics to the callback and stops
 * tracking. All state lives in this single object, so a new startTracking call discards any
 * unfinished measurement.
 */
package com.mibeno.tv.media3.analytics

import android.os.SystemClock
import androidx.media3.common.Player

object PlaybackTracker : Player.Listener {

    private var isTracking: Boolean = false
    private var startTimeMs: Long = 0L
    /**
     * Minus one marks a timing not yet measured, so each timing is taken only once.
     */
    private var timeToLoad: Long = -1L
    private var timeToFirstFrame: Long = -1L
    private var metricsCallback: ((PlaybackMetrics) -> Unit)? = null

    fun startTracking(player: Player, metricsCallback: (PlaybackMetrics) -> Unit) {
        // Removing first keeps the tracker registered only once when startTracking is called again
        // on the same player.
        player.removeListener(this)
        player.addListener(this)
        reset()
        isTracking = true
        PlaybackTracker.metricsCallback = metricsCallback
        startTimeMs = SystemClock.elapsedRealtime()
    }

    private fun reset() {
        isTracking = false
        startTimeMs = 0L
        timeToLoad = -1L
        timeToFirstFrame = -1L
        metricsCallback = null
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (isTracking && playbackState == Player.STATE_READY && timeToLoad == -1L) {
            timeToLoad = SystemClock.elapsedRealtime() - startTimeMs
            checkAndReportMetrics()
        }
    }

    override fun onRenderedFirstFrame() {
        if (isTracking && timeToFirstFrame == -1L) {
            timeToFirstFrame = SystemClock.elapsedRealtime() - startTimeMs
            checkAndReportMetrics()
        }
    }

    fun checkAndReportMetrics() {
        if (timeToLoad != -1L && timeToFirstFrame != -1L) {
            val metrics = PlaybackMetrics(timeToLoad, timeToFirstFrame)
            metricsCallback?.let { it(metrics) }
            isTracking = false
        }
    }
}
