// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the tracker behind a TrackerController. Analytics is not rebuilt: events are checked against the
// tracking switches and the tracker's custom tags and global contexts are kept, but no event is sent
// to a collector; each accepted event is logged at debug level.
package com.conviva.apptracker.internal.tracker;

import android.content.Context;

import androidx.annotation.NonNull;

import com.conviva.apptracker.ConvivaAppAnalytics;
import com.conviva.apptracker.event.Event;
import com.conviva.apptracker.event.NetworkData;
import com.conviva.apptracker.globalcontexts.GlobalContext;
import com.conviva.apptracker.internal.remoteconfiguration.FetchedConfigurationBundle;
import com.conviva.apptracker.tracker.DevicePlatform;
import com.conviva.apptracker.tracker.LogLevel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class Tracker {
    private static final String TAG = "Tracker";

    @NonNull public final String namespace;
    @NonNull public String appId;
    @NonNull public DevicePlatform devicePlatform = DevicePlatform.Mobile;
    public boolean base64Encoded = true;
    @NonNull public LogLevel level = LogLevel.OFF;
    public boolean applicationContext = true;
    public boolean convivaAppContext = true;
    public boolean mobileContext = true;
    public boolean geoLocationContext;
    public boolean activityTracking = true;
    public boolean bundleInfoAutotracking = true;
    public boolean lifecycleEvents = true;
    public boolean installTracking = true;
    public boolean applicationCrash = true;
    public boolean trackerDiagnostic;
    public boolean userAnonymisation;
    public boolean enablePeriodicHeartbeat;
    public int periodicHeartbeatIntervalInSec = 30;
    public int periodicHeartbeatDelayInSec = 30;
    public boolean userClickAutotracking = true;
    public boolean deepLinkAutotracking = true;
    public String trackerVersionSuffix;
    public boolean anrTracking;

    private final Context context;
    private boolean sessionContext = true;
    private boolean deepLinkContext = true;
    private boolean screenContext = true;
    private volatile boolean dataCollection = true;
    private volatile boolean eventSentInCurrentRefreshInterval;
    private volatile boolean replaying;
    private final RemoteConfigState remoteConfigState = new RemoteConfigState();
    private final Map<String, Object> customTags = new HashMap<>();
    private final Map<String, GlobalContext> globalContexts = new HashMap<>();

    public Tracker(@NonNull Context context, @NonNull String namespace, @NonNull String appId) {
        this.context = context;
        this.namespace = namespace;
        this.appId = appId;
    }

    public Context getContext() { return context; }

    public boolean getSessionContext() { return sessionContext; }
    public void setSessionContext(boolean enable) { sessionContext = enable; }
    public boolean getDeepLinkContext() { return deepLinkContext; }
    public void setDeepLinkContext(boolean enable) { deepLinkContext = enable; }
    public boolean getScreenContext() { return screenContext; }
    public void setScreenContext(boolean enable) { screenContext = enable; }

    public boolean getDataCollection() { return dataCollection; }
    public void pauseEventTracking() { dataCollection = false; }
    public void resumeEventTracking() { dataCollection = true; }

    public void startReplay() { replaying = true; }
    public void stopReplay() { replaying = false; }

    public boolean getIsEventSentInCurrentRefreshInterval() { return eventSentInCurrentRefreshInterval; }
    public void updateIsEventSentInCurrentRefreshInterval(boolean sent) { eventSentInCurrentRefreshInterval = sent; }

    /** Records which configuration was applied ("rem", "cac" or "def"), for diagnostic info. */
    public synchronized void updateLatestConfigApplied(FetchedConfigurationBundle bundle, String configState) {
        remoteConfigState.configSource = configState;
        remoteConfigState.currentConfigAppliedTime = System.currentTimeMillis();
        if (bundle != null) {
            remoteConfigState.remoteConfigVersion = bundle.configurationVersion;
            remoteConfigState.cacheRefreshIntervalInSec = bundle.cacheRefreshInterval;
            if (bundle.controlledIngestion != null) {
                remoteConfigState.samplingDecision = bundle.controlledIngestion.getSamplingDecision();
                remoteConfigState.samplingPercentage = bundle.controlledIngestion.getSel().getPct();
                remoteConfigState.samplingRandomNumber = bundle.controlledIngestion.getPreviousSavedNo();
            }
        }
    }

    public synchronized RemoteConfigState getRemoteConfigState() { return remoteConfigState; }

    /** Whether an event may be tracked now: tracking on for all trackers and for this one. */
    private boolean accept(String what) {
        if (!ConvivaAppAnalytics.isTrackingEnabled() || !dataCollection) {
            Logger.d(TAG, "Event dropped while tracking is off: " + what);
            return false;
        }
        eventSentInCurrentRefreshInterval = true;
        return true;
    }

    public void track(@NonNull Event event) {
        if (!accept(event.getClass().getSimpleName())) return;
        event.beginProcessing(this);
        Logger.d(TAG, namespace + " event " + event.getClass().getSimpleName() + " " + event.getDataPayload());
        event.endProcessing(this);
    }

    public void trackCustomEvent(@NonNull String name, @NonNull String data) {
        if (accept(name)) Logger.d(TAG, namespace + " custom event " + name + " " + data);
    }

    public void trackCustomEvent(@NonNull String name, @NonNull JSONObject data) {
        trackCustomEvent(name, data.toString());
    }

    public void trackNetworkEvent(@NonNull NetworkData networkData) { track(networkData); }

    /** A traceparent header value for the span id. */
    public String getTraceParentIdFor(@NonNull String spanId) {
        return com.conviva.instrumentation.tracker.Utils.generateTraceparent(spanId.hashCode() & 0x7fffffffL, 0);
    }

    public synchronized void setCustomTags(@NonNull Map<String, Object> tags) { customTags.putAll(tags); }
    public synchronized void clearCustomTags(@NonNull Set<String> tags) { customTags.keySet().removeAll(tags); }
    public synchronized void clearAllCustomTags() { customTags.clear(); }

    @NonNull
    public synchronized Set<String> getGlobalContextTags() { return new HashSet<>(globalContexts.keySet()); }

    public synchronized boolean addGlobalContext(@NonNull GlobalContext context, @NonNull String tag) {
        if (globalContexts.containsKey(tag)) return false;
        globalContexts.put(tag, context);
        return true;
    }

    public synchronized GlobalContext removeGlobalContext(@NonNull String tag) { return globalContexts.remove(tag); }
}
