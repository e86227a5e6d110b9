package tv.chili.drm;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import tv.chili.drm.android.utils.commons.DrmEventLogger;
import tv.chili.services.data.configuration.Configuration;

/**
 * Prepares playback and licences for the stream types it declares. The player asks every presenter for
 * the stream types and modes it can play, the session picks one, and the presenter registered for that
 * type builds the media source (online), the DRM session manager (offline) or the licence (downloads).
 */
public abstract class DrmPresenter {
    /** Weights of the accepted stream types and modes, as the session request sends them. */
    static final String MP4_CLEAR = "mp4/clear";
    static final String MPD_CLEAR_H264 = "mpd/clear+h264";
    static final String MPD_CLEAR_H265 = "mpd/clear+h265.sdr";
    static final String MPD_CENC = "mpd/cenc";
    static final String MPD_CENC_H264 = "mpd/cenc+h264";
    static final String MPD_CENC_H265_SDR = "mpd/cenc+h265.sdr";
    static final String MPD_CENC_H265_HDR = "mpd/cenc+h265.hdr";
    static final String MONO_MODE = "mono/strict";
    static final String CODEC_MODE = "multi/codec-compatibility";

    private final Set<DrmListener> drmListeners = new CopyOnWriteArraySet<>();
    private final Set<DrmReadyListener> readyListeners = new CopyOnWriteArraySet<>();
    @Nullable
    private DrmView view;
    @Nullable
    private Configuration configuration;

    /** Stream types this presenter plays on this device, keyed by type, valued with their weight. */
    @NonNull
    public abstract Map<String, String> getStreamTypes();

    /** Stream modes this presenter accepts, keyed by mode, valued with their weight. */
    @NonNull
    public abstract Map<String, String> getStreamModes();

    /** Stream types this presenter can download, keyed by type, valued with their weight. */
    @NonNull
    public abstract Map<String, String> getFormatTypes();

    @NonNull
    public Map<String, String> formats() { return getFormatTypes(); }

    /** Builds the media source factory for a streaming session; listeners get onMediaSourcePrepared. */
    public abstract void prepareMediaSource(String sessionId, @NonNull Context context, @Nullable Handler handler,
                                            @Nullable DrmEventLogger eventLogger, @Nullable BandwidthMeter bandwidthMeter);

    /** Gets the licence of an asset to download; the attached view gets the licence or the error. */
    public abstract void load(@NonNull Uri uri, String sessionId, @NonNull Context context, @Nullable Handler handler,
                              @Nullable DrmEventLogger eventLogger);

    /** Prepares the playback of a downloaded asset; ready listeners get the DRM session manager. */
    public abstract void prepare(@NonNull Uri uri, String sessionId, String licenseId, @NonNull Context context,
                                 @Nullable Handler handler, @Nullable DrmEventLogger eventLogger,
                                 @Nullable BandwidthMeter bandwidthMeter);

    @Nullable
    public Configuration getConfiguration() { return configuration; }

    public void setConfiguration(@Nullable Configuration configuration) { this.configuration = configuration; }

    public void attachView(@Nullable DrmView view) { this.view = view; }

    /** Detaches the view if it is the attached one. */
    public void detachView(@Nullable DrmView view) {
        if (this.view == view) this.view = null;
    }

    public void addDrmListener(@NonNull DrmListener listener) { drmListeners.add(listener); }

    public void removeDrmListener(@NonNull DrmListener listener) { drmListeners.remove(listener); }

    public void addListener(@NonNull DrmListener listener) { addDrmListener(listener); }

    public void removeListener(@NonNull DrmListener listener) { removeDrmListener(listener); }

    public void registerListener(@NonNull DrmReadyListener listener) { readyListeners.add(listener); }

    /** Drops the listeners and the view. */
    public void release() {
        drmListeners.clear();
        readyListeners.clear();
        view = null;
    }

    protected void notifyMediaSourcePrepared(@Nullable Handler handler, @NonNull MediaSource.Factory factory) {
        post(handler, () -> {
            for (DrmListener l : drmListeners) l.onMediaSourcePrepared(factory);
        });
    }

    protected void notifyDrmReady(@Nullable Handler handler, @NonNull DefaultDrmSessionManager manager, @NonNull Uri uri) {
        post(handler, () -> {
            for (DrmReadyListener l : readyListeners) l.onModularDRMReady(manager, uri);
        });
    }

    protected void notifyLicenseDownloaded(@Nullable Handler handler, @NonNull License license, @NonNull Uri uri) {
        post(handler, () -> {
            DrmView v = view;
            if (v != null) v.onLicenseDownloaded(license, uri.toString());
        });
    }

    protected void notifyLicenseError(@Nullable Handler handler, @NonNull String error, @NonNull Uri uri) {
        post(handler, () -> {
            DrmView v = view;
            if (v != null) v.onLicenseDownloadError(error, uri.toString());
        });
    }

    private static void post(@Nullable Handler handler, @NonNull Runnable r) {
        if (handler != null) handler.post(r); else r.run();
    }
}
