package tv.chili.drm.android.utils.commons;

import android.media.MediaDrm;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;

import java.util.LinkedHashMap;
import java.util.Map;

import tv.chili.common.android.libs.utils.CrashlyticsUtils;

/**
 * Writes the device's Widevine facts (support, security level, version, HDCP levels) as crash-report
 * keys, so that playback and licence failures can be read against them.
 */
public class DrmInfoKeys {
    private static final String[] PROPERTIES = {"securityLevel", "version", "hdcpLevel", "maxHdcpLevel"};

    public static void setKeys(@NonNull CrashlyticsUtils crashlyticsUtils) {
        for (Map.Entry<String, String> key : readKeys().entrySet()) {
            crashlyticsUtils.setKey(key.getKey(), key.getValue());
        }
    }

    /** "drm-widevine" ("supported"/"unsupported"), then "drm-widevine-&lt;property&gt;" for each readable property. */
    @NonNull
    static Map<String, String> readKeys() {
        Map<String, String> keys = new LinkedHashMap<>();
        boolean supported;
        try {
            supported = MediaDrm.isCryptoSchemeSupported(C.WIDEVINE_UUID);
        } catch (Exception e) {
            supported = false;
        }
        keys.put("drm-widevine", supported ? "supported" : "unsupported");
        if (!supported) return keys;
        MediaDrm mediaDrm = null;
        try {
            mediaDrm = new MediaDrm(C.WIDEVINE_UUID);
            for (String property : PROPERTIES) {
                try {
                    keys.put("drm-widevine-" + property, mediaDrm.getPropertyString(property));
                } catch (Exception e) {
                    // the device does not expose this property
                }
            }
        } catch (Exception e) {
            keys.put("drm-widevine-error", String.valueOf(e.getMessage()));
        } finally {
            if (mediaDrm != null) {
                if (Build.VERSION.SDK_INT >= 28) mediaDrm.close(); else mediaDrm.release();
            }
        }
        return keys;
    }
}
