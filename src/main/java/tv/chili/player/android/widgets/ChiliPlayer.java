/*
 * Wraps an ExoPlayer that is built from a fixed set of three renderers, and forwards most
 * ExoPlayer calls to it unchanged. The three are a MediaCodec video renderer, a MediaCodec audio
 * renderer whose codec selector comes from a stored preference, and a TTML-only text renderer.
 * They are created before the player and handed to its builder through a factory that returns that
 * same array, so their events reach one inner ComponentListener through the main handler.
 * ComponentListener passes those events on to single optional listeners set by the caller and
 * records the latest formats and decoder counters for the getters. Video output is handled here
 * rather than by the wrapped player: a Surface, SurfaceHolder or TextureView is turned into a
 * Surface and sent to the video renderer as a player message, and the previous Surface is released
 * once the renderer has received the new one.
 */
package tv.chili.player.android.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioDeviceInfo;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.AuxEffectInfo;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.text.TextRenderer;
import com.google.android.exoplayer2.text.ttml.TtmlDecoder;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Effect;
import com.google.android.exoplayer2.util.PriorityTaskManager;
import com.google.android.exoplayer2.util.Size;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoFrameMetadataListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.CameraMotionListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tv.chili.common.android.libs.logger.ChiliLogger;
import tv.chili.common.android.libs.logger.ChiliLoggerFactory;
import tv.chili.player.android.R;
import tv.chili.player.android.utils.commons.AudioMediaCodecSelector;
import tv.chili.services.preferences.ChiliPreferenceManager;

public class ChiliPlayer implements ExoPlayer {
    /**
     * Passed to the video renderer as its limit on dropped frames between reports, so
     * onDroppedFrames below fires at the latest once 50 frames have been dropped since its last
     * call.
     */
    private static final int MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY = 50;
    private static final String TAG = "ChiliPlayer";

    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that runs
     * the constructor; on a thread without a Looper, construction throws.
     */
    private final Handler mainHandler;
    /**
     * The player that does the real work; it is assigned once, at the end of the constructor, so
     * every delegate below reaches the same instance.
     */
    private final ExoPlayer player;
    /**
     * Filled by buildRenderers in the order video, audio, text; the player receives these same
     * objects, so index i here and in player.getRenderer(i) refer to one renderer.
     */
    private final Renderer[] renderers;
    /**
     * One object acts as the video and audio event listener, the text and metadata output, and the
     * surface callback for both SurfaceHolder and TextureView.
     */
    private final ComponentListener componentListener;
    /**
     * Latest input formats reported by the renderers; null before the first report and null again
     * once the matching renderer is disabled.
     */
    private Format videoFormat;
    private Format audioFormat;
    /**
     * Optional debug listeners that get a copy of each renderer event that componentListener
     * handles; null means nothing is copied.
     */
    private AudioRendererEventListener audioDebugListener;
    private VideoRendererEventListener videoDebugListener;
    /**
     * Surface last sent to the video renderer, owned by this class: setVideoSurfaceInternal
     * releases it when a different Surface, or null, takes its place.
     */
    private Surface surface;
    /**
     * Holder or texture view whose callbacks point at componentListener; every surface setter
     * calls removeSurfaceCallbacks first, so at most one of these two fields is non-null at a
     * time.
     */
    private SurfaceHolder surfaceHolder;
    private TextureView textureView;
    /**
     * Single receivers; each setter replaces the previous one, and componentListener checks for
     * null before each call, so null simply stops forwarding.
     */
    private TextOutput textOutput;
    private MetadataOutput metadataOutput;
    private VideoListener videoListener;
    /**
     * Counters handed over by the renderers when they are enabled, and reset to null when they are
     * disabled.
     */
    private DecoderCounters videoDecoderCounters;
    private DecoderCounters audioDecoderCounters;
    private int audioSessionId;
    private final float volume;
    private boolean videoTracksEnabled;
    private PlaybackParamsHolder playbackParamsHolder;
    private int audioStreamType;
    /**
     * When false, setVideoSurface only detaches the view callbacks and sends nothing to the
     * renderer; the holder, view and texture setters do not read this flag.
     */
    private final boolean useCustomSurfaceView;

    /**
     * The order of steps matters: the renderers field must hold the array before builder.build()
     * runs, because the factory passed to the builder returns that field. A null bandwidthMeter is
     * not passed on, so the builder keeps its own default.
     */
    ChiliPlayer(Context appContext, long allowedJoiningTimeMs, TrackSelector trackSelector, BandwidthMeter bandwidthMeter, MediaSource.Factory mediaSourceFactory, boolean useCustomSurfaceView) {
        this.useCustomSurfaceView = useCustomSurfaceView;
        this.mainHandler = new Handler();
        this.componentListener = new ComponentListener();
        ChiliLogger logger = ChiliLoggerFactory.getInstance(ChiliPlayer.class);
        logger.debug("Build load control");
        DefaultLoadControl loadControl = new DefaultLoadControl();
        logger.debug("Build video and audio renderers");
        List<Renderer> rendererBuilder = new ArrayList();
        this.buildRenderers(appContext, rendererBuilder, allowedJoiningTimeMs);
        this.renderers = rendererBuilder.toArray(new Renderer[0]);
        logger.debug("Set audio session id and initial volume");
        this.audioSessionId = 0;
        this.volume = 1.0F;
        logger.debug("Build the player");
        // The handler and listeners the player offers are ignored; the renderers were already
        // built with componentListener and mainHandler, so their events go there.
        RenderersFactory rf = (handler, videoRendererEventListener, audioRendererEventListener, textRendererOutput, metadataRendererOutput) -> this.renderers; // With this we can use only our custom renderers
        // Seeking back or forward moves by 30000 ms, so seekForward at 10000 ms asks for 40000 ms.
        // The looper is the application's main looper, which is also what getApplicationLooper
        // returns.
        ExoPlayer.Builder builder = new ExoPlayer.Builder(appContext, rf)
                .setMediaSourceFactory(mediaSourceFactory)
                .setLoadControl(loadControl)
                .setSeekBackIncrementMs(30000)
                .setSeekForwardIncrementMs(30000)
                .setLooper(appContext.getMainLooper())
                .setTrackSelector(trackSelector);
        if (bandwidthMeter != null) {
            builder.setBandwidthMeter(bandwidthMeter);
        }
        player = builder.build();
    }

    /**
     * Appends exactly three renderers, in the order video, audio, text, all reporting to
     * componentListener. This order fixes the indices seen by getRendererType and getRenderer.
     */
    private void buildRenderers(Context context, List<Renderer> renderer, long allowedJoiningTimeMs) {
        renderer.add(new MediaCodecVideoRenderer(context, MediaCodecSelector.DEFAULT, allowedJoiningTimeMs, true, this.mainHandler, this.componentListener, MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY));
        // Reads the audio codec choice from multi-process shared preferences; when the key is
        // absent, the stereo key string is returned as the default.
        String audioPreferenceKey = ChiliPreferenceManager.Companion.getMultiProcessSharedPreferences(context).getString(
                context.getString(R.string.general_player_setting_audio_codec_key),
                context.getString(R.string.player_setting_audio_codec_stereo_key));
        // Only an exact match with the digital plus key selects DIGITAL_PLUS. Any other stored
        // value, including one this code does not know, falls back to STEREO.
        boolean isDigitalPlus = audioPreferenceKey.equals(
                context.getString(R.string.player_setting_audio_codec_digital_plus_key));
        AudioMediaCodecSelector audioMediaCodecSelector = new AudioMediaCodecSelector(isDigitalPlus ? AudioMediaCodecSelector.DIGITAL_PLUS : AudioMediaCodecSelector.STEREO);
        // The sink gets the device's reported audio capabilities and an empty processor array, so
        // no extra audio processors are added to the chain.
        renderer.add(new MediaCodecAudioRenderer(context, audioMediaCodecSelector, true, this.mainHandler, this.componentListener, new DefaultAudioSink.Builder()
                .setAudioCapabilities(AudioCapabilities.getCapabilities(context))
                .setAudioProcessors(new AudioProcessor[0])
                .build()));
        // Cues are delivered to componentListener on the main looper; the decoder factory below
        // limits the renderer to TTML.
        renderer.add(new TextRenderer(this.componentListener, context.getMainLooper(), new SubtitleDecoderFactory() {
            @Override
            public SubtitleDecoder createDecoder(Format format) {
                // The format is not inspected, so every format that reaches this method gets a new
                // TTML decoder.
                return new TtmlDecoder();
            }

            @Override
            public boolean supportsFormat(Format format) {
                // Accepts exactly the sample MIME type application/ttml+xml. A null MIME type is
                // rejected before equals is called, and every other subtitle type is unsupported.
                return format.sampleMimeType != null && format.sampleMimeType.equals("application/ttml+xml");
            }
        }));

    }

    /**
     * Registers the listener on the wrapped player, the same way addAnalyticsListener does further
     * down.
     */
    public void addAnalyticListener(final AnalyticsListener analyticListener) {
        if (player != null) {
            player.addAnalyticsListener(analyticListener);
        }
    }

    /**
     * Detaches componentListener from the current texture view or holder and forgets it, so later
     * view lifecycle events no longer change the surface. The surface field is left as it is; the
     * caller decides what replaces it.
     */
    private void removeSurfaceCallbacks() {
        if (this.textureView != null) {
            this.textureView.setSurfaceTextureListener(null);
            this.textureView = null;
        }

        if (this.surfaceHolder != null) {
            this.surfaceHolder.removeCallback(this.componentListener);
            this.surfaceHolder = null;
        }

    }

    /**
     * Sends the new Surface, which may be null, to the video renderer as a player message. If a
     * different non-null Surface was set before, it then waits until every message is delivered
     * and releases the old one. Waiting first keeps the renderer from drawing to a released
     * Surface. Passing the current Surface again still sends a message but releases nothing.
     */
    private void setVideoSurfaceInternal(Surface surface) {
        List<PlayerMessage> messages = new ArrayList();
        Renderer[] rendererArray = this.renderers;
        int renderersCount = rendererArray.length;

        for (int idx = 0; idx < renderersCount; ++idx) {
            Renderer renderer = rendererArray[idx];
            // Track type 2 is ExoPlayer's video type, so of the three renderers only the
            // MediaCodecVideoRenderer is addressed. Message type 1 with the Surface as payload
            // sets its video output, and send() returns the message so delivery can be awaited.
            if (renderer.getTrackType() == 2) {
                messages.add(player.createMessage(renderer).setType(1).setPayload(surface).send());
            }
        }

        // Example: switching from Surface A to null blocks until the renderer has taken null, then
        // releases A; switching from null to A releases nothing.
        if (this.surface != null && this.surface != surface) {
            try {
                Iterator iterator = messages.iterator();

                while (iterator.hasNext()) {
                    PlayerMessage message = (PlayerMessage) iterator.next();
                    message.blockUntilDelivered();
                }
            } catch (InterruptedException e) {
                // Restores the thread's interrupt flag instead of swallowing it; the old Surface
                // is still released right after.
                Thread.currentThread().interrupt();
            }

            this.surface.release();
        }

        // Stored last, so the next call compares against this Surface and knows it owns it.
        this.surface = surface;
    }

    /**
     * The component getters return what the wrapped player gives back, so calls made through them
     * go to that player and do not pass through the surface handling kept here.
     */
    public AudioComponent getAudioComponent() {
        return player.getAudioComponent();
    }

    public VideoComponent getVideoComponent() {
        return player.getVideoComponent();
    }

    public TextComponent getTextComponent() {
        return player.getTextComponent();
    }

    public DeviceComponent getDeviceComponent() {
        return player.getDeviceComponent();
    }

    /**
     * Returns the process main looper directly. This matches the wrapped player, because the
     * constructor set the player's looper to the application context's main looper.
     */
    public Looper getApplicationLooper() {
        return Looper.getMainLooper();
    }

    public void addAudioOffloadListener(AudioOffloadListener listener) {
        player.addAudioOffloadListener(listener);
    }

    public void removeAudioOffloadListener(AudioOffloadListener listener) {
        player.removeAudioOffloadListener(listener);
    }

    public Clock getClock() {
        return player.getClock();
    }

    public void setForegroundMode(boolean foregroundMode) {
        player.setForegroundMode(foregroundMode);
    }

    public void setPriorityTaskManager(PriorityTaskManager priorityTaskManager) {
        player.setPriorityTaskManager(priorityTaskManager);
    }

    public PlayerMessage createMessage(PlayerMessage.Target target) {
        return player.createMessage(target);
    }

    /**
     * Counts the local array, which holds three renderers after construction. getRendererType
     * indexes the same array and throws ArrayIndexOutOfBoundsException outside 0 to 2, while
     * getRenderer asks the player, which holds the same renderers in the same order.
     */
    public int getRendererCount() {
        return renderers.length;
    }

    public int getRendererType(int index) {
        return renderers[index].getTrackType();
    }

    public Renderer getRenderer(int index) {
        return player.getRenderer(index);
    }

    public TrackSelector getTrackSelector() {
        return player.getTrackSelector();
    }

    public Tracks getCurrentTracks() {
        return player.getCurrentTracks();
    }

    public TrackSelectionParameters getTrackSelectionParameters() {
        return player.getTrackSelectionParameters();
    }

    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        player.setTrackSelectionParameters(parameters);
    }

    public MediaMetadata getMediaMetadata() {
        return player.getMediaMetadata();
    }

    public MediaMetadata getPlaylistMetadata() {
        return player.getPlaylistMetadata();
    }

    public void setPlaylistMetadata(MediaMetadata mediaMetadata) {
        player.setPlaylistMetadata(mediaMetadata);
    }

    public Player.Commands getAvailableCommands() {
        return player.getAvailableCommands();
    }

    public boolean isCommandAvailable(int command) {
        return player.isCommandAvailable(command);
    }

    public boolean canAdvertiseSession() {
        return player.canAdvertiseSession();
    }

    public void experimentalSetOffloadSchedulingEnabled(boolean offloadSchedulingEnabled) {
        player.experimentalSetOffloadSchedulingEnabled(offloadSchedulingEnabled);
    }

    public boolean experimentalIsSleepingForOffload() {
        return player.experimentalIsSleepingForOffload();
    }

    public Looper getPlaybackLooper() {
        return player.getPlaybackLooper();
    }

    /**
     * The parameter shadows the player field, so the wrapped player has to be reached as
     * this.player.
     */
    public void addListener(Player.Listener player) {
        this.player.addListener(player);
    }

    public void removeListener(@NotNull Player.Listener player) {
        this.player.removeListener(player);
    }

    public int getPlaybackState() {
        return player.getPlaybackState();
    }

    public int getPlaybackSuppressionReason() {
        return player.getPlaybackSuppressionReason();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Nullable
    public ExoPlaybackException getPlayerError() {
        return player.getPlayerError();
    }

    public void play() {
        player.play();
    }

    public void pause() {
        player.pause();
    }

    public void setPlayWhenReady(boolean load) {
        player.setPlayWhenReady(load);
    }

    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    public int getRepeatMode() {
        return 0;
    }

    public void setRepeatMode(int repeatMode) {
        player.setRepeatMode(repeatMode);
    }

    public boolean getShuffleModeEnabled() {
        return player.getShuffleModeEnabled();
    }

    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        player.setShuffleModeEnabled(shuffleModeEnabled);
    }

    public void setShuffleOrder(ShuffleOrder shuffleOrder) {
        player.setShuffleOrder(shuffleOrder);
    }

    public boolean isLoading() {
        return player.isLoading();
    }

    public void seekToDefaultPosition() {
        player.seekToDefaultPosition();
    }

    public void seekToDefaultPosition(int mediaItemIndex) {
        player.seekToDefaultPosition(mediaItemIndex);
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void seekTo(int mediaItemIndex, long positionMs) {
        player.seekTo(mediaItemIndex, positionMs);
    }

    /**
     * Returns the 30000 ms set in the constructor; for example, seekBack from 45000 ms asks for
     * 15000 ms.
     */
    public long getSeekBackIncrement() {
        return player.getSeekBackIncrement();
    }

    public void seekBack() {
        player.seekBack();
    }

    public long getSeekForwardIncrement() {
        return player.getSeekForwardIncrement();
    }

    public void seekForward() {
        player.seekForward();
    }

    public long getMaxSeekToPreviousPosition() {
        return player.getMaxSeekToPreviousPosition();
    }

    public void setPlaybackParameters(@Nullable PlaybackParameters playbackParameters) {
        player.setPlaybackParameters(playbackParameters);
    }

    public PlaybackParameters getPlaybackParameters() {
        return player.getPlaybackParameters();
    }

    public void setSeekParameters(@Nullable SeekParameters seekParameters) {
        player.setSeekParameters(seekParameters);
    }

    public SeekParameters getSeekParameters() {
        return player.getSeekParameters();
    }

    public void setPauseAtEndOfMediaItems(boolean pauseAtEndOfMediaItems) {
        player.setPauseAtEndOfMediaItems(pauseAtEndOfMediaItems);
    }

    public boolean getPauseAtEndOfMediaItems() {
        return player.getPauseAtEndOfMediaItems();
    }

    public int getCurrentPeriodIndex() {
        return player.getCurrentPeriodIndex();
    }

    public int getCurrentWindowIndex() {
        return player.getCurrentWindowIndex();
    }

    public int getCurrentMediaItemIndex() {
        return player.getCurrentMediaItemIndex();
    }

    public int getNextWindowIndex() {
        return player.getNextWindowIndex();
    }

    public int getNextMediaItemIndex() {
        return player.getNextMediaItemIndex();
    }

    public int getPreviousWindowIndex() {
        return player.getPreviousWindowIndex();
    }

    public int getPreviousMediaItemIndex() {
        return player.getPreviousMediaItemIndex();
    }

    @Nullable
    public MediaItem getCurrentMediaItem() {
        return player.getCurrentMediaItem();
    }

    public int getMediaItemCount() {
        return player.getMediaItemCount();
    }

    @NotNull
    public MediaItem getMediaItemAt(int index) {
        return player.getMediaItemAt(index);
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    public int getBufferedPercentage() {
        return player.getBufferedPercentage();
    }

    public long getTotalBufferedDuration() {
        return player.getTotalBufferedDuration();
    }

    public boolean isCurrentWindowDynamic() {
        return player.isCurrentWindowDynamic();
    }

    public boolean isCurrentMediaItemDynamic() {
        return player.isCurrentMediaItemDynamic();
    }

    public boolean isCurrentWindowLive() {
        return player.isCurrentWindowLive();
    }

    public boolean isCurrentMediaItemLive() {
        return player.isCurrentMediaItemLive();
    }

    public long getCurrentLiveOffset() {
        return player.getCurrentLiveOffset();
    }

    public boolean isCurrentWindowSeekable() {
        return player.isCurrentWindowSeekable();
    }

    public boolean isCurrentMediaItemSeekable() {
        return player.isCurrentMediaItemSeekable();
    }

    public boolean isPlayingAd() {
        return player.isPlayingAd();
    }

    public int getCurrentAdGroupIndex() {
        return player.getCurrentAdGroupIndex();
    }

    public int getCurrentAdIndexInAdGroup() {
        return player.getCurrentAdIndexInAdGroup();
    }

    public long getContentDuration() {
        return player.getContentDuration();
    }

    public long getContentPosition() {
        return player.getContentPosition();
    }

    public long getContentBufferedPosition() {
        return player.getContentBufferedPosition();
    }

    public AudioAttributes getAudioAttributes() {
        return player.getAudioAttributes();
    }

    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        player.setAudioAttributes(audioAttributes, handleAudioFocus);
    }

    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    public float getVolume() {
        return player.getVolume();
    }

    public DeviceInfo getDeviceInfo() {
        return player.getDeviceInfo();
    }

    public int getDeviceVolume() {
        return player.getDeviceVolume();
    }

    public boolean isDeviceMuted() {
        return player.isDeviceMuted();
    }

    public void increaseDeviceVolume() {
        player.increaseDeviceVolume();
    }

    public void decreaseDeviceVolume() {
        player.decreaseDeviceVolume();
    }

    public void setDeviceVolume(int volume) {
        player.setDeviceVolume(volume);
    }

    public void setDeviceMuted(boolean muted) {
        player.setDeviceMuted(muted);
    }

    /**
     * Always detaches any holder or texture view callbacks. The Surface reaches the renderer only
     * when useCustomSurfaceView is true; otherwise the previously sent Surface stays in place and
     * the argument is not used.
     */
    public void setVideoSurface(@Nullable Surface surface) {
        this.removeSurfaceCallbacks();
        if(useCustomSurfaceView){
            this.setVideoSurfaceInternal(surface);
        }
    }

    /**
     * The clear methods go straight to the wrapped player. They do not touch the surface, holder
     * or texture view tracked here, and they do not detach componentListener.
     */
    public void clearVideoSurface() {
        player.clearVideoSurface();
    }

    public void clearVideoSurface(@Nullable Surface surface) {
        player.clearVideoSurface(surface);
    }

    /**
     * Keeps the holder, sends its current Surface at once, and then registers componentListener so
     * that later create and destroy callbacks send or clear the Surface. A null holder clears the
     * video output and releases the previously held Surface.
     */
    public void setVideoSurfaceHolder(@Nullable SurfaceHolder surfaceHolder) {
        this.removeSurfaceCallbacks();
        this.surfaceHolder = surfaceHolder;
        if (surfaceHolder == null) {
            this.setVideoSurfaceInternal(null);
        } else {
            // Sending comes before addCallback, so the current Surface is already set when the
            // first holder callback can arrive.
            this.setVideoSurfaceInternal(surfaceHolder.getSurface());
            surfaceHolder.addCallback(this.componentListener);
        }

    }

    public void clearVideoSurfaceHolder(@Nullable SurfaceHolder surfaceHolder) {
        player.clearVideoSurfaceHolder(surfaceHolder);
    }

    /**
     * A null view maps to a null holder, which clears the output the same way
     * setVideoSurfaceHolder(null) does.
     */
    public void setVideoSurfaceView(@Nullable SurfaceView surfaceView) {
        SurfaceHolder surfaceHolder = surfaceView == null ? null : surfaceView.getHolder();
        this.setVideoSurfaceHolder(surfaceHolder);
    }

    public void clearVideoSurfaceView(@Nullable SurfaceView surfaceView) {
        player.clearVideoSurfaceView(surfaceView);
    }

    /**
     * Follows the same steps as the holder path, except that the Surface is created here from the
     * view's SurfaceTexture. This class owns that Surface, so it is released when it is replaced.
     * A null view clears the output.
     */
    public void setVideoTextureView(@Nullable TextureView textureView) {
        this.removeSurfaceCallbacks();
        this.textureView = textureView;
        if (textureView == null) {
            this.setVideoSurfaceInternal(null);
        } else {
            SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
            // If the texture is not available yet, null is sent for now, and
            // onSurfaceTextureAvailable supplies the Surface once the view has one.
            this.setVideoSurfaceInternal(surfaceTexture == null ? null : new Surface(surfaceTexture));
            textureView.setSurfaceTextureListener(this.componentListener);
        }

    }

    public void clearVideoTextureView(@Nullable TextureView textureView) {
        player.clearVideoTextureView(textureView);
    }

    public Size getSurfaceSize() {
        return player.getSurfaceSize();
    }

    public CueGroup getCurrentCues() {
        return player.getCurrentCues();
    }

    /**
     * The media source and media item methods below only forward to the wrapped player; the
     * playlist state lives there, not in this wrapper.
     */
    public void addMediaSources(@NotNull List<MediaSource> mediaSources) {
        player.addMediaSources(mediaSources);
    }

    public void setMediaSources(List<MediaSource> mediaSources) {
        player.setMediaSources(mediaSources);
    }

    public void addMediaSources(int index, @NotNull List<MediaSource> mediaSources) {
        player.addMediaSources(index, mediaSources);
    }

    public void setMediaSources(@NotNull List<MediaSource> mediaSources, boolean resetPosition) {
        player.setMediaSources(mediaSources, resetPosition);
    }

    public void setMediaSources(@NotNull List<MediaSource> mediaSources, int startWindowIndex, long startPositionMs) {
        player.setMediaSources(mediaSources, startWindowIndex, startPositionMs);
    }

    public void addMediaSource(MediaSource mediaSource) {
        player.addMediaSource(mediaSource);
    }

    public void setMediaSource(MediaSource mediaSource) {
        player.setMediaSource(mediaSource);
    }

    public void addMediaSource(int index, @NotNull MediaSource mediaSource) {
        player.addMediaSource(index, mediaSource);
    }

    public void setMediaSource(MediaSource mediaSource, boolean resetPosition) {
        player.setMediaSource(mediaSource, resetPosition);
    }

    public void setMediaSource(MediaSource mediaSource, long startPositionMs) {
        player.setMediaSource(mediaSource, startPositionMs);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        player.prepare(mediaSource, resetPosition, resetState);
    }

    public void prepare(@NotNull MediaSource mediaSource) {
        player.prepare(mediaSource);
    }

    public void setMediaItems(@NotNull List<MediaItem> mediaItems) {
        player.setMediaItems(mediaItems);
    }

    public void setMediaItems(@NotNull List<MediaItem> mediaItems, boolean resetPosition) {
        player.setMediaItems(mediaItems, resetPosition);
    }

    public void setMediaItems(@NotNull List<MediaItem> mediaItems, int startWindowIndex, long startPositionMs) {
        player.setMediaItems(mediaItems, startWindowIndex, startPositionMs);
    }

    public void setMediaItem(@NotNull MediaItem mediaItem) {
        player.setMediaItem(mediaItem);
    }

    public void setMediaItem(@NotNull MediaItem mediaItem, long startPositionMs) {
        player.setMediaItem(mediaItem, startPositionMs);
    }

    public void setMediaItem(@NotNull MediaItem mediaItem, boolean resetPosition) {
        player.setMediaItem(mediaItem, resetPosition);
    }

    public void addMediaItems(@NotNull List<MediaItem> mediaItems) {
        player.addMediaItems(mediaItems);
    }

    public void addMediaItems(int index, @NotNull List<MediaItem> mediaItems) {
        player.addMediaItems(index, mediaItems);
    }

    public void addMediaItem(@NotNull MediaItem mediaItem) {
        player.addMediaItem(mediaItem);
    }

    public void addMediaItem(int index, @NotNull MediaItem mediaItem) {
        player.addMediaItem(index, mediaItem);
    }

    public void clearMediaItems() {
        player.clearMediaItems();
    }

    public void next() {
        player.next();
    }

    public boolean hasNext() {
        return player.hasNext();
    }

    public boolean hasNextWindow() {
        return player.hasNextWindow();
    }

    public boolean hasNextMediaItem() {
        return player.hasNextMediaItem();
    }

    public void previous() {
        player.previous();
    }

    public boolean hasPrevious() {
        return player.hasPrevious();
    }

    public boolean hasPreviousWindow() {
        return player.hasPreviousWindow();
    }

    public boolean hasPreviousMediaItem() {
        return player.hasPreviousMediaItem();
    }

    public void prepare() {
        player.prepare();
    }

    public void stop() {
        player.stop();
    }

    /**
     * Releases the wrapped player; after this call the player must not be used again.
     */
    public void release() {
        player.release();
    }

    public void seekToNext() {
        player.seekToNext();
    }

    public void seekToNextWindow() {
        player.seekToNextWindow();
    }

    public void seekToNextMediaItem() {
        player.seekToNextMediaItem();
    }

    public void seekToPrevious() {
        player.seekToPrevious();
    }

    public void seekToPreviousWindow() {
        player.seekToPreviousWindow();
    }

    public void seekToPreviousMediaItem() {
        player.seekToPreviousMediaItem();
    }

    public void moveMediaItem(int currentIndex, int newIndex) {
        player.moveMediaItem(currentIndex, newIndex);
    }

    public void removeMediaItems(int fromIndex, int toIndex) {
        player.removeMediaItems(fromIndex, toIndex);
    }

    public void moveMediaItems(int fromIndex, int toIndex, int newIndex) {
        player.moveMediaItems(fromIndex, toIndex, newIndex);
    }

    public void removeMediaItem(int index) {
        player.removeMediaItem(index);
    }

    public void replaceMediaItems(int fromIndex, int toIndex, List<MediaItem> mediaItems) {
    }

    public void replaceMediaItem(int index, MediaItem mediaItem) {
    }

    public AnalyticsCollector getAnalyticsCollector() {
        return player.getAnalyticsCollector();
    }

    /**
     * Here the parameter named player is an analytics listener, and this.player is the wrapped
     * player.
     */
    public void addAnalyticsListener(AnalyticsListener player) {
        this.player.addAnalyticsListener(player);
    }

    public void removeAnalyticsListener(AnalyticsListener player) {
        this.player.removeAnalyticsListener(player);
    }

    public void setHandleAudioBecomingNoisy(boolean handleAudioBecomingNoisy) {
        player.setHandleAudioBecomingNoisy(handleAudioBecomingNoisy);
    }

    public void setWakeMode(int wakeMode) {
        player.setWakeMode(wakeMode);
    }

    public boolean isTunnelingEnabled() {
        return player.isTunnelingEnabled();
    }

    public void setSkipSilenceEnabled(boolean skipSilenceEnabled) {
        player.setSkipSilenceEnabled(skipSilenceEnabled);
    }

    public boolean getSkipSilenceEnabled() {
        return player.getSkipSilenceEnabled();
    }

    public void setVideoScalingMode(int videoScalingMode) {
        player.setVideoScalingMode(videoScalingMode);
    }

    public int getVideoScalingMode() {
        return player.getVideoScalingMode();
    }

    public void setVideoChangeFrameRateStrategy(int videoChangeFrameRateStrategy) {
        player.setVideoChangeFrameRateStrategy(videoChangeFrameRateStrategy);
    }

    public int getVideoChangeFrameRateStrategy() {
        return player.getVideoChangeFrameRateStrategy();
    }

    public void setVideoEffects(List<Effect> list) {

    }

    public VideoSize getVideoSize() {
        return player.getVideoSize();
    }

    /**
     * Holds a platform PlaybackParams for getPlaybackParams; the API 23 target matches the level
     * at which the platform added PlaybackParams.
     */
    @TargetApi(23)
    private static final class PlaybackParamsHolder {
        public final PlaybackParams params;

        public PlaybackParamsHolder(PlaybackParams params) {
            this.params = params;
        }
    }

    /**
     * Receives every renderer event and surface lifecycle event for the wrapper. It stores formats
     * and decoder counters in the outer fields, copies events to the optional outer listeners, and
     * turns SurfaceHolder and TextureView lifecycle callbacks into setVideoSurfaceInternal calls.
     * Video and audio events are posted through mainHandler, so the outer fields are written on
     * that handler's thread.
     */
    private final class ComponentListener implements VideoRendererEventListener, AudioRendererEventListener, TextOutput, MetadataOutput, SurfaceHolder.Callback, TextureView.SurfaceTextureListener, MediaSourceEventListener {
        /**
         * The video listener gets a call with no arguments, while the debug listener also gets the
         * output object and the render time.
         */
        @Override
        public void onRenderedFirstFrame(Object output, long renderTimeMs) {
            if (videoListener != null) {
                videoListener.onRenderedFirstFrame();
            }

            if (videoDebugListener != null) {
                videoDebugListener.onRenderedFirstFrame(output, renderTimeMs);
            }

        }

        /**
         * The same VideoSize object goes to both listeners, video listener first.
         */
        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            if (videoListener != null) {
                videoListener.onVideoSizeChanged(videoSize);
            }

            if (videoDebugListener != null) {
                videoDebugListener.onVideoSizeChanged(videoSize);
            }

        }

        @Override
        public void onMetadata(@NotNull Metadata metadata) {
            if (metadataOutput != null)
                metadataOutput.onMetadata(metadata);
        }

        /**
         * Both cue overloads behave the same way: each forwards to the matching textOutput method
         * when a text output is set.
         */
        @Override
        public void onCues(@NotNull List<Cue> cues) {
            if (textOutput != null)
                textOutput.onCues(cues);
        }

        @Override
        public void onCues(@NotNull CueGroup cueGroup) {
            if (textOutput != null)
                textOutput.onCues(cueGroup);
        }

        /**
         * Counters are stored before the debug listener runs, so getVideoDecoderCounters already
         * returns them inside that callback.
         */
        @Override
        public void onVideoEnabled(DecoderCounters counters) {
            videoDecoderCounters = counters;
            if (videoDebugListener != null) {
                videoDebugListener.onVideoEnabled(counters);
            }

        }

        @Override
        public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            if (videoDebugListener != null) {
                videoDebugListener.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
            }

        }

        /**
         * The format is stored before the debug listener is told, so getVideoFormat returns the
         * new format during its callback.
         */
        @Override
        public void onVideoInputFormatChanged(Format format) {
            videoFormat = format;
            if (videoDebugListener != null) {
                videoDebugListener.onVideoInputFormatChanged(format);
            }

        }

        /**
         * The debug listener is told first and the fields are cleared afterwards, so
         * getVideoFormat still returns the last format during that callback.
         */
        @Override
        public void onVideoDisabled(DecoderCounters counters) {
            if (videoDebugListener != null) {
                videoDebugListener.onVideoDisabled(counters);
            }

            videoFormat = null;
            videoDecoderCounters = null;
        }

        /**
         * Dropped-frame counts arrive in batches bounded by
         * MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY. Only the debug listener hears them, and nothing
         * is kept here.
         */
        @Override
        public void onDroppedFrames(int count, long elapsedMs) {
            if (videoDebugListener != null) {
                videoDebugListener.onDroppedFrames(count, elapsedMs);
            }
        }

        /**
         * As on the video side, the counters are stored before the debug listener is called.
         */
        @Override
        public void onAudioEnabled(DecoderCounters counters) {
            audioDecoderCounters = counters;
            if (audioDebugListener != null) {
                audioDebugListener.onAudioEnabled(counters);
            }

        }

        @Override
        public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            if (audioDebugListener != null) {
                audioDebugListener.onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
            }

        }

        /**
         * The format is stored before the debug listener runs, so getAudioFormat is already
         * current inside that callback.
         */
        @Override
        public void onAudioInputFormatChanged(Format format) {
            audioFormat = format;
            if (audioDebugListener != null) {
                audioDebugListener.onAudioInputFormatChanged(format);
            }

        }

        /**
         * After the debug listener has run, this clears the format and counters and also sets the
         * audioSessionId field to 0.
         */
        @Override
        public void onAudioDisabled(DecoderCounters counters) {
            if (audioDebugListener != null) {
                audioDebugListener.onAudioDisabled(counters);
            }

            audioFormat = null;
            audioDecoderCounters = null;
            audioSessionId = 0;
        }

        /**
         * Ignored; only the creation and destruction of the holder's Surface change what is sent
         * to the renderer.
         */
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        /**
         * Resends the holder's Surface each time the holder reports that it has been created.
         */
        public void surfaceCreated(SurfaceHolder holder) {
            setVideoSurfaceInternal(holder.getSurface());
        }

        /**
         * Sending null also makes setVideoSurfaceInternal wait for delivery and then release the
         * Surface held until now.
         */
        public void surfaceDestroyed(SurfaceHolder holder) {
            setVideoSurfaceInternal(null);
        }

        /**
         * Wraps the new texture in a Surface owned by this class; the next replacement releases
         * it.
         */
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            setVideoSurfaceInternal(new Surface(surfaceTexture));
        }

        /**
         * Ignored, like surfaceChanged; a size change does not create a new Surface here.
         */
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        /**
         * The callbacks are detached, and the surface is replaced by null and released. Returning
         * true leaves release of the SurfaceTexture to the TextureView.
         */
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            removeSurfaceCallbacks();
            setVideoSurfaceInternal(null);
            return true;
        }

        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    }

    /**
     * componentListener calls onVideoSizeChanged and onRenderedFirstFrame, while the public
     * onAdStarted and onAdEnded methods call the two ad callbacks.
     */
    public interface VideoListener {
        void onVideoSizeChanged(VideoSize videoSize);

        void onRenderedFirstFrame();

        void onVideoTracksDisabled();

        void onAdEnded();

        void onAdStarted(boolean startedOwnAd);
    }

    /**
     * Replaces the single text receiver; null stops cue forwarding from the next event on.
     */
    public void setTextOutput(TextOutput textOutput) {
        this.textOutput = textOutput;
    }

    /**
     * Replaces the single metadata receiver; null stops forwarding.
     */
    public void setMetadataOutput(MetadataOutput metadataOutput) {
        this.metadataOutput = metadataOutput;
    }

    /**
     * Replaces the video listener. onAdStarted and onAdEnded call it without a null check, so it
     * must be set before either of them is used.
     */
    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * Replaces the audio debug listener; it takes effect from the next audio event.
     */
    public void setAudioDebugListener(AudioRendererEventListener audioDebugListener) {
        this.audioDebugListener = audioDebugListener;
    }

    /**
     * Replaces the video debug listener; it takes effect from the next video event.
     */
    public void setVideoDebugListener(VideoRendererEventListener videoDebugListener) {
        this.videoDebugListener = videoDebugListener;
    }

    public int getAudioStreamType() {
        return audioStreamType;
    }

    // WARNING ANDROID 6 SDK Requires 23
    @TargetApi(23)
    public PlaybackParams getPlaybackParams() {
        // Returns null while no holder has been set.
        return playbackParamsHolder == null ? null : playbackParamsHolder.params;
    }

    // WARNING ANDROID 6 SDK Requires 23
    @Deprecated
    @TargetApi(23)
    public void setPlaybackParams(@Nullable PlaybackParams params) {
        // allowDefaults marks unset values as defaults, so that getSpeed and getPitch can be read.
        // Only speed and pitch reach the player: speed 1.5 and pitch 1.0 become
        // PlaybackParameters(1.5, 1.0). A null argument passes null on.
        if (params != null) {
            params.allowDefaults();
        }
        setPlaybackParameters(params != null ? new PlaybackParameters(params.getSpeed(), params.getPitch()) : null);
    }

    /**
     * Changes the speed only; ExoPlayer keeps the current pitch when its speed is set this way.
     */
    public void setPlaybackSpeed(float speed) {
        player.setPlaybackSpeed(speed);
    }

    /**
     * Forwards straight to videoListener rather than through componentListener.
     */
    public void onAdStarted(boolean startedOwnAd) {
        videoListener.onAdStarted(startedOwnAd);
    }

    public void onAdEnded() {
        videoListener.onAdEnded();
    }

    /**
     * The session id is read from and written to the wrapped player, not the local field.
     */
    public void setAudioSessionId(int audioSessionId) {
        player.setAudioSessionId(audioSessionId);
    }

    public int getAudioSessionId() {
        return player.getAudioSessionId();
    }

    /**
     * Return what componentListener last stored: null until the matching renderer is enabled, and
     * null again after it is disabled.
     */
    public DecoderCounters getVideoDecoderCounters() {
        return videoDecoderCounters;
    }

    public DecoderCounters getAudioDecoderCounters() {
        return audioDecoderCounters;
    }

    /**
     * Return the last reported input format, or null before the first report and after the
     * renderer is disabled.
     */
    public Format getVideoFormat() {
        return videoFormat;
    }

    public Format getAudioFormat() {
        return audioFormat;
    }

    /**
     * The frame metadata, camera motion and aux effect methods go straight to the wrapped player.
     */
    public void setVideoFrameMetadataListener(VideoFrameMetadataListener listener) {
        player.setVideoFrameMetadataListener(listener);
    }

    public void clearVideoFrameMetadataListener(VideoFrameMetadataListener listener) {
        player.clearVideoFrameMetadataListener(listener);
    }

    public void setCameraMotionListener(CameraMotionListener listener) {
        player.setCameraMotionListener(listener);
    }

    public void clearCameraMotionListener(CameraMotionListener listener) {
        player.clearCameraMotionListener(listener);
    }

    public void setAuxEffectInfo(AuxEffectInfo auxEffectInfo) {
        player.setAuxEffectInfo(auxEffectInfo);
    }

    public void clearAuxEffectInfo() {
        player.clearAuxEffectInfo();
    }

    public void setPreferredAudioDevice(AudioDeviceInfo audioDeviceInfo) {
        player.setPreferredAudioDevice(audioDeviceInfo);
    }

    /**
     * The track, timeline and manifest getters return the wrapped player's current state without
     * copying it here.
     */
    @NotNull
    public TrackGroupArray getCurrentTrackGroups() {
        return player.getCurrentTrackGroups();
    }

    @NotNull
    public Timeline getCurrentTimeline() {
        return player.getCurrentTimeline();
    }

    @NotNull
    public TrackSelectionArray getCurrentTrackSelections() {
        return player.getCurrentTrackSelections();
    }

    public Object getCurrentManifest() {
        return player.getCurrentManifest();
    }

    /**
     * Gives direct access to the wrapped player; surface calls made on it bypass
     * setVideoSurfaceInternal and the view callback handling in this class.
     */
    public ExoPlayer getPlayer() {
        return player;
    }

    @Override
    public void increaseDeviceVolume(int i) {
    }

    @Override
    public void decreaseDeviceVolume(int i) {
    }

    @Override
    public void setDeviceMuted(boolean b, int i) {
    }

    @Override
    public void setDeviceVolume(int i, int i1) {
    }
}
