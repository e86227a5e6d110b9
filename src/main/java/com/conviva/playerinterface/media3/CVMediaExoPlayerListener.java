/*
 * Connects a Media3 ExoPlayer to an analytics video session by translating player and analytics
 * callbacks into the reporting setters of the ConvivaSDKExoPlayer superclass. It reports playback
 * state, seeks, duration, bitrates, frame rate, resolution, dropped frames, track languages and
 * errors. The constructor attaches this object as both an analytics listener and a player listener
 * and reads the library version by reflection. initializeModule registers the module and posts a
 * snapshot of the current state, and releaseModule detaches on the handler thread. Bitrate fields
 * cache the last audio and video values so their sum can be reported, with -1 meaning not yet
 * known. A CDN IP lookup is armed by a callback event and runs on the next load that carries a
 * URI.
 */
package com.conviva.playerinterface.media3;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.conviva.api.ConvivaConstants;
import com.conviva.internal.ModuleInterface;
import com.conviva.sdk.ConvivaExperienceAnalytics;
import com.conviva.sdk.ConvivaSdkConstants;
import com.conviva.sdk.ConvivaVideoAnalytics;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Objects;

public class CVMediaExoPlayerListener extends ConvivaSDKExoPlayer
        implements AnalyticsListener, Player.Listener, ModuleInterface, ConvivaExperienceAnalytics.ICallback {
    /**
     * Module identifier passed to the superclass in initializeModule, together with the player
     * name and the reflectively read version.
     */
    private static final String MODULE_NAME = "EX-M3";
    public static final String PLAYER_ERROR = "Player Error";
    private static final String exoFwName = "ExoPlayer";
    public static final String version = "4.0.1";
    private static final String TAG = ConvivaSDKExoPlayer.class.getName();
    /**
     * Bound to the player's application looper when a player is given, else to the main looper;
     * the state snapshot, metrics update and release tasks all run on it.
     */
    private Handler mainHandler;
    /**
     * One-shot flag: set when update(String) receives the CDN IP event, cleared by performCSICheck
     * as soon as it starts a lookup.
     */
    private boolean checkCSI;
    /**
     * Last duration reported from parsePlayerState, in seconds; -1 until a positive duration has
     * been seen, so the first value or any change triggers setDuration.
     */
    private int _mDuration;
    /**
     * Bitrate fields hold bits per second as read from Format, and are reported in kbps by integer
     * division by 1000.
     */
    private int mVideoBitrate;
    private int mAudioBitrate;
    private int mAvgVideoBitrate;
    private int mAvgAudioBitrate;
    /**
     * mPeakBitrate and mAvgBitrate hold the last reported totals; while they stay -1,
     * onLoadCompleted treats bitrate as not yet reported.
     */
    private int mPeakBitrate;
    private int mAvgBitrate;
    /**
     * Last reported frame rate after truncation to int; starts at -1 so the first non-negative
     * rate is reported.
     */
    private float mFrameRate;
    private ExoPlayer mPlayer;
    /**
     * Snapshots in milliseconds refreshed by getMetrics before each report; bufferLength is
     * buffered position minus current position.
     */
    private long playheadTime;
    private int bufferLength;
    /**
     * Stays null when the reflective version lookup fails.
     */
    private String exoFwVersion;

    /**
     * Held by each task posted to mainHandler while it reads or clears mPlayer.
     */
    protected final Object lock = new Object();

    // Whether audio is disabled in the track selection or absent from the current tracks.
    protected boolean isAudioDisabled;

    /**
     * Registers with the superclass first, then posts a state snapshot so the session starts from
     * the player's current state rather than waiting for the next callback.
     */
    @Override
    public void initializeModule() {

        super.initializeModule(getPlayerName(), getPlayerVersion(), MODULE_NAME);
        updatePlayerState();
    }

    /**
     * Detaching is posted to mainHandler so the player is touched on its application looper; with
     * no player or no handler nothing happens, and super.releaseModule is then not called either.
     */
    @Override
    public void releaseModule() {
        if (mPlayer != null && mainHandler != null) {
            mainHandler.post(() -> {
                synchronized (lock) {
                    if (mPlayer != null) {
                        mPlayer.removeAnalyticsListener(CVMediaExoPlayerListener.this);
                        mPlayer.removeListener(CVMediaExoPlayerListener.this);
                        mPlayer = null;
                        // mPrevPlaybackState belongs to the superclass; resetting it to UNKNOWN
                        // makes its state tracking start afresh.
                        mPrevPlaybackState = ConvivaSdkConstants.PlayerState.UNKNOWN;
                    }
                    if (mainHandler != null) {
                        // Drops every task still queued on the handler, such as a pending metrics
                        // update, before the superclass releases the session.
                        mainHandler.removeCallbacksAndMessages(null);
                    }
                    super.releaseModule();
                }
            });
        }
    }

    @Override
    public void update() {
        // Only posts the work; the playhead and buffer values are read later on the handler
        // thread.
        updateMetrics();
    }

    // update(String): ICallBack method for receiving metrics update events;
    // a CDN IP request enables the lookup on the next load.
    @Override
    public void update(String event) {
        // Null or empty events are ignored, and any event other than the CDN IP request has no
        // effect here.
        if (event != null && !event.isEmpty()){
            if("Conviva.playback_cdn_ip".equals(event)) {
                getCDNServerIP();
            }
        }
    }

    private void getCDNServerIP() {
        // Only arms the flag; the DNS lookup itself happens in performCSICheck on the next load
        // that completes or fails with a URI.
        checkCSI = true;
    }

    private String getPlayerName(){
        return exoFwName;
    }

    private String getPlayerVersion(){
        return exoFwVersion;
    }

    /**
     * The player arrives as Object: anything other than an ExoPlayer leaves mPlayer null, so no
     * listeners are added and every posted task is skipped.
     */
    public CVMediaExoPlayerListener(final Object player, final ConvivaVideoAnalytics analytics) {
        super(analytics);
        mainHandler = null;
        checkCSI = false;
        mPlayer = null;
        _mDuration = -1;
        mVideoBitrate = -1;
        mAudioBitrate = -1;
        mAvgVideoBitrate = -1;
        mAvgAudioBitrate = -1;
        mPeakBitrate = -1;
        mAvgBitrate = -1;
        mFrameRate = -1;
        playheadTime = -1;
        bufferLength = -1;
        exoFwVersion = null;

        if (player instanceof ExoPlayer){
            mPlayer = (ExoPlayer) player;
        }
        // Must run after mPlayer is assigned, because the handler is built on that player's
        // application looper.
        createHandler();
        if (analytics != null) {
            // Registers this object so update(String) receives events from the analytics session.
            analytics.setCallback(this);
        }
        try {
            // The version is stored only when MediaLibraryInfo.VERSION exists and is a String; a
            // missing or inaccessible field is logged and the version stays null.
            Field field = MediaLibraryInfo.class.getDeclaredField("VERSION");
            if (field.getType() == String.class) {
                Object value = field.get(null);
                exoFwVersion = String.valueOf(value);
            }
        } catch (NoSuchFieldException e) {
            Log.i(TAG, "Exoplayer version NoSuchFieldException");
        } catch (IllegalAccessException e) {
            Log.i(TAG, "Exoplayer version IllegalAccessException");
        }

        // Listeners are attached last, once the handler, fields and version are set, so no
        // callback sees a half-built object.
        if (mPlayer != null) {
            mPlayer.addAnalyticsListener(this);
        }
        if (mPlayer != null) {
            mPlayer.addListener(this);
        }
    }

    private void createHandler() {

        if (mPlayer != null) {
            mainHandler = new Handler(mPlayer.getApplicationLooper());
        } else {
            // Without a player, a handler created off the main thread is bound to the main looper
            // explicitly; on the main thread the no-argument Handler uses the current looper,
            // which is the main one.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler = new Handler(Looper.getMainLooper());
            } else {
                mainHandler = new Handler();
            }
        }
    }




    // Player State Listeners

    @Override
    public void onPlaybackStateChanged(@NonNull EventTime eventTime, int state) {
        // Like the other reporting callbacks, refreshes playheadTime and bufferLength before
        // reporting.
        getMetrics();
        parsePlayerState(mPlayer.getPlayWhenReady(), state);
    }

    /**
     * Audio counts as disabled when the selection parameters disable the audio track type, or
     * failing that when the current tracks hold no audio group; a video-only stream therefore
     * reads as disabled.
     */
    private void checkAndUpdateAudioState() {
        // Determine if audio is disabled using trackSelectionParameters or current tracks.
        isAudioDisabled = mPlayer.getTrackSelectionParameters().disabledTrackTypes.contains(C.TRACK_TYPE_AUDIO);
        if(!isAudioDisabled){
            //Additional sanity check to make sure if at any case audio is not disabled when there is no track in currentTracks.
            Tracks currentTracks = mPlayer.getCurrentTracks();
            boolean isAudioTrackEnabled = currentTracks.containsType(C.TRACK_TYPE_AUDIO);
            isAudioDisabled = !isAudioTrackEnabled;
        }
    }


    @Override
    public void onPlayWhenReadyChanged(@NonNull EventTime eventTime, boolean playWhenReady, int reason) {
        // Turns the change reason into a synthetic state: user request becomes READY and end of
        // media item becomes ENDED. Any other reason leaves 0, which matches no Player state case,
        // so parsePlayerState does nothing.
        int state = 0;
        if (Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST == reason) {
            state = Player.STATE_READY;
        } else if (Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM == reason) {
            state = Player.STATE_ENDED;
        }
        parsePlayerState(playWhenReady, state);
    }

    private void updatePlayerState() {
        if (mPlayer != null && mainHandler != null) {
            // The player is read on its looper; the lambda checks mPlayer again because a release
            // task may have run first.
            mainHandler.post(() -> {
                synchronized (lock) {
                    if (mPlayer != null) {
                        int playBackState = mPlayer.getPlaybackState();
                        getMetrics();
                        parsePlayerState(mPlayer.getPlayWhenReady(), playBackState);
                    }
                }
            });

        }
    }

    @Override
    public void onIsPlayingChanged(@NonNull EventTime eventTime, boolean isPlaying) {
        if (mPlayer == null) return;
        int playBackState = mPlayer.getPlaybackState();
        getMetrics();
        parsePlayerState(mPlayer.getPlayWhenReady(), playBackState);
    }

    /**
     * BUFFERING maps to BUFFERING and ENDED to STOPPED. READY with playWhenReady maps to PLAYING
     * when playing, PAUSED under transient audio focus loss, and BUFFERING otherwise. READY
     * without playWhenReady maps to PAUSED, and IDLE is ignored.
     */
    private void parsePlayerState(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case Player.STATE_BUFFERING: {
                setPlayerState(ConvivaSdkConstants.PlayerState.BUFFERING);
                break;
            }
            case Player.STATE_READY: {
                if (playWhenReady && mPlayer != null) {
                    if (mPlayer.isPlaying()) {
                        setPlayerState(ConvivaSdkConstants.PlayerState.PLAYING);
                    } else if (mPlayer.getPlaybackSuppressionReason() == Player.PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS) {
                        setPlayerState(ConvivaSdkConstants.PlayerState.PAUSED);
                    } else {
                        setPlayerState(ConvivaSdkConstants.PlayerState.BUFFERING);
                    }
                    // The cast to int happens before the division, so milliseconds are cut to 32
                    // bits first; 125000 ms gives 125 s. C.TIME_UNSET truncates to 1 and yields 0,
                    // so it is skipped by the positive check.
                    int temp_dur = (int) (mPlayer.getDuration()) / 1000;
                    if (_mDuration != (temp_dur) && (temp_dur) > 0) {
                        setDuration((int) (mPlayer.getDuration()) / 1000);
                        _mDuration = temp_dur;
                    }
                } else {
                    setPlayerState(ConvivaSdkConstants.PlayerState.PAUSED);
                }
                break;
            }
            case Player.STATE_ENDED: {
                setPlayerState(ConvivaSdkConstants.PlayerState.STOPPED);
                break;
            }
            case Player.STATE_IDLE:{
                break;
            }
        }
    }

    private void updateMetrics() {
        if (mPlayer != null && mainHandler != null) {
            // Refreshes the snapshot and hands playhead and buffer length to the superclass on the
            // handler thread.
            mainHandler.post(() -> {
                synchronized (lock) {
                    getMetrics();
                    updatedMetrics(playheadTime, bufferLength);
                }
            });
        }
    }

    private void getMetrics() {
        try{
            if(mPlayer != null) {
                playheadTime = mPlayer.getCurrentPosition();
                // Example: position 10000 ms and buffered position 14500 ms give bufferLength
                // 4500. An exception is printed, and the previous values are kept.
                bufferLength = (int) (mPlayer.getBufferedPosition() - mPlayer.getCurrentPosition());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTrackSelectionParametersChanged(@NonNull EventTime eventTime, @NonNull TrackSelectionParameters trackSelectionParameters) {
        // When audio turns off, the cached audio values are cleared and the video-only values
        // become the reported peak and average; when audio stays on, nothing is reported here.
        AnalyticsListener.super.onTrackSelectionParametersChanged(eventTime, trackSelectionParameters);
        checkAndUpdateAudioState();

        if (isAudioDisabled) {
            mAudioBitrate = -1;
            mAvgAudioBitrate = -1;
            getMetrics();

            if (mVideoBitrate > -1) {
                setPlayerBitrateKbps(mVideoBitrate / 1000, false);
                mPeakBitrate = mVideoBitrate;
            }
            if (mAvgVideoBitrate > -1) {
                setPlayerBitrateKbps(mAvgVideoBitrate / 1000, true);
                mAvgBitrate = mAvgVideoBitrate;
            }
        }
    }

    // Error listeners
    @Override
    public void onPlayerError(@NonNull EventTime eventTime, @NonNull PlaybackException error) {
        getMetrics();
        // The state becomes STOPPED before the error is sent.
        setPlayerState(ConvivaSdkConstants.PlayerState.STOPPED);
        try {
            // The error is sent only when auto-reporting is enabled; if reading that flag throws,
            // the error is still sent as fatal.
            if (convivaVideoAnalytics.shouldAutoReportError.get()) {
                sendPlayerError(buildErrorMessage(error), ConvivaConstants.ErrorSeverity.FATAL);
            }
        } catch (Exception e) {
            Log.e(TAG, "Looks like you might be on an older version of Core SDK. Try updating to the latest version." + e.getMessage());
            sendPlayerError(buildErrorMessage(error), ConvivaConstants.ErrorSeverity.FATAL);
        }
    }


    // Video Size
    @Override
    public void onVideoSizeChanged(@NonNull EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Both overloads report the same width and height: this one receives separate dimensions,
        // the other a VideoSize.
        getMetrics();
        setVideoResolution(width, height);
    }

    // Video Size
    @Override
    public void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
        getMetrics();
        setVideoResolution(videoSize.width, videoSize.height);
    }

    @Override
    public void onDownstreamFormatChanged(@NonNull EventTime eventTime, @NonNull MediaLoadData mediaLoadData) {
        // Each new downstream format yields peak bitrate, average bitrate and frame rate from its
        // track format.
        computeAndReportBitrate(mediaLoadData);
        computeAndReportAvgBitrate(mediaLoadData);
        reportFrameRate(mediaLoadData);
    }

    /**
     * A DEFAULT track is treated as muxed, so its whole peak goes to video and audio is set to 0,
     * making the sum reportable at once. Separate audio and video formats each fill their own
     * half, and the sum is sent once both are non-negative: 2000000 video plus 128000 audio gives
     * 2128 kbps.
     */
    private void computeAndReportBitrate(MediaLoadData mediaLoadData) {

        if ((mediaLoadData != null) && (mediaLoadData.trackFormat != null)) {
            int peakBitrate = mediaLoadData.trackFormat.peakBitrate;
            // Refreshed before the branches below, since the video-only branch depends on it.
            checkAndUpdateAudioState();

            if (peakBitrate != Format.NO_VALUE) {
                if (mediaLoadData.trackType == C.TRACK_TYPE_DEFAULT) {
                    mVideoBitrate = mediaLoadData.trackFormat.peakBitrate;
                    mAudioBitrate = 0;
                } else if (mediaLoadData.trackType == C.TRACK_TYPE_AUDIO) {
                    mAudioBitrate = mediaLoadData.trackFormat.peakBitrate;
                } else if (mediaLoadData.trackType == C.TRACK_TYPE_VIDEO) {
                    mVideoBitrate = mediaLoadData.trackFormat.peakBitrate;
                }

                if (mAudioBitrate >= 0 && mVideoBitrate >= 0) {
                    getMetrics();
                    setPlayerBitrateKbps((mAudioBitrate + mVideoBitrate) / 1000, false);
                    mPeakBitrate = mAudioBitrate + mVideoBitrate;
                } else if (mVideoBitrate >= 0 && isAudioDisabled) {
                    getMetrics();
                    setPlayerBitrateKbps(mVideoBitrate / 1000, false);
                    mPeakBitrate = mVideoBitrate;
                }
            }
        }
    }

    /**
     * Mirrors computeAndReportBitrate for average bitrate. It does not refresh isAudioDisabled
     * itself and relies on its callers having done so just before.
     */
    private void computeAndReportAvgBitrate(MediaLoadData mediaLoadData) {

        if ((mediaLoadData != null) && (mediaLoadData.trackFormat != null)) {
            int avgBitrate = mediaLoadData.trackFormat.averageBitrate;
            if (avgBitrate != Format.NO_VALUE) {
                if (mediaLoadData.trackType == C.TRACK_TYPE_DEFAULT) {
                    mAvgVideoBitrate = avgBitrate;
                    mAvgAudioBitrate = 0;
                } else if (mediaLoadData.trackType == C.TRACK_TYPE_AUDIO) {
                    mAvgAudioBitrate = avgBitrate;
                } else if (mediaLoadData.trackType == C.TRACK_TYPE_VIDEO) {
                    mAvgVideoBitrate = avgBitrate;
                }

                if (mAvgAudioBitrate >= 0 && mAvgVideoBitrate >= 0) {
                    getMetrics();
                    setPlayerBitrateKbps((mAvgAudioBitrate + mAvgVideoBitrate) / 1000, true);
                    mAvgBitrate = mAvgAudioBitrate + mAvgVideoBitrate;
                } else if (mAvgVideoBitrate >= 0 && isAudioDisabled) {
                    getMetrics();
                    setPlayerBitrateKbps(mAvgVideoBitrate / 1000, true);
                    mAvgBitrate = mAvgVideoBitrate;
                }
            }
        }
    }

    private void reportFrameRate(MediaLoadData mediaLoadData) {
        if ((mediaLoadData != null) && (mediaLoadData.trackFormat != null)) {
            // Truncates to int, so 29.97 becomes 29; Format.NO_VALUE becomes -1 and is skipped.
            // Only a change from the last value is reported.
            int frameRate = (int) mediaLoadData.trackFormat.frameRate;
            if (frameRate >= 0 && mFrameRate != frameRate) {
                setEncodedFrameRate(frameRate);
                mFrameRate = (float) frameRate;
            }
        }
    }

    // Seek starts listeners
    @Override
    public void onPositionDiscontinuity(@NonNull EventTime eventTime, int reason) {
        // Only seek discontinuities end a seek; its start comes from onSeekStarted.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            getMetrics();
            setPlayerSeekEnd();
        }
    }

    @Override
    public void onSeekStarted(@NonNull EventTime eventTime) {
        getMetrics();
        setPlayerSeekStart();
    }

    @Override
    public void onLoadCompleted(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo, @NonNull MediaLoadData mediaLoadData) {
        if (mediaLoadData.trackFormat != null) {
            checkAndUpdateAudioState();
            // Acts as a fallback: bitrates are computed from loads only while nothing has been
            // reported yet. Frame rate is always checked, since it reports on change.
            if ((-1 == mPeakBitrate) && (mediaLoadData.trackFormat.peakBitrate >= 0)) {
                computeAndReportBitrate(mediaLoadData);
            }
            if ((-1 == mAvgBitrate) && (mediaLoadData.trackFormat.averageBitrate >= 0)) {
                computeAndReportAvgBitrate(mediaLoadData);
            }
            reportFrameRate(mediaLoadData);
        }
        // The CDN check runs on every completed load, and also on failed loads through
        // onLoadError.
        performCSICheck(loadEventInfo);
    }

    // Resolves the host of the loaded URI once per request and reports its IP as the CDN server IP.
    private void performCSICheck(LoadEventInfo loadEventInfo) {
        if (loadEventInfo != null && loadEventInfo.uri != null && checkCSI) {
            getMetrics();
            // DNS resolution blocks, and Android forbids network access on the main thread, so the
            // lookup runs on a new thread. An unknown host is ignored without reporting.
            Runnable r = () -> {
                try {
                    final InetAddress inetAddress = InetAddress.getByName(loadEventInfo.uri.getHost());
                    final String cdnServerIP = inetAddress.getHostAddress();
                    inetAddress.getHostAddress();
                    inetAddress.getHostName();
                    if (cdnServerIP != null && !cdnServerIP.isEmpty()) {
                        setCDNServerIP(cdnServerIP);
                    }
                } catch (final UnknownHostException unknownHostException) {
                }
            };
            new Thread(r).start();
            // Cleared right after the thread starts, so each arming performs exactly one lookup,
            // whether or not it succeeds.
            checkCSI = false;
        }
    }

    @Override
    public void onLoadError(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo, @NonNull MediaLoadData mediaLoadData, @NonNull IOException error, boolean wasCanceled) {
        performCSICheck(loadEventInfo);
    }

    @Override
    public void onDroppedVideoFrames(@NonNull EventTime eventTime, int droppedFrames, long elapsedMs) {
        int framesDropped = droppedFrames;
        // Zero counts are not forwarded.
        if(framesDropped > 0) {
            setDroppedFrameCount(framesDropped);
        }
    }

    @Override
    public void onAudioCodecError(@NonNull EventTime eventTime, Exception error) {
        // Audio and video codec errors are sent as fatal, while audio sink errors are sent only as
        // warnings.
        sendPlayerError(error.getLocalizedMessage(), ConvivaConstants.ErrorSeverity.FATAL);
    }

    @Override
    public void onVideoCodecError(@NonNull EventTime eventTime, Exception error) {
        sendPlayerError(error.getLocalizedMessage(), ConvivaConstants.ErrorSeverity.FATAL);
    }

    @Override
    public void onAudioSinkError(@NonNull EventTime eventTime, Exception error) {
        sendPlayerError(error.getLocalizedMessage(), ConvivaConstants.ErrorSeverity.WARNING);
    }

    @Override
    public void onTracksChanged(@NonNull EventTime eventTime, @NonNull Tracks tracks) {
        // This analytics variant only refreshes the audio-disabled state; language reporting
        // happens in the Player.Listener variant below.
        AnalyticsListener.super.onTracksChanged(eventTime, tracks);
        checkAndUpdateAudioState();
    }

    @Override
    public void onTimelineChanged(@NonNull EventTime eventTime, int reason) {
        try {
            Timeline timeline = eventTime.timeline;
            // Reads the window of the current media item from the event's timeline; any exception,
            // such as an index outside that timeline, is swallowed.
            Timeline.Window window = timeline.getWindow(mPlayer.getCurrentMediaItemIndex(), new Timeline.Window());

            // Duration in milliseconds.
            long durationMicroseconds = window.getDurationMs();

            if (_mDuration != durationMicroseconds && (durationMicroseconds) > 0) {
                // Milliseconds become seconds: 125000 ms reports 125.
                setDuration((int) (durationMicroseconds / 1000));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onTracksChanged(Tracks tracks){
        boolean audioTrackSelected = false;
        boolean subtitlesTrackSelected = false;
        boolean closedCaptionsTrackSelected = false;

        for (Tracks.Group group : tracks.getGroups()) {
            if (group.getType() == C.TRACK_TYPE_AUDIO) {
                boolean isGroupSelected = group.isSelected();
                for (int trackIdx=0; trackIdx < group.length; trackIdx++){
                    boolean isTrackSelected = group.isTrackSelected(trackIdx);
                    if(isGroupSelected && isTrackSelected){
                        Format format = group.getTrackFormat(trackIdx);
                        String finalLang = getFormattedLanguageMessage(format.language, format.label);
                        if(finalLang != null) {
                            audioTrackSelected = true;
                            setAudioLanguage(finalLang);
                        }
                    }
                }
            } else if (group.getType() == C.TRACK_TYPE_TEXT) {
                boolean isGroupSelected = group.isSelected();
                for (int trackIdx=0; trackIdx < group.length; trackIdx++){
                    boolean isTrackSelected = group.isTrackSelected(trackIdx);
                    if(isGroupSelected && isTrackSelected){
                        Format format = group.getTrackFormat(trackIdx);
                        String finalLang = getFormattedLanguageMessage(format.language, format.label);
                        if(finalLang != null) {
                            // The role test is an equality check, so a format whose role flags
                            // include bits besides caption is classed by its MIME type alone.
                            if (format.roleFlags == C.ROLE_FLAG_CAPTION || Objects.equals(format.sampleMimeType, MimeTypes.APPLICATION_CEA608)
                                    || Objects.equals(format.sampleMimeType, MimeTypes.APPLICATION_CEA708)
                                    || Objects.equals(format.sampleMimeType, MimeTypes.APPLICATION_MP4CEA608)) {
                                closedCaptionsTrackSelected = true;
                                setClosedCaptionsLanguage(finalLang);
                            } else {
                                subtitlesTrackSelected = true;
                                setSubtitleLanguage(finalLang);
                            }
                        }
                    }
                }
            }
        }
        // The selected-at-least-once and previous-closed-caption flags live in the superclass.
        // "off" is sent only for a kind that was selected before and has no selected track now,
        // and the previous-track flag decides between subtitles and captions.
        if (!audioTrackSelected && isAudioTrackSelectedAtleastOnce) {
            setAudioLanguage("off");
        }
        if (!subtitlesTrackSelected && isSubtitleTrackSelectedAtleastOnce && !isPreviousTrackSelectedClosedCaption) {
            setSubtitleLanguage("off");
        }
        if (!closedCaptionsTrackSelected && isClosedCaptionTrackSelectedAtleastOnce && isPreviousTrackSelectedClosedCaption) {
            setClosedCaptionsLanguage("off");
        }
    }


    /**
     * Examples: ("en", "English") gives "[en]:English", ("und", "English") gives "English", ("en",
     * null) gives "en", and (null, null) gives null, which callers skip.
     */
    private String getFormattedLanguageMessage(String language, String label) {
        String formattedMessage = null;
        if (language != null && !language.equals(C.LANGUAGE_UNDETERMINED) && label != null ) {
            formattedMessage = String.format("[%s]:%s", language, label);
        } else if((language != null && !language.equals(C.LANGUAGE_UNDETERMINED))){
            formattedMessage = language;
        } else if(label != null){
            formattedMessage = label;
        }
        return formattedMessage;
    }

    /**
     * Builds "[code]: name" from the error code and its name. For a bad HTTP status, the cause's
     * message is appended after " - " when non-empty. A null error yields "Player Error".
     */
    private String buildErrorMessage(PlaybackException error) {
        String errorMessage = PLAYER_ERROR;
        if (error != null) {
            int errorCode = error.errorCode;
            errorMessage = "[" + errorCode + "]: " + error.getErrorCodeName();

            if (errorCode==PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) {
                Throwable cause = error.getCause();
                if (cause!=null) {
                    String causeMsg = cause.getMessage();
                    if (!TextUtils.isEmpty(causeMsg)) {
                        errorMessage += " - " + causeMsg;
                    }
                }
            }
        }
        return errorMessage;
    }
}
