package com.mibeno.tv.media3.models

import androidx.media3.common.Timeline
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.Allocator
import timber.log.Timber

/**
 * Wraps DefaultLoadControl. Below forceLoadThresholdMs it always keeps loading, bypassing the
 * delegate's limits; every other decision is delegated.
 */
@androidx.annotation.OptIn(UnstableApi::class)
class AggressiveLoadControl(
    private val delegate: DefaultLoadControl,
    /**
     * Buffer threshold in milliseconds. If the buffered duration is below this value,
     * we force loading to prevent buffer starvation.
     */
    private val forceLoadThresholdMs: Long = 20_000
) : LoadControl {

    companion object {
        private const val TAG = "AggressiveLoadControl"
        private const val CRITICAL_BUFFER_THRESHOLD_MS = 5_000L
        // Buffer needed before initial buffering counts as complete
        private const val INITIAL_BUFFERING_COMPLETE_THRESHOLD_MS = 5_000L
    }

    // Track whether initial buffering has completed in the current session
    @Volatile private var initialBufferingComplete = false
    // Track max buffer achieved to detect if we're actually making progress
    @Volatile private var maxBufferAchievedMs = 0L

    /**
     * Tracking state is per prepared source. onStopped leaves it as is, so a stop does not restart
     * the initial-buffering phase.
     */
    override fun onPrepared(playerId: PlayerId) {
        // Reset state for new media source
        initialBufferingComplete = false
        maxBufferAchievedMs = 0L
        Timber.d("$TAG: New source prepared, resetting buffer tracking state")
        delegate.onPrepared(playerId)
    }

    override fun onStopped(playerId: PlayerId) = delegate.onStopped(playerId)

    override fun onReleased(playerId: PlayerId) {
        // Reset state when released
        initialBufferingComplete = false
        maxBufferAchievedMs = 0L
        delegate.onReleased(playerId)
    }

    override fun getAllocator(): Allocator = delegate.allocator

    override fun getBackBufferDurationUs(playerId: PlayerId): Long =
        delegate.getBackBufferDurationUs(playerId)

    override fun retainBackBufferFromKeyframe(playerId: PlayerId): Boolean =
        delegate.retainBackBufferFromKeyframe(playerId)

    override fun onTracksSelected(
        parameters: LoadControl.Parameters,
        trackGroups: TrackGroupArray,
        trackSelections: Array<out ExoTrackSelection>
    ) {
        delegate.onTracksSelected(parameters, trackGroups, trackSelections)
    }

    /**
     * Example with the default 20000 ms threshold, once 5000 ms has been buffered: 3000 ms logs
     * starvation and loads, 12000 ms logs a debug line and loads, and 25000 ms defers to the
     * delegate. Before 5000 ms is first reached, low buffers load without logging.
     */
    override fun shouldContinueLoading(parameters: LoadControl.Parameters): Boolean {
        // Convert from microseconds to milliseconds
        val bufferedDurationMs = parameters.bufferedDurationUs / 1000

        // Track max buffer achieved
        if (bufferedDurationMs > maxBufferAchievedMs) {
            maxBufferAchievedMs = bufferedDurationMs
        }

        // Mark initial buffering as complete once we've achieved a minimum buffer
        if (!initialBufferingComplete && bufferedDurationMs >= INITIAL_BUFFERING_COMPLETE_THRESHOLD_MS) {
            initialBufferingComplete = true
            Timber.d("$TAG: Initial buffering complete (buffer: ${bufferedDurationMs}ms)")
        }

        // Below the threshold, loading is forced unconditionally;
        // warnings are only logged once initial buffering is complete.
        if (bufferedDurationMs < forceLoadThresholdMs) {
            if (initialBufferingComplete && bufferedDurationMs < CRITICAL_BUFFER_THRESHOLD_MS) {
                Timber.w("$TAG: \u26a0\ufe0f Buffer starvation detected: ${bufferedDurationMs}ms remaining! (max achieved: ${maxBufferAchievedMs}ms)")
            } else if (initialBufferingComplete) {
                Timber.d("$TAG: Buffer below threshold (${bufferedDurationMs}ms < ${forceLoadThresholdMs}ms), forcing load.")
            }
            // Returning true here also ignores the delegate's byte target, so memory can exceed it
            // while below the threshold.
            return true
        }

        // At or above the threshold, the delegate's max-buffer and byte-target rules decide.
        return delegate.shouldContinueLoading(parameters)
    }

    override fun shouldContinuePreloading(
        timeline: Timeline,
        mediaPeriodId: MediaSource.MediaPeriodId,
        bufferedDurationUs: Long
    ): Boolean = delegate.shouldContinuePreloading(timeline, mediaPeriodId, bufferedDurationUs)

    override fun shouldStartPlayback(parameters: LoadControl.Parameters): Boolean =
        delegate.shouldStartPlayback(parameters)
}
