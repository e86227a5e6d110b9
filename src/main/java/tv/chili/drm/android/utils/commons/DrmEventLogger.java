/*
 * Logs player, audio renderer and video renderer events to Logcat, each prefixed with the
 * milliseconds elapsed since this logger was created. Every overridden Player.Listener callback is
 * logged and then passed to an optional second listener, while renderer events are only logged.
 * The optional track selector is read only when tracks change, to add its renderer count. Player
 * errors go to the error level with their stack trace and audio underruns to the warning level;
 * all other events are logged at debug level.
 */
package tv.chili.drm.android.utils.commons;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Logs the player's, audio renderer's and video renderer's events (time since creation, event, details)
 * and hands the player events on to an optional listener.
 */
public class DrmEventLogger implements Player.Listener, AudioRendererEventListener, VideoRendererEventListener {
    private static final String TAG = "DrmEventLogger";

    @Nullable
    private final MappingTrackSelector trackSelector;
    @Nullable
    private final Player.Listener eventListener;
    /**
     * Captured at construction; log subtracts it from SystemClock.elapsedRealtime, which keeps
     * counting through deep sleep and ignores wall-clock changes, so an event 1.5 s after creation
     * shows as "[1500ms]".
     */
    private final long startTimeMs = SystemClock.elapsedRealtime();

    /**
     * Logs only; there is no listener to forward player events to.
     */
    public DrmEventLogger(@Nullable MappingTrackSelector trackSelector) {
        this(trackSelector, null);
    }

    public DrmEventLogger(@Nullable MappingTrackSelector trackSelector, @Nullable Player.Listener eventListener) {
        this.trackSelector = trackSelector;
        this.eventListener = eventListener;
    }

    /**
     * Builds "[elapsed ms] event details" and leaves out the details and their leading space when
     * they are null, e.g. "[1500ms] state 3" or "[20ms] audioEnabled".
     */
    private void log(String event, Object details) {
        Log.d(TAG, "[" + (SystemClock.elapsedRealtime() - startTimeMs) + "ms] " + event + (details != null ? " " + details : ""));
    }

    // Player events

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        log("playWhenReady", playWhenReady + ", reason " + reason);
        // Each player callback logs before forwarding, so the listener receives events in the
        // player's order and only after they are logged.
        if (eventListener != null) eventListener.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        log("state", state);
        if (eventListener != null) eventListener.onPlaybackStateChanged(state);
    }

    @Override
    public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {
        log("playbackParameters", "speed " + playbackParameters.speed + ", pitch " + playbackParameters.pitch);
        if (eventListener != null) eventListener.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        log("repeatMode", repeatMode);
        if (eventListener != null) eventListener.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
        log("timeline", "periods " + timeline.getPeriodCount() + ", windows " + timeline.getWindowCount() + ", reason " + reason);
        if (eventListener != null) eventListener.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTracksChanged(@NonNull Tracks tracks) {
        // The mapped info is null when no selector was given or it has not yet made a selection;
        // the renderer count is then left out of the line.
        MappingTrackSelector.MappedTrackInfo info = trackSelector != null ? trackSelector.getCurrentMappedTrackInfo() : null;
        log("tracks", "groups " + tracks.getGroups().size() + (info != null ? ", renderers " + info.getRendererCount() : ""));
        if (eventListener != null) eventListener.onTracksChanged(tracks);
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        // Sent to Log.e with the throwable so its stack trace is printed; because it skips log,
        // this line has no elapsed-time prefix.
        Log.e(TAG, "playerError", error);
        if (eventListener != null) eventListener.onPlayerError(error);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        log("skipSilence", skipSilenceEnabled);
        if (eventListener != null) eventListener.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        log("videoSize", videoSize.width + "x" + videoSize.height);
        if (eventListener != null) eventListener.onVideoSizeChanged(videoSize);
    }

    // Audio renderer events

    @Override
    public void onAudioEnabled(@NonNull DecoderCounters counters) { log("audioEnabled", null); }

    @Override
    public void onAudioDecoderInitialized(@NonNull String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        log("audioDecoderInitialized", decoderName + ", " + initializationDurationMs + "ms");
    }

    @Override
    public void onAudioInputFormatChanged(@NonNull Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
        log("audioInputFormat", Format.toLogString(format));
    }

    @Override
    public void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        // Logged at warning level with the buffer size in bytes, its duration in milliseconds and
        // the time since the renderer last fed the sink.
        Log.w(TAG, "audioUnderrun [" + bufferSize + ", " + bufferSizeMs + ", " + elapsedSinceLastFeedMs + "]");
    }

    @Override
    public void onAudioDisabled(@NonNull DecoderCounters counters) { log("audioDisabled", null); }

    // Video renderer events

    @Override
    public void onVideoEnabled(@NonNull DecoderCounters counters) { log("videoEnabled", null); }

    @Override
    public void onVideoDecoderInitialized(@NonNull String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        log("videoDecoderInitialized", decoderName + ", " + initializationDurationMs + "ms");
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onVideoInputFormatChanged(@NonNull Format format) {
        log("videoInputFormat", Format.toLogString(format));
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        // E.g. "droppedFrames 12 in 2000ms" when 12 frames were dropped over two seconds.
        log("droppedFrames", count + " in " + elapsedMs + "ms");
    }

    @Override
    public void onVideoDisabled(@NonNull DecoderCounters counters) { log("videoDisabled", null); }
}
