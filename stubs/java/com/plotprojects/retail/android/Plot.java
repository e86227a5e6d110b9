// Stand-in for the Plot Projects geofencing SDK (com.plotprojects:plot-android, not served). It keeps
// whether geofencing is on and the segmentation properties set; it watches no location.
package com.plotprojects.retail.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class Plot {
    private static boolean enabled = false;
    private static final Map<String, String> SEGMENTATION = new HashMap<>();

    private Plot() {
    }

    /** Readies the SDK; geofencing stays off until enable(). */
    public static synchronized void init(Context context) {
    }

    public static synchronized boolean isEnabled() {
        return enabled;
    }

    public static synchronized void enable() {
        enabled = true;
    }

    public static synchronized void disable() {
        enabled = false;
    }

    public static synchronized void setStringSegmentationProperty(String key, String value) {
        SEGMENTATION.put(key, value);
    }
}
