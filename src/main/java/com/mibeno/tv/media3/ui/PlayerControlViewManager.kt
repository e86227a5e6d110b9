/*
 * Drives the custom media3 control overlay of a PlayerView, switching button, time-bar and label
 * visibility between on-demand and live playback and handling a watch-from-start live mode. The
 * control view calls onProgressUpdate on each tick. That passes the current timeline window to
 * updateProgress, which decides whether playback is at the live edge and applies the static and
 * dynamic visibility rules. The isCurrentlyLive flag is shared state: construction, the live
 * indicator click, scrub stops and pausing all write it, and the edge check reads it.
 * CurrentWindowStartTimeHolder supplies the window start used for live position labels, and
 * release resets it.
 */
package com.mibeno.tv.media3.ui

import android.graphics.Typeface
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerControlView.ProgressUpdateListener
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import androidx.media3.ui.TimeBar.OnScrubListener
import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.mibeno.tv.media3.R
import com.mibeno.tv.media3.ui.previewtimebar.FifaDefaultTimeBar
import java.util.Formatter
import java.util.Locale
import tv.chili.common.android.libs.analytics.models.WatchFromStartEventEmitter

/**
 * Serves as both progress listener and Player.Listener. The init block only registers the progress
 * listener, so onIsPlayingChanged fires only if a caller also adds this instance to a player.
 */
internal class PlayerControlViewManager @OptIn(UnstableApi::class) constructor(
    private val playerView: PlayerView,
    private val isLiveWFSEnabled: Boolean = false,
    private val audioMenuEnabled: Boolean = true,
    private val onChangeLanguage: () -> Unit = {},
    private val wfsEventEmitter: WatchFromStartEventEmitter? = null,
    private val startingPosition: Long? = 0,
    private val onFullScreenModeChange: ((Boolean) -> Unit)? = null,
    private val onEndReached: () -> Unit = {},
) : ProgressUpdateListener, Player.Listener {

    private val formatBuilder: StringBuilder = StringBuilder()
    // Writes into formatBuilder; every Util.getStringForTime call here reuses this pair.
    private val formatter = Formatter(formatBuilder, Locale.getDefault())
    // Assigned to a non-null type, so construction fails if the layout lacks this controller id.
    private val playerControlView: PlayerControlView = playerView.findViewById(R.id.exo_controller)
    private val pauseButton: ImageButton? =
        playerControlView.findViewById(androidx.media3.ui.R.id.exo_play_pause)
    private val positionLiveTextView: TextView? =
        playerControlView.findViewById(R.id.exo_live_position)
    private val progressBar: FifaDefaultTimeBar? =
        playerControlView.findViewById(androidx.media3.ui.R.id.exo_progress)
    private val positionTextView: TextView? =
        playerControlView.findViewById(androidx.media3.ui.R.id.exo_position)
    private val separatorTextView: TextView? =
        playerControlView.findViewById(androidx.media3.ui.R.id.exo_separator)
    private val durationTextView: TextView? =
        playerControlView.findViewById(androidx.media3.ui.R.id.exo_duration)
    private val liveIndicator: LivePatch? =
        playerView.findViewById<LivePatch>(R.id.exo_live_indicator)
    private val fullScreenButton: ImageButton? =
        playerControlView.findViewById(androidx.media3.ui.R.id.exo_fullscreen)
    private var lastPosition: Long = 0
    // True while the user is treated as watching at the live edge; it lets updateProgress report
    // the edge even when the position check alone would not.
    private var isCurrentlyLive = false
    private var liveScrubberListener: OnScrubListener? = null
    // Stays null until the first visible progress update, so that update always applies the static
    // visibility rules.
    private var type: StreamType? = null

    // The setter forwards the typeface straight to the live indicator, if the layout has one.
    var liveIndicatorTypeface: Typeface? = null
        set(value) {
            field = value
            liveIndicator?.typeface = value
        }

    init {
        playerControlView.setProgressUpdateListener(this)
        if (onFullScreenModeChange != null) {
            playerView.setFullscreenButtonClickListener { isFullScreen ->
                onFullScreenModeChange.invoke(isFullScreen)
            }
        }
        // Controls auto-hide after 5000 ms without interaction.
        playerControlView.setShowTimeoutMs(5000)

        // The lambda dereferences the result directly, so the layout must contain this button.
        playerControlView.findViewById<ImageButton>(R.id.exo_audio_track_custom)
            .also { audioButton ->
                audioButton.visibility = if (audioMenuEnabled) View.VISIBLE else View.GONE
                audioButton.setOnClickListener {
                    ViewInstrumentation.onClick(it)
                    onChangeLanguage()
                    playerView.showController()
                }
            }

        // Initialize live tracking
        isCurrentlyLive = startingPosition == Long.MAX_VALUE

        // A starting position of Long.MAX_VALUE marks a live start. The indicator is clickable
        // only in watch-from-start mode, where a click seeks to the window's default position and
        // marks the user live again.
        liveIndicator.also { view ->
            if (isLiveWFSEnabled) {
                view?.setOnClickListener {
                    ViewInstrumentation.onClick(it)
                    wfsEventEmitter?.emitReturnToLiveEvent()
                    playerView.player?.seekToDefaultPosition()
                    isCurrentlyLive = true
                }
            }
            view?.isLive = isCurrentlyLive
        }
    }

    // First checks whether playback has run more than 3000 ms past a known duration. For example,
    // with contentDuration 60000 and position 63001 it stops the player and reports the end. A
    // duration of 0 or less skips this check. UI work runs only while the controls are visible.
    override fun onProgressUpdate(position: Long, bufferedPosition: Long) {
        playerView.player?.let { player ->
            if (position > player.contentDuration + 3000 && player.contentDuration > 0) {
                player.stop()
                onEndReached()
                return
            }
            if (playerControlView.isVisible) {
                // A null window, meaning no player or a failed lookup, skips the update entirely.
                getCurrentWindow()?.let { window ->
                    val currentStreamType = when {
                        window.isLive -> StreamType.LIVE
                        else -> StreamType.VOD
                    }
                    lastPosition = position
                    updateProgress(
                        player,
                        window,
                        type,
                        currentStreamType,
                        position,
                    )
                    // Stored after updateProgress so the next tick compares the previous type
                    // against the new one.
                    type = currentStreamType
                }
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

        when {
            // Pausing in watch-from-start mode clears the live flag, so the edge state then rests
            // on the position check alone.
            isLiveWFSEnabled && !isPlaying -> isCurrentlyLive = false
        }
    }


    // Example: with defaultPositionMs 120000, a position of 116000 is above 115000 and counts as
    // at the edge. A position of 114000 counts only while isCurrentlyLive is set. A VOD stream is
    // never at the edge.
    private fun updateProgress(
        player: Player,
        currentWindow: Timeline.Window,
        oldStreamType: StreamType?,
        newStreamType: StreamType,
        currentPosition: Long,
    ) {
        // Check if we're at live edge (within 5 seconds of live)
        val isAtLiveEdge = newStreamType.isLive &&
                (isCurrentlyLive || currentPosition > (currentWindow.defaultPositionMs - 5000))

        // Update UI elements based on state changes
        if (oldStreamType != newStreamType) {
            // Runs only when the stream type flips, including the first update, because the old
            // type starts as null.
            updateStaticElementVisibility(newStreamType.isLive)
        }

        updateDynamicElementVisibility(
            newStreamType.isLive,
            isAtLiveEdge,
        )

        // Update progress bar and live indicator if in live mode
        if (newStreamType.isLive && isLiveWFSEnabled) {
            updateLiveProgressTime(player, currentWindow)
            configureProgressBar()
            liveIndicator?.also { view ->
                if (view.isLive != isAtLiveEdge) {
                    view.isLive = isAtLiveEdge
                }
            }
        } else {
            // Outside watch-from-start live, the indicator is always marked live; for VOD it is
            // hidden anyway.
            liveIndicator?.isLive = true
        }
    }

    // Without watch-from-start, a live stream hides the pause button, the progress bar and rewind.
    // Separator and duration are hidden for every live stream.
    private fun updateStaticElementVisibility(isLive: Boolean) {
        pauseButton?.visibility = when {
            !isLive -> View.VISIBLE
            else -> if (isLiveWFSEnabled) View.VISIBLE else View.GONE
        }

        progressBar?.visibility = when {
            !isLive -> View.VISIBLE
            else -> if (isLiveWFSEnabled) View.VISIBLE else View.GONE
        }

        positionLiveTextView?.visibility = View.GONE

        positionTextView?.visibility = View.VISIBLE

        separatorTextView?.visibility = if (isLive) View.GONE else View.VISIBLE

        durationTextView?.visibility = if (isLive) View.GONE else View.VISIBLE

        playerControlView.setShowRewindButton(!isLive || (isLive && isLiveWFSEnabled))

        liveIndicator?.visibility = if (isLive) View.VISIBLE else View.GONE

        fullScreenButton?.visibility =
            if (onFullScreenModeChange != null) View.VISIBLE else View.GONE
    }

    // Fast-forward shows for VOD, or for a watch-from-start live stream that is behind the edge.
    private fun updateDynamicElementVisibility(
        isLive: Boolean,
        isAtLiveEdge: Boolean,
    ) {
        playerControlView.setShowFastForwardButton(
            !isLive
                    || (isLiveWFSEnabled && isLive && !isAtLiveEdge),
        )

        progressBar?.setLive(isAtLiveEdge)
    }

    // Fills a fresh Window on each call; any exception from the timeline lookup yields null.
    private fun getCurrentWindow(): Timeline.Window? = try {
        playerView.player?.let {
            Timeline.Window().also { window ->
                it.currentTimeline.getWindow(it.currentMediaItemIndex, window)
            }
        }
    } catch (_: Exception) {
        null
    }

    private fun configureProgressBar() {
        // The null check attaches the scrub listener only once, even though this runs on every
        // live tick.
        if (isLiveWFSEnabled && progressBar != null && liveScrubberListener == null) {
            liveScrubberListener = object : OnScrubListener {
                // Shows the computed live position when a player exists; the scrubbed position is
                // only the fallback.
                override fun onScrubStart(timeBar: TimeBar, position: Long) {
                    positionLiveTextView?.let { positionLiveTextView ->
                        positionLiveTextView.text =
                            Util.getStringForTime(
                                formatBuilder,
                                formatter,
                                playerView.player?.let {
                                    getCurrentLivePosition(it, getCurrentWindow()!!)
                                } ?: position,
                            )
                    }
                }

                override fun onScrubMove(timeBar: TimeBar, position: Long) {
                    positionLiveTextView?.let { positionLiveTextView ->
                        positionLiveTextView.text =
                            Util.getStringForTime(
                                formatBuilder,
                                formatter,
                                playerView.player?.let {
                                    getCurrentLivePosition(it, getCurrentWindow()!!)
                                } ?: position,
                            )
                    }
                }

                // Example: with defaultPosition 120000 the live range is 115000..140000, so a stop
                // at 118000 marks the user live, while one at 100000 does not. Cancelled scrubs
                // change nothing.
                override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                    if (!canceled) {
                        wfsEventEmitter?.emitSeekEvent()

                        // Update live state based on new position
                        val currentWindow = getCurrentWindow()!!
                        val defaultPosition = currentWindow.defaultPositionMs
                        isCurrentlyLive = position in defaultPosition - 5000..defaultPosition + 20000
                    }
                }
            }

            progressBar.addListener(
                liveScrubberListener!!,
            )
        }
    }

    private fun updateLiveProgressTime(player: Player, currentWindow: Timeline.Window) {
        positionLiveTextView?.text = Util.getStringForTime(
            formatBuilder,
            formatter,
            getCurrentLivePosition(player, currentWindow),
        )
    }

    // Example: unix time 1000000, live offset 5000 and window start 900000 give 95000. A negative
    // result falls back to the player's own position.
    private fun getCurrentLivePosition(player: Player, currentWindow: Timeline.Window): Long {
        val result = currentWindow.currentUnixTimeMs - player.currentLiveOffset -
                CurrentWindowStartTimeHolder.getCurrentWindowStartTimeMs(currentWindow)
        return if (result >= 0) result else player.currentPosition
    }

    // Hides the view itself as well as asking the PlayerView to hide the controller.
    fun hideControlView() {
        playerControlView.visibility = View.GONE
        playerView.hideController()
    }

    fun release() {
        // Only the window start holder is reset; listeners set up here are not removed.
        CurrentWindowStartTimeHolder.reset()
    }

    private enum class StreamType {
        VOD, LIVE;

        val isLive: Boolean
            get() = this == LIVE
    }
}
