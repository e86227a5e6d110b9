/*
 * Bridges ExoPlayer player, renderer and analytics callbacks to an optional Conviva video
 * analytics session. Playback state changes, video size and errors become reportPlaybackMetric and
 * reportPlaybackError calls. Frame rate is sampled by a Handler runnable that reschedules itself
 * every second and takes the difference in the decoder's rendered output buffer count between
 * samples. startFrameratesHandler starts that loop and cleanup stops it. The client-measure
 * getters answer from cached state or fixed values.
 */
package tv.chili.player.android.analysis

import com.conviva.platforms.android.AndroidNetworkUtils
import android.os.Handler
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.conviva.api.ConvivaException
import com.conviva.api.player.IClientMeasureInterface
import com.conviva.api.player.IPlayerInterface
import com.conviva.sdk.ConvivaSdkConstants.ErrorSeverity
import com.conviva.sdk.ConvivaSdkConstants.PlayerState
import com.conviva.sdk.ConvivaVideoAnalytics
import java.io.IOException

/**
 * Class to interface with stream analyzers.
 *
 * @param videoDecoderCounters an instance of the [DecoderCounters] that will be
 * dispatching video data information. This parameter is used to determine the frame rate
 * at runtime. If unavailable, or to ignore framerates, set a null value.
 * @param videoAnalytics the analytics target that receives playback metrics and errors, or null.
 *
 * */

class StreamingAnalyzerInterface(
    private var videoDecoderCounters: DecoderCounters?,
    private val videoAnalytics: ConvivaVideoAnalytics? = null
) : Player.Listener, VideoRendererEventListener, IClientMeasureInterface, IPlayerInterface, AnalyticsListener,
    AudioRendererEventListener {

    /**
     * Frames rendered between the last two samples. It stays 0 until a second sample exists, and
     * getFrameRate returns it.
     */
    private var currentFramerate: Int = 0
    /**
     * renderedOutputBufferCount seen at the previous sample; 0 means there is no baseline yet, so
     * no rate is computed.
     */
    private var previousRenderedOutputBufferCount: Int = 0
    /**
     * Last size seen by onVideoSizeChanged; while it is null the width and height getters return
     * 0.
     */
    private var videoSize: VideoSize? = null
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the instance must
     * be created on a Looper thread, and the sampling runnable runs there.
     */
    private var handler = Handler()
    /**
     * One shared Runnable instance, so removeCallbacks in cleanup and startFrameratesHandler can
     * find the pending post.
     */
    private var runnable = Runnable { calculateFramerates() }

    /**
     * Routes the analytics-listener error into the Player.Listener variant, so both paths report
     * the same way.
     */
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        onPlayerError(error)
    }

    override fun onPlayerError(error: PlaybackException) {
        // Decoder-init failures are split only to choose a fallback message; every branch reports
        // FATAL.
        if (error.errorCode == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED) {
            // Capturing Decoder and In-Renderer exceptions
            if (error.cause is MediaCodecRenderer.DecoderInitializationException) {
                updateError(
                    error.message ?: "Decoder Initialization Error",
                    ErrorSeverity.FATAL
                )
            } else {
                updateError(error.message ?: "Render Initialization Error", ErrorSeverity.FATAL)
            }
        } else {
            updateError(error.message ?: "Player error", ErrorSeverity.FATAL)
        }
    }

    private fun calculateFramerates() {
        videoDecoderCounters?.let {
            // Example: the first tick sees a count of 30 with no baseline, so the rate stays 0 and
            // the baseline becomes 30. The next tick sees 60, giving a rate of 30.
            if (previousRenderedOutputBufferCount > 0) {
                currentFramerate = it.renderedOutputBufferCount - previousRenderedOutputBufferCount
            }
            // The same measured value is sent as both the frame rate and the encoded frame rate.
            videoAnalytics?.reportPlaybackMetric("Conviva.playback_frame_rate", currentFramerate)
            videoAnalytics?.reportPlaybackMetric("Conviva.playback_encoded_frame_rate", currentFramerate)
            previousRenderedOutputBufferCount = it.renderedOutputBufferCount
        }
        // Reschedules even when the counters are null, so the loop keeps running until cleanup
        // removes it. The 1000 ms interval makes each difference a per-second rate.
        handler.postDelayed(runnable, 1000)
    }

    private fun updateFormatInfo(sourceId: Int, format: Format?) {
    }

    override fun cleanup() {
        // Drops any pending sample, which ends the self-rescheduling loop.
        handler.removeCallbacks(runnable)
    }

    override fun getBufferLength(): Int {
        return -1
    }

    override fun getCDNServerIP() {
        //don't return anything
    }

    override fun getFrameRate(): Int {
        return currentFramerate
    }

    override fun getPHT(): Long {
        return 0L
    }

    override fun getSignalStrength(): Double {
        // Widens the network utility's signal reading to the Double the interface requires.
        return AndroidNetworkUtils.getSignalStrength().toDouble()
    }

    fun getVideoHeight(): Int {
        return videoSize?.height ?: 0
    }

    fun getVideoWidth(): Int {
        return videoSize?.width ?: 0
    }

    override fun onAudioDecoderInitialized(
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
    }

    override fun onAudioDisabled(counters: DecoderCounters) {}

    override fun onAudioEnabled(counters: DecoderCounters) {}

    override fun onAudioInputFormatChanged(format: Format) {}

    override fun onDownstreamFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        mediaLoadData: MediaLoadData
    ) {
        // After the default handling, forwards the track type and format of the downstream media.
        super.onDownstreamFormatChanged(eventTime, mediaLoadData)
        updateFormatInfo(mediaLoadData.trackType, mediaLoadData.trackFormat)
    }

    override fun onDroppedFrames(droppedFrameCount: Int, elapsedMs: Long) {}

    override fun onLoadCanceled(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        super.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData)
        updateFormatInfo(mediaLoadData.trackType, mediaLoadData.trackFormat)
    }

    override fun onLoadCompleted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
        updateFormatInfo(mediaLoadData.trackType, mediaLoadData.trackFormat)
    }

    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        super.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled)
        updateFormatInfo(mediaLoadData.trackType, mediaLoadData.trackFormat)
        // Load failures are reported as WARNING rather than FATAL, with a fallback text when the
        // IOException has no message.
        updateError(error.message ?: "Load Error", ErrorSeverity.WARNING)
    }

    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData)
        updateFormatInfo(mediaLoadData.trackType, mediaLoadData.trackFormat)
    }

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Maps BUFFERING, IDLE and READY to BUFFERING, STOPPED and PLAYING. ENDED reports nothing.
        when (playbackState) {
            Player.STATE_BUFFERING -> videoAnalytics?.reportPlaybackMetric(
                "Conviva.playback_state", PlayerState.BUFFERING
            )
            Player.STATE_ENDED -> {
            }
            Player.STATE_IDLE -> {
                videoAnalytics?.reportPlaybackMetric("Conviva.playback_state", PlayerState.STOPPED)
            }
            Player.STATE_READY -> {
                videoAnalytics?.reportPlaybackMetric("Conviva.playback_state", PlayerState.PLAYING)
            }
        }
    }

    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        // Uses only playWhenReady and ignores playbackState, so it can report PLAYING while
        // buffering. It writes the same key as onPlaybackStateChanged, so whichever callback runs
        // last decides the reported state.
        videoAnalytics?.reportPlaybackMetric(
            "Conviva.playback_state", if (playWhenReady) {
                PlayerState.PLAYING
            } else {
                PlayerState.PAUSED
            }
        )
    }

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onVideoDecoderInitialized(
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
    }

    override fun onVideoDisabled(counters: DecoderCounters) {}

    override fun onVideoEnabled(counters: DecoderCounters) {}

    override fun onVideoInputFormatChanged(format: Format) {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // The size is stored before reporting, so getVideoWidth and getVideoHeight reflect it even
        // if a report throws.
        try {
            //expose resolution
            this.videoSize = videoSize
            videoAnalytics?.reportPlaybackMetric("deviceScreenWidth", videoSize.width)
            videoAnalytics?.reportPlaybackMetric("deviceScreenHeight", videoSize.height)
        } catch (e: ConvivaException) {

        }
    }

    fun startFrameratesHandler() {
        // Clears any pending post before sampling at once, so repeated calls keep a single loop
        // instead of stacking two.
        handler.removeCallbacks(runnable)
        calculateFramerates()
    }

    /**
     * Severity defaults to FATAL. ConvivaException is caught here so analytics failures do not
     * propagate into the player callbacks that call this method.
     */
    fun updateError(
        errorMsg: String,
        severity: ErrorSeverity = ErrorSeverity.FATAL
    ) {
        try {
            videoAnalytics?.reportPlaybackError(errorMsg, severity)
        } catch (e: ConvivaException) {

        }
    }
}
