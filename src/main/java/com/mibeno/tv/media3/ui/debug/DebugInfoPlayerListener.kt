/*
 * Gathers playback diagnostics from an ExoPlayer, the device's active network and StreamingUtils
 * into one DebugInfo snapshot, and publishes it through a StateFlow for observers. setPlayer must
 * run before anything is published, because updateDebugInfo returns early while no player is set.
 * Each of the four overridden callbacks rebuilds the whole snapshot rather than patching one
 * field. Each helper getter catches its own exceptions and returns a placeholder such as "N/A", so
 * one failing source does not blank the rest. clear drops both references and resets the flow to
 * DebugInfo.empty().
 */
package com.mibeno.tv.media3.ui.debug

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.mibeno.tv.media3.StreamingUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Player listener that publishes debug information about the current playback.
 */
@UnstableApi
class DebugInfoPlayerListener(
    private val streamingUtils: StreamingUtils?,
    private val context: Context
) : Player.Listener {

    /**
     * Null until setPlayer runs, and again after clear; while null, updateDebugInfo does nothing.
     */
    private var player: ExoPlayer? = null
    /**
     * Derived from the player in setPlayer, or replaced directly by setTrackSelector; whichever of
     * the two ran last wins.
     */
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * Starts as DebugInfo.empty(), and every update assigns a whole new value, so collectors
     * receive complete snapshots.
     */
    private val _debugInfo = MutableStateFlow(DebugInfo.empty())
    val debugInfo: StateFlow<DebugInfo> = _debugInfo.asStateFlow()

    fun updateDebugInfo() {
        val currentPlayer = player ?: return
            // If anything outside the guarded helpers throws, the catch below still publishes a
            // reduced snapshot instead of keeping stale data.
            try {
                // Update network info
                val networkType = getNetworkType()
                val estimatedBandwidth = getEstimatedBandwidth()
                val maxAllowedBitrate = getMaxAllowedBitrate()

                // Update track info
                val mappedTrackInfo = trackSelector?.currentMappedTrackInfo

                // Get current video format
                val videoFormat = try {
                    // Takes the first video group that has any selection, then that group's first
                    // selected track; the nested try means a failure here only nulls the video
                    // format.
                    val tracks = currentPlayer.currentTracks
                    val videoGroup = tracks.groups.firstOrNull {
                        it.type == C.TRACK_TYPE_VIDEO && it.isSelected
                    }
                    var selectedFormat: Format? = null
                    if (videoGroup != null) {
                        for (i in 0 until videoGroup.length) {
                            if (videoGroup.isTrackSelected(i)) {
                                selectedFormat = videoGroup.getTrackFormat(i)
                                break
                            }
                        }
                        // Falls back to index 0 when no track is flagged selected, so a non-empty
                        // group yields a format; for example, with three renditions and index 2
                        // selected, format 2 is used.
                        if (selectedFormat == null && videoGroup.length > 0) {
                            selectedFormat = videoGroup.getTrackFormat(0)
                        }
                    }
                    selectedFormat
                } catch(e: Exception){ null }

                // Get current audio format
                val audioFormat = try {
                    // Same selection rules as the video lookup, guarded separately so an audio
                    // failure leaves the video format intact.
                    val tracks = currentPlayer.currentTracks
                    val audioGroup = tracks.groups.firstOrNull {
                        it.type == C.TRACK_TYPE_AUDIO && it.isSelected
                    }
                    var selectedFormat: Format? = null
                    if (audioGroup != null) {
                        for (i in 0 until audioGroup.length) {
                            if (audioGroup.isTrackSelected(i)) {
                                selectedFormat = audioGroup.getTrackFormat(i)
                                break
                            }
                        }
                        if (selectedFormat == null && audioGroup.length > 0) {
                            selectedFormat = audioGroup.getTrackFormat(0)
                        }
                    }
                    selectedFormat
                } catch(e: Exception){ null }

                val bufferHealth = getBufferHealth()
                val droppedFrames = getDroppedFrames()
                val playbackState = currentPlayer.playbackState

                // Passes raw Formats along with preformatted strings; the playback state is passed
                // as the raw Int.
                _debugInfo.value = DebugInfo.fromTrackSelection(
                    networkType = networkType,
                    bandwidth = estimatedBandwidth,
                    maxBitrate = maxAllowedBitrate,
                    videoFormat = videoFormat,
                    audioFormat = audioFormat,
                    bufferHealth = bufferHealth,
                    droppedFrames = droppedFrames,
                    isLowRam = isLowRamDevice(),
                    playbackState = playbackState
                )
            } catch (e: Exception) {
                // Both getNetworkType and isLowRamDevice catch their own exceptions, so this
                // fallback does not throw from them.
                _debugInfo.value = DebugInfo(
                    networkType = getNetworkType(),
                    isLowRamDevice = isLowRamDevice(),
                    playbackState = formatPlaybackState(player?.playbackState ?: Player.STATE_IDLE)
                )
            }
    }

    /**
     * Transports are checked in order, so a network that reports both WiFi and cellular reads
     * "WiFi". With no active network, capabilities is null, every check fails, and the result is
     * "No Internet".
     */
    fun getNetworkType(): String {
        return try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = if (network != null) connectivityManager.getNetworkCapabilities(network) else null

            when {
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "WiFi"
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "Cellular"
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> "Ethernet"
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true -> "Other"
                else -> "No Internet"
            }
        } catch (e: Exception) {
            "Unknown"
        }
    }

    /**
     * Divides the raw estimate by 1,000,000 and keeps one decimal, so 12,345,678 becomes "12.3
     * Mbps". A null StreamingUtils or an estimate of zero or less gives "N/A". String.format uses
     * the default locale, so the decimal separator can be a comma.
     */
    fun getEstimatedBandwidth(): String {
        return try {
            val bandwidth = streamingUtils?.getCurrentBandwidthEstimate()
            if (bandwidth != null && bandwidth > 0) {
                // Format as Mbps
                val mbps = bandwidth.toFloat() / 1_000_000f
                String.format("%.1f", mbps) + " Mbps"
            } else {
                "N/A"
            }
        } catch (e: Exception) {
            "N/A"
        }
    }

    /**
     * Same conversion and "N/A" rules as getEstimatedBandwidth, applied to the cut estimate.
     */
    fun getMaxAllowedBitrate(): String {
        return try {
            val cutBandwidth = streamingUtils?.getCutBandwidthEstimate()
            if (cutBandwidth != null && cutBandwidth > 0) {
                val mbps = cutBandwidth.toFloat() / 1_000_000f
                String.format("%.1f", mbps) + " Mbps"
            } else {
                "N/A"
            }
        } catch (e: Exception) {
            "N/A"
        }
    }

    /**
     * Reports how much is buffered ahead of the playhead: buffered 15,500 ms at position 3,000 ms
     * gives "12.5s".
     */
    fun getBufferHealth(): String {
        return try {
            val currentPlayer = player ?: return "N/A"
            val bufferedPosition = currentPlayer.bufferedPosition
            val currentPosition = currentPlayer.currentPosition
            val duration = currentPlayer.duration

            // An unknown duration (C.TIME_UNSET is negative) or a buffered position behind the
            // playhead gives "N/A".
            return if (duration > 0 && bufferedPosition >= currentPosition) {
                val bufferedTime = (bufferedPosition - currentPosition) / 1000.0f
                String.format("%.1f", bufferedTime) + "s"
            } else {
                "N/A"
            }
        } catch (e: Exception) {
            "N/A"
        }
    }

    fun getDroppedFrames(): Long {
        return try {
            val currentPlayer = player ?: return 0L
            val videoFormat: Format? = currentPlayer.videoFormat
            // Dropped frames are not tracked; always reports 0
            0L
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * A null StreamingUtils counts as not low-RAM.
     */
    fun isLowRamDevice(): Boolean {
        return try {
            streamingUtils?.isLowRamDevice ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Any Int outside the four Player states maps to "UNKNOWN".
     */
    fun formatPlaybackState(state: Int): String {
        return when (state) {
            Player.STATE_IDLE -> "IDLE"
            Player.STATE_BUFFERING -> "BUFFERING"
            Player.STATE_READY -> "READY"
            Player.STATE_ENDED -> "ENDED"
            else -> "UNKNOWN"
        }
    }

    /**
     * The callback argument is ignored; updateDebugInfo re-reads everything from the player.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        updateDebugInfo()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        updateDebugInfo()
    }

    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
        updateDebugInfo()
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super.onVideoSizeChanged(videoSize)
        updateDebugInfo()
    }

    /**
     * Set the player instance. Call this when the player is created or changed.
     */
    fun setPlayer(player: ExoPlayer?) {
        // The player is stored first because updateDebugInfo reads it. A selector that is not a
        // DefaultTrackSelector becomes null. Passing null keeps the last snapshot, because
        // updateDebugInfo returns early.
        this.player = player
        this.trackSelector = try { player?.trackSelector as? DefaultTrackSelector } catch (e: Exception) { null }
        updateDebugInfo()
    }

    /**
     * Set the track selector instance. Call this when the track selector is created or changed.
     */
    fun setTrackSelector(trackSelector: DefaultTrackSelector?) {
        // Overrides the selector taken from the player; a later setPlayer call replaces it again.
        this.trackSelector = trackSelector
        updateDebugInfo()
    }

    /**
     * Clear the player and reset debug info.
     */
    fun clear() {
        // Unlike setPlayer(null), this also resets the published snapshot to empty.
        this.player = null
        this.trackSelector = null
        _debugInfo.value = DebugInfo.empty()
    }
}
