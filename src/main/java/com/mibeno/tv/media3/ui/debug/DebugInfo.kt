/*
 * Holds one snapshot of playback telemetry as display-ready strings, with defaults such as "N/A",
 * "0" and "IDLE" for anything not yet known. The companion's fromTrackSelection builds a snapshot
 * from raw Media3 values: it passes the already formatted strings straight through and converts
 * the video and audio Format objects and the player state int with the three format helpers. A
 * null Format leaves its bitrate, resolution and codec fields at "N/A".
 */
package com.mibeno.tv.media3.ui.debug

import androidx.media3.common.Format
import androidx.media3.common.Player

/**
 * Contains the telemetry data for playback debugging.
 */
data class DebugInfo(
    val networkType: String = "Unknown",
    val estimatedBandwidth: String = "N/A",
    val maxAllowedBitrate: String = "N/A",
    val currentVideoBitrate: String = "N/A",
    val currentAudioBitrate: String = "N/A",
    val videoResolution: String = "N/A",
    val videoCodec: String = "N/A",
    val audioCodec: String = "N/A",
    val bufferHealth: String = "N/A",
    val droppedFrames: String = "0",
    val isLowRamDevice: Boolean = false,
    val playbackState: String = "IDLE"
) {
    companion object {
        fun empty() = DebugInfo()
        
        fun fromTrackSelection(
            networkType: String,
            bandwidth: String,
            maxBitrate: String,
            videoFormat: Format?,
            audioFormat: Format?,
            bufferHealth: String,
            droppedFrames: Long,
            isLowRam: Boolean,
            playbackState: Int
        ): DebugInfo {
            // A null Format or a null codecs string gives "N/A"; the drop count is shown as its
            // plain decimal text.
            return DebugInfo(
                networkType = networkType,
                estimatedBandwidth = bandwidth,
                maxAllowedBitrate = maxBitrate,
                currentVideoBitrate = formatBitrate(videoFormat?.bitrate),
                currentAudioBitrate = formatBitrate(audioFormat?.bitrate),
                videoResolution = formatResolution(videoFormat),
                videoCodec = videoFormat?.codecs ?: "N/A",
                audioCodec = audioFormat?.codecs ?: "N/A",
                bufferHealth = bufferHealth,
                droppedFrames = droppedFrames.toString(),
                isLowRamDevice = isLowRam,
                playbackState = formatPlaybackState(playbackState)
            )
        }
        
        /**
         * Divides bits per second by 1000 and keeps one decimal in the default locale, so 128000
         * becomes "128.0 kbps"; null, zero or negative gives "N/A".
         */
        fun formatBitrate(bitrate: Int?): String {
            return if (bitrate != null && bitrate > 0) {
                "${String.format("%.1f", bitrate / 1000f)} kbps"
            } else {
                "N/A"
            }
        }
        
        fun formatResolution(format: Format?): String {
            // Either side equal to Format.NO_VALUE gives "N/A"; width 1920 and height 1080 give
            // "1920x1080".
            return if (format != null && format.height != Format.NO_VALUE && format.width != Format.NO_VALUE) {
                "${format.width}x${format.height}"
            } else {
                "N/A"
            }
        }
        
        /**
         * Any int other than these four Player state constants maps to "UNKNOWN".
         */
        fun formatPlaybackState(state: Int): String = when (state) {
            Player.STATE_IDLE -> "IDLE"
            Player.STATE_BUFFERING -> "BUFFERING"
            Player.STATE_READY -> "READY"
            Player.STATE_ENDED -> "ENDED"
            else -> "UNKNOWN"
        }
    }
}
