package tv.chili.drm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * The DRM presenters of the app, one registered per stream type (for example "mp4/clear",
 * "mpd/cenc+h264"). A streaming session's stream type picks the presenter; its stream mode is kept as the
 * current DRM mode. Also holds the bandwidth meter the players share.
 */
public class DrmManager {
    public static final String DEFAULT_DRM_MODE = "mono/strict";

    private static DrmManager instance;

    private final Map<String, DrmPresenter> presenters = new LinkedHashMap<>();
    private String currentDrmMode = DEFAULT_DRM_MODE;
    @Nullable
    private BandwidthMeter bandwidthMeter;

    @NonNull
    public static synchronized DrmManager getInstance() {
        if (instance == null) instance = new DrmManager();
        return instance;
    }

    /** Registers the presenter of a stream type, replacing an earlier one. */
    public synchronized void register(@NonNull String streamType, @NonNull DrmPresenter presenter) {
        presenters.put(streamType, presenter);
    }

    /** The registered presenters, each once, in registration order. */
    @NonNull
    public synchronized List<DrmPresenter> getDrmPresenters() {
        return new ArrayList<>(new LinkedHashSet<>(presenters.values()));
    }

    @NonNull
    public List<DrmPresenter> presenters() { return getDrmPresenters(); }

    /**
     * The presenter registered for the stream type (null when none is), making the stream mode the
     * current DRM mode.
     */
    @Nullable
    public synchronized DrmPresenter getDrmPresenter(@Nullable String streamType, @NonNull String streamMode,
                                                     @Nullable Context context) {
        if (context != null && bandwidthMeter == null) {
            bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context);
        }
        currentDrmMode = streamMode;
        return streamType != null ? presenters.get(streamType) : null;
    }

    @Nullable
    public DrmPresenter selectPresenter(@Nullable String streamType, @NonNull String streamMode, @Nullable Context context) {
        return getDrmPresenter(streamType, streamMode, context);
    }

    /** Like getDrmPresenter, but an unknown stream type is an error. */
    @NonNull
    public DrmPresenter buildDrmPresenter(@Nullable String streamType, @NonNull String streamMode, @Nullable Context context) {
        DrmPresenter presenter = getDrmPresenter(streamType, streamMode, context);
        if (presenter == null) throw new IllegalArgumentException("No DRM presenter for stream type " + streamType);
        return presenter;
    }

    @NonNull
    public synchronized String getCurrentDrmMode() { return currentDrmMode; }

    public synchronized void setCurrentDrmMode(@NonNull String drmMode) { currentDrmMode = drmMode; }

    @NonNull
    public String getStreamMode() { return getCurrentDrmMode(); }

    public void setStreamMode(@NonNull String streamMode) { setCurrentDrmMode(streamMode); }

    /** The bandwidth meter for the player (null until a presenter was picked with a context). */
    @Nullable
    public synchronized BandwidthMeter getDrmConfig() { return bandwidthMeter; }

    @Nullable
    public BandwidthMeter getPlaybackSettings() { return getDrmConfig(); }

    /** Releases the presenters' listeners and views. */
    public synchronized void release() {
        for (DrmPresenter presenter : getDrmPresenters()) presenter.release();
    }
}
