package tv.chili.drm;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import tv.chili.drm.android.utils.commons.DrmEventLogger;

/** The presenter of clear (unencrypted) progressive MP4 streams: no licence is involved. */
public class ClearDrmPresenter extends DrmPresenter {

    @NonNull
    @Override
    public Map<String, String> getStreamTypes() {
        return Collections.singletonMap(MP4_CLEAR, MP4_CLEAR + ";q=0.1");
    }

    @NonNull
    @Override
    public Map<String, String> getStreamModes() {
        return Collections.singletonMap(MONO_MODE, MONO_MODE + ";q=0.7");
    }

    @NonNull
    @Override
    public Map<String, String> getFormatTypes() {
        return new LinkedHashMap<>(getStreamTypes());
    }

    @Override
    public void prepareMediaSource(String sessionId, @NonNull Context context, @Nullable Handler handler,
                                   @Nullable DrmEventLogger eventLogger, @Nullable BandwidthMeter bandwidthMeter) {
        DefaultDataSource.Factory dataSource = new DefaultDataSource.Factory(context);
        if (bandwidthMeter != null && bandwidthMeter.getTransferListener() != null) {
            dataSource.setTransferListener(bandwidthMeter.getTransferListener());
        }
        notifyMediaSourcePrepared(handler, new DefaultMediaSourceFactory(dataSource));
    }

    /** Clear content has no licence: the result says no DRM type applies. */
    @Override
    public void load(@NonNull Uri uri, String sessionId, @NonNull Context context, @Nullable Handler handler,
                     @Nullable DrmEventLogger eventLogger) {
        notifyLicenseDownloaded(handler, new License("drm_type_notfound", sessionId, 0), uri);
    }

    @Override
    public void prepare(@NonNull Uri uri, String sessionId, String licenseId, @NonNull Context context,
                        @Nullable Handler handler, @Nullable DrmEventLogger eventLogger,
                        @Nullable BandwidthMeter bandwidthMeter) {
        prepareMediaSource(sessionId, context, handler, eventLogger, bandwidthMeter);
    }
}
