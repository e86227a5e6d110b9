/*
 * Extends the DRM event logger so that player, decoder and load callbacks also reach an optional
 * streaming analyzer, and video decoder, format and size events also reach an optional analytics
 * listener. Most callbacks first run the inherited logging through super<DrmEventLogger> and then
 * forward the event. A few use the AnalyticsListener default instead, and the load, format-on-load
 * and audio-session callbacks only forward. Both targets are nullable and are set after
 * construction, so events that arrive earlier are not forwarded. Ad load errors never reach the
 * analyzer.
 */
package tv.chili.player.android.utils.commons

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.video.VideoSize
import java.io.IOException
import tv.chili.drm.android.utils.commons.DrmEventLogger
import tv.chili.player.android.analysis.AnalyticsPlayerListener
import tv.chili.player.android.analysis.StreamingAnalyzerInterface

/**
 * The super<...> qualifiers in the overrides choose which supertype's implementation each callback
 * reuses before forwarding.
 */
class EventLogger : DrmEventLogger, AnalyticsListener {

    /**
     * Passes the track selector straight to the base DRM logger.
     */
    constructor(trackSelector: MappingTrackSelector?) : super(trackSelector)

    /**
     * Also hands a Player.Listener to the base logger.
     */
    constructor(
        trackSelector: MappingTrackSelector?,
        eventListener: Player.Listener?
    ) : super(trackSelector, eventListener)

    /**
     * Gets only video decoder initialization, video input format and video size events. It is
     * public, so callers may set or clear it at any time.
     */
    var analyticsPlayerListener: AnalyticsPlayerListener? = null
    /**
     * Receives nearly every forwarded event; while null, the safe calls skip forwarding.
     */
    private var streamingAnalyzerInterface: StreamingAnalyzerInterface? = null

    /**
     * Passing null stops forwarding to the analyzer from the next callback on.
     */
    fun setStreamingAnalyzerInterface(streamingAnalyzerInterface: StreamingAnalyzerInterface?) {
        this.streamingAnalyzerInterface = streamingAnalyzerInterface
    }

    override fun onAudioDecoderInitialized(
        decoderName: String,
        elapsedRealtimeMs: Long,
        initializationDurationMs: Long
    ) {
        // Base logging runs before the analyzer sees the event, and the same order holds in the
        // other overrides that call super.
        super<DrmEventLogger>.onAudioDecoderInitialized(decoderName, elapsedRealtimeMs, initializationDurationMs)
        streamingAnalyzerInterface?.onAudioDecoderInitialized(
            decoderName,
            elapsedRealtimeMs,
            initializationDurationMs
        )
    }

    override fun onAudioDisabled(counters: DecoderCounters) {
        super<DrmEventLogger>.onAudioDisabled(counters)
        streamingAnalyzerInterface?.onAudioDisabled(counters)
    }

    override fun onAudioEnabled(counters: DecoderCounters) {
        super<DrmEventLogger>.onAudioEnabled(counters)
        streamingAnalyzerInterface?.onAudioEnabled(counters)
    }

    override fun onAudioInputFormatChanged(
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        super<DrmEventLogger>.onAudioInputFormatChanged(format, decoderReuseEvaluation)
        // Only the format is forwarded; the decoder reuse evaluation goes to the base logger
        // alone.
        streamingAnalyzerInterface?.onAudioInputFormatChanged(format)
    }

    /**
     * Skips base logging and only forwards, keeping the EventTime.
     */
    override fun onAudioSessionIdChanged(eventTime: AnalyticsListener.EventTime, audioSessionId: Int) {
        streamingAnalyzerInterface?.onAudioSessionIdChanged(eventTime, audioSessionId)
    }

    override fun onAudioUnderrun(bufferSize: Int, bufferSizeMs: Long, elapsedSinceLastFeedMs: Long) {
        super<DrmEventLogger>.onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs)
        streamingAnalyzerInterface?.onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs)
    }

    /**
     * Like the load callbacks below, this forwards with its EventTime and does no base logging.
     */
    override fun onDownstreamFormatChanged(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) {
        streamingAnalyzerInterface?.onDownstreamFormatChanged(eventTime, mediaLoadData)
    }

    override fun onDroppedFrames(count: Int, elapsed: Long) {
        super<DrmEventLogger>.onDroppedFrames(count, elapsed)
        streamingAnalyzerInterface?.onDroppedFrames(count, elapsed)
    }

    override fun onLoadCanceled(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        streamingAnalyzerInterface?.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun onLoadCompleted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        streamingAnalyzerInterface?.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // Ad load failures return early, so the analyzer only sees other load errors; no base
        // logging happens here either way.
        if (error is AdsMediaSource.AdLoadException) return
        streamingAnalyzerInterface?.onLoadError(
            eventTime,
            loadEventInfo,
            mediaLoadData,
            error,
            wasCanceled
        )
    }

    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        streamingAnalyzerInterface?.onLoadStarted(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, state: Int) {
        super<DrmEventLogger>.onPlayWhenReadyChanged(playWhenReady, state)
        // Arrives at the analyzer as onPlayerStateChanged, with both values passed unchanged.
        streamingAnalyzerInterface?.onPlayerStateChanged(playWhenReady, state)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        super<DrmEventLogger>.onPlaybackParametersChanged(playbackParameters)
        streamingAnalyzerInterface?.onPlaybackParametersChanged(playbackParameters)
    }

    override fun onPlaybackStateChanged(state: Int) {
        super<DrmEventLogger>.onPlaybackStateChanged(state)
        streamingAnalyzerInterface?.onPlaybackStateChanged(state)
    }

    /**
     * Uses the AnalyticsListener default rather than the DRM logger's, and forwards the error
     * without its EventTime.
     */
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        super<AnalyticsListener>.onPlayerError(eventTime, error)
        streamingAnalyzerInterface?.onPlayerError(error)
    }

    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Only the AnalyticsListener default runs; discontinuities reach neither the analyzer nor
        // the analytics listener.
        super<AnalyticsListener>.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason)
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        super<DrmEventLogger>.onRepeatModeChanged(repeatMode)
        streamingAnalyzerInterface?.onRepeatModeChanged(repeatMode)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super<DrmEventLogger>.onTimelineChanged(timeline, reason)
        streamingAnalyzerInterface?.onTimelineChanged(timeline, reason)
    }

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
        super<AnalyticsListener>.onTracksChanged(eventTime, tracks)
        // The analyzer receives the tracks without the EventTime.
        streamingAnalyzerInterface?.onTracksChanged(tracks)
    }

    override fun onUpstreamDiscarded(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) {
        streamingAnalyzerInterface?.onUpstreamDiscarded(eventTime, mediaLoadData)
    }

    override fun onVideoDecoderInitialized(
        decoderName: String,
        elapsedRealtimeMs: Long,
        initializationDurationMs: Long
    ) {
        super<DrmEventLogger>.onVideoDecoderInitialized(decoderName, elapsedRealtimeMs, initializationDurationMs)
        streamingAnalyzerInterface?.onVideoDecoderInitialized(
            decoderName,
            elapsedRealtimeMs,
            initializationDurationMs
        )
        // Decoder initialization goes to both targets, analyzer first, each skipped independently
        // when null.
        analyticsPlayerListener?.onVideoDecoderInitialized(
            decoderName,
            elapsedRealtimeMs,
            initializationDurationMs
        )
    }

    override fun onVideoDisabled(counters: DecoderCounters) {
        super<DrmEventLogger>.onVideoDisabled(counters)
        streamingAnalyzerInterface?.onVideoDisabled(counters)
    }

    override fun onVideoEnabled(counters: DecoderCounters) {
        super<DrmEventLogger>.onVideoEnabled(counters)
        streamingAnalyzerInterface?.onVideoEnabled(counters)
    }

    override fun onVideoInputFormatChanged(format: Format) {
        super<DrmEventLogger>.onVideoInputFormatChanged(format)
        streamingAnalyzerInterface?.onVideoInputFormatChanged(format)
        // Format changes reach both targets in the same order as decoder initialization.
        analyticsPlayerListener?.onVideoInputFormatChanged(format)
    }

    override fun onVideoSizeChanged(size: VideoSize) {
        super<DrmEventLogger>.onVideoSizeChanged(size)
        streamingAnalyzerInterface?.onVideoSizeChanged(size)
        // Size changes reach both targets, analyzer first.
        analyticsPlayerListener?.onVideoSizeChanged(size)
    }
}
