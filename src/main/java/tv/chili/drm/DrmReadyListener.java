package tv.chili.drm;

import android.net.Uri;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

/** Told when the DRM session manager for a downloaded (offline) asset is ready. */
public interface DrmReadyListener {
    void onModularDRMReady(DefaultDrmSessionManager drmSessionManager, Uri uri);
}
