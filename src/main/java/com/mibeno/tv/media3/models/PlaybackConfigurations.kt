package com.mibeno.tv.media3.models

import android.content.Context
import androidx.media3.common.C
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.mibeno.tv.media3.utils.TrackSelectorLogger
import timber.log.Timber

internal object PlaybackConfigurations {

    /**
     * Creates a DefaultTrackSelector with appropriate configuration
     * for the given playback type
     */
    fun createDefaultTrackSelector(
        context: Context,
        playbackType: PlaybackType,
        maxScreenWidth: Int = 1280,
        maxScreenHeight: Int = 720,
        maxBandwidthEstimate: Int = 8_000_000, // 8 Mbps default
    ): DefaultTrackSelector {

        // Only 85% of the bandwidth estimate counts when picking a track, so an 8 Mbps estimate
        // allows tracks up to about 6.8 Mbps. Switching up waits for 15 s of buffer.
        val adaptiveTrackSelectionFactory = AdaptiveTrackSelection.Factory(
            15000, // Min duration for quality increase (15s)
            5000, // Max duration for quality decrease (5s)
            25000, // Min duration to retain after discard (25s)
            0.85f, // Bandwidth fraction
        )

        val trackSelector = DefaultTrackSelector(context, adaptiveTrackSelectionFactory)
        TrackSelectorLogger.logCreation(
            trackSelector,
            "PlaybackConfigurations.createDefaultTrackSelector($playbackType)",
        )

        // Initialize with appropriate parameters based on playback type
        val config = getTrackSelectorConfiguration(
            playbackType,
            maxScreenWidth,
            maxScreenHeight,
            maxBandwidthEstimate,
        )

        // The bitrate cap is maxBandwidthEstimate, 8 Mbps unless given, and the floor is 300 kbps.
        // None of these settings take effect until setParameters is called below.
        val parametersBuilder = trackSelector.buildUponParameters()
            .setMaxVideoSize(config.maxVideoWidth, config.maxVideoHeight)
            .setMaxVideoBitrate(config.maxVideoBitrate)
            .setMinVideoBitrate(config.minVideoBitrate)
            .setViewportSize(config.viewportWidth, config.viewportHeight, config.orientationMayChange)
            .setForceHighestSupportedBitrate(false)
            .setAllowVideoMixedMimeTypeAdaptiveness(true)
            .setPreferredVideoMimeTypes(*config.preferredMimeTypes.toTypedArray())
            .setAllowMultipleAdaptiveSelections(config.allowMultipleAdaptiveSelections)
            .setAllowVideoNonSeamlessAdaptiveness(false)
            .setExceedRendererCapabilitiesIfNecessary(config.exceedRendererCapabilities)

        // Parameters are applied before the update is logged, so the log reflects what playback
        // will use.
        trackSelector.setParameters(parametersBuilder)
        TrackSelectorLogger.logParameterUpdate(
            trackSelector,
            "PlaybackConfigurations.createDefaultTrackSelector($playbackType)",
        )

        return trackSelector
    }

    /**
     * Gets buffer configuration based on playback type
     */
    fun getBufferConfiguration(isLive: Boolean): BufferConfiguration {
        // Live keeps less buffer ahead than on-demand (9.6–32 s vs 16–60 s) and starts sooner (1.5
        // s vs 2 s).
        return when {
            isLive -> BufferConfiguration(
                minBufferMs = 9_600, // 9.6 seconds min buffer
                maxBufferMs = 32_000, // 32 seconds max buffer
                bufferForPlaybackMs = 1_500, // 1.5 seconds to start playback
                bufferForPlaybackAfterRebufferMs = 3_200, // 3.2 seconds after rebuffer
                targetBufferBytes = -1, // No byte limit
                prioritizeTimeOverSize = true,
                backBufferDurationMs = 30_000, // Keep 30 seconds back buffer for seeking
                retainBackBuffer = true,
            )
            else -> BufferConfiguration(
                minBufferMs = 16_000, // 16 seconds min buffer
                maxBufferMs = 60_000, // 60 seconds max buffer
                bufferForPlaybackMs = 2_000, // 2 seconds to start playback
                bufferForPlaybackAfterRebufferMs = 8_000, // 8 seconds after rebuffer
                targetBufferBytes = -1, // No byte limit
                prioritizeTimeOverSize = true,
                backBufferDurationMs = 30_000, // Keep 30 seconds back buffer
                retainBackBuffer = true,
            )
        }
    }

    /**
     * Gets track selector configuration based on playback type
     */
    fun getTrackSelectorConfiguration(
        type: PlaybackType,
        maxScreenWidth: Int,
        maxScreenHeight: Int,
        maxBandwidthEstimate: Int,
    ): TrackSelectorConfiguration {
        // TV ignores the screen size arguments and always allows up to 1920x1080. Every other type
        // uses the caller's size, 1280x720 by default.
        return when (type) {
            PlaybackType.TV -> TrackSelectorConfiguration(
                maxVideoWidth = 1920,
                maxVideoHeight = 1080,
                maxVideoBitrate = maxBandwidthEstimate,
                minVideoBitrate = 300_000, // 300 kbps minimum
                viewportWidth = 1920,
                viewportHeight = 1080,
                orientationMayChange = true,
                preferredMimeTypes = listOf(
                    "video/avc", // H.264
                    "video/hevc", // H.265
                ), // No VP9
                allowMultipleAdaptiveSelections = false,
                exceedRendererCapabilities = false,
            )
            else -> TrackSelectorConfiguration( // LIVE_MOBILE and STANDARD_MOBILE
                maxVideoWidth = maxScreenWidth,
                maxVideoHeight = maxScreenHeight,
                maxVideoBitrate = maxBandwidthEstimate,
                minVideoBitrate = 300_000, // 300 kbps minimum
                viewportWidth = maxScreenWidth,
                viewportHeight = maxScreenHeight,
                orientationMayChange = true,
                preferredMimeTypes = listOf(
                    "video/avc", // H.264
                    "video/hevc", // H.265
                ), // No VP9
                allowMultipleAdaptiveSelections = false,
                exceedRendererCapabilities = false,
            )
        }
    }

    /**
     * Creates a LoadControl with appropriate buffer settings
     */
    fun createLoadControl(
        isLive: Boolean,
        useAggressiveLoading: Boolean = true,
        forceLoadThresholdMs: Long = 20000, // Force load if below this threshold
    ): LoadControl {
        val bufferConfig = getBufferConfiguration(isLive)

        val builder = DefaultLoadControl.Builder().apply {
            // The builder throws unless both start thresholds are no larger than minBufferMs and
            // minBufferMs is no larger than maxBufferMs. For live that holds: 1.5 s and 3.2 s ≤
            // 9.6 s ≤ 32 s.
            setBufferDurationsMs(
                bufferConfig.minBufferMs,
                bufferConfig.maxBufferMs,
                bufferConfig.bufferForPlaybackMs,
                bufferConfig.bufferForPlaybackAfterRebufferMs,
            )

            // Any byte target set here is replaced by C.LENGTH_UNSET after this block, so the byte
            // target always ends up unset.
            if (bufferConfig.targetBufferBytes != -1) {
                setTargetBufferBytes(bufferConfig.targetBufferBytes)
            }

            // A false flag changes nothing, since the call after this block always sets time
            // priority to true.
            if (bufferConfig.prioritizeTimeOverSize) {
                setPrioritizeTimeOverSizeThresholds(true)
            }

            // Back buffer configuration for better seeking
            if (bufferConfig.backBufferDurationMs > 0) {
                // Both playback types keep 30 s behind the playhead. A zero or negative duration
                // skips this call and leaves the builder default.
                setBackBuffer(
                    bufferConfig.backBufferDurationMs,
                    bufferConfig.retainBackBuffer,
                )
            }
        }

        // Stop using byte-based limits: set target bytes to unlimited
        builder.setTargetBufferBytes(C.LENGTH_UNSET)
        // These calls run after the configuration block, so they win over whatever it set.
        builder.setPrioritizeTimeOverSizeThresholds(true)

        val baseLoadControl = builder.build()

        // Wrap with AggressiveLoadControl if enabled
        return if (useAggressiveLoading) {
            Timber.d("PlaybackConfigurations: Using AggressiveLoadControl with threshold ${forceLoadThresholdMs}ms")
            // The threshold is passed through unchanged and is 20000 ms unless the caller gives
            // another value.
            AggressiveLoadControl(baseLoadControl, forceLoadThresholdMs)
        } else {
            Timber.d("PlaybackConfigurations: Using standard DefaultLoadControl")
            baseLoadControl
        }
    }

    /**
     * Gets default bandwidth meter configuration
     */
    fun createDefaultBandwidthMeter(context: Context): DefaultBandwidthMeter {
        // The single-argument call sets every network type to 500 kbps, so it must come first. The
        // per-type calls after it then raise WiFi and Ethernet to 1 Mbps.
        return DefaultBandwidthMeter.Builder(context)
            .setInitialBitrateEstimate(500_000) // 500 kbps initial estimate
            .setInitialBitrateEstimate(C.NETWORK_TYPE_WIFI, 1_000_000) // 1 Mbps for WiFi
            .setInitialBitrateEstimate(C.NETWORK_TYPE_4G, 500_000) // 500 kbps for 4G
            .setInitialBitrateEstimate(C.NETWORK_TYPE_3G, 500_000) // 500 kbps for 3G
            .setInitialBitrateEstimate(C.NETWORK_TYPE_ETHERNET, 1_000_000) // 1 Mbps for Ethernet
            .build()
    }

    /**
     * Creates DefaultRenderersFactory with appropriate settings
     */
    fun createDefaultRenderersFactory(context: Context): DefaultRenderersFactory {
        // With fallback on, a decoder that fails to initialise makes the renderer try the next
        // decoder for the format.
        return DefaultRenderersFactory(context)
            .setEnableDecoderFallback(true) // Enable fallback to other decoders
    }
}
