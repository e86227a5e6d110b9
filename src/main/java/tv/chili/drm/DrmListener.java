package tv.chili.drm;

import com.google.android.exoplayer2.source.MediaSource;

/** Told when a presenter has built the media source factory for a streaming session. */
public interface DrmListener {
    void onMediaSourcePrepared(MediaSource.Factory mediaSourceFactory);
}
