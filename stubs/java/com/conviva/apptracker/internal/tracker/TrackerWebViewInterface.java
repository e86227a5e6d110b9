// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the object page scripts reach as window.ConvivaWebInterface: custom events from a web view go
// to the default tracker.
package com.conviva.apptracker.internal.tracker;

import android.webkit.JavascriptInterface;

import com.conviva.apptracker.ConvivaAppAnalytics;
import com.conviva.apptracker.controller.TrackerController;

public class TrackerWebViewInterface {
    @JavascriptInterface
    public void trackCustomEvent(String name, String data) {
        TrackerController tracker = ConvivaAppAnalytics.getTracker();
        if (tracker != null && name != null && data != null) tracker.trackCustomEvent(name, data);
    }
}
