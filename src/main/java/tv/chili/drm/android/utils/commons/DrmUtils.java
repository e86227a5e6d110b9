package tv.chili.drm.android.utils.commons;

import androidx.annotation.NonNull;

import tv.chili.common.android.libs.utils.CrashlyticsUtils;

/** DRM helpers of the download flow. */
public class DrmUtils {
    /** Puts the device's DRM facts (the keys of {@link DrmInfoKeys}) on the crash report of a licence error. */
    public static void logToCrashlytics(@NonNull CrashlyticsUtils crashlyticsUtils) {
        DrmInfoKeys.setKeys(crashlyticsUtils);
    }
}
