/*
 * Gives the player a DRM callback that never contacts a licence or provisioning server. Both
 * request methods throw a MediaDrmCallbackException made by refused, and its cause is an
 * IOException carrying REFUSED.
 */
package tv.chili.drm;

import android.net.Uri;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.Collections;
import java.util.UUID;

/**
 * The licence server of this build: the device's DRM is not rebuilt here, and every key or provisioning
 * request is refused.
 */
class RefusingLicenseCallback implements MediaDrmCallback {
    static final String REFUSED = "License refused";

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        throw refused(request.getDefaultUrl());
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        throw refused(request.getLicenseServerUrl());
    }

    static MediaDrmCallbackException refused(String url) {
        // A null URL becomes an empty Uri so that a DataSpec can still be built.
        Uri uri = Uri.parse(url != null ? url : "");
        // No request was sent, so the exception carries no response headers and zero loaded bytes.
        return new MediaDrmCallbackException(new DataSpec(uri), uri, Collections.emptyMap(), 0, new IOException(REFUSED));
    }
}
