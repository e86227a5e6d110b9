package tv.chili.drm.android.utils.commons;

import androidx.annotation.NonNull;

import tv.chili.common.android.libs.utils.CrashlyticsUtils;

/** The device's DRM facts for crash reports of offline playback (the keys of {@link DrmInfoKeys}). */
public class DrmInfo {
    public static void setInfoKeys(@NonNull CrashlyticsUtils crashlyticsUtils) {
        DrmInfoKeys.setKeys(crashlyticsUtils);
    }
}
