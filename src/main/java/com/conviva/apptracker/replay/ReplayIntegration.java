package com.conviva.apptracker.replay;

import android.content.Context;

import androidx.annotation.Nullable;

import com.conviva.apptracker.ConvivaAppAnalytics;
import com.conviva.apptracker.configuration.SessionReplayConfiguration;
import com.conviva.apptracker.internal.tracker.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Handles starting/stopping session replay based on {@link SessionReplayConfiguration}
 * (enabled, sampled, dataMode). When enabled and dataMode is "wifi", listens for network
 * connectivity changes and adjusts replay accordingly.
 */
public class ReplayIntegration {

    private static final String TAG_IS_SR = "isSR";
    public static final long DEFAULT_NETWORK_CALLBACK_THROTTLE_DELAY_MS = 10_000L;
    private static final String TAG = ReplayIntegration.class.getSimpleName();

    @Nullable
    private final Context applicationContext;
    private final ReplayNetworkConnectivityListener networkConnectivityListener;
    private String namespace;
    private SessionReplayConfiguration configuration;
    private final Map<String, Object> tags = new HashMap<>();
    private volatile boolean replayActive = false;

    /**
     * @param context  Application context used for network checks and replay start/stop. May be null.
     * @param executor Executor to use for network connectivity callback scheduling and execution. Can be thread pool or worker thread.
     */
    public ReplayIntegration(@Nullable Context context, Executor executor) {
        // Only the application context is kept, so this long-lived object holds no Activity.
        this.applicationContext = context == null ? null : context.getApplicationContext();
        this.networkConnectivityListener = new ReplayNetworkConnectivityListener(executor);
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setReplayConfiguration(SessionReplayConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Starts replay only when it is both configured as enabled and not sampled out, and the
     * network already satisfies the replay data-mode requirement. Updates the "isSR" tag accordingly.
     */
    public void startIfFeasible() {
        try {
            if (configuration == null || !configuration.isEnabled()) {
                Logger.d(TAG, "startIfFeasible: sessionReplay config is null or not enabled; not starting replay");
                // Stop releases the replay bridge and clears the isSR tag even when replay was
                // never started.
                stop();
                // stop listening on config changes
                networkConnectivityListener.stopListening();
                return;
            }
            if (!configuration.isSampled()) {
                Logger.d(TAG, "startIfFeasible: not sampled; not starting replay");
                stop();
                // stop listening on config changes
                networkConnectivityListener.stopListening();
                return;
            }
            final DataMode dataMode = configuration.getDataMode();
            // Only WIFI needs connectivity updates. With ANY, the single check below decides.
            if (dataMode == DataMode.WIFI) {
                // start listening to updates; no-op if already listening
                networkConnectivityListener.startListening(
                    applicationContext,
                    DEFAULT_NETWORK_CALLBACK_THROTTLE_DELAY_MS,
                    this::onNetworkConnectivityChange
                );
            } else {
                // stop listening on config changes
                networkConnectivityListener.stopListening();
            }
            if (NetworkUtils.isConnectedInPreferredDataMode(applicationContext, dataMode)) {
                // replayActive records what Replay.start reported, which is false when the bridge
                // could not load, not what was requested.
                replayActive = Replay.start(applicationContext, configuration);
                updateSessionReplayTag(replayActive);
            } else {
                Logger.d(
                    TAG,
                    "startIfFeasible: does not match dataMode " + dataMode + "; not starting replay"
                );
                // Stop here too, so a WiFi loss reported through the listener tears down a running
                // replay.
                stop();
            }
        } catch (Exception err) {
            Logger.e(TAG, "startIfFeasible: " + err.getLocalizedMessage());
        }
    }

    private void onNetworkConnectivityChange() {
        // Re-run only when the network match disagrees with replayActive. Examples: WiFi arrives
        // while replay is inactive, or WiFi is lost while it is active.
        if (wouldNetworkStateChangeReplayState()) {
            startIfFeasible();
        }
    }

    private boolean wouldNetworkStateChangeReplayState() {
        // Without configuration or context, network changes never re-run startIfFeasible.
        if (configuration != null && applicationContext != null) {
            DataMode dataMode = configuration.getDataMode();
            return NetworkUtils.isConnectedInPreferredDataMode(applicationContext, dataMode) != replayActive;
        }
        return false;
    }

    /**
     * Adds or removes only the keys held in tags within the namespace's custom tags. All other
     * tags stay in place.
     */
    private void updateSessionReplayTag(boolean isReplayActive) {
        try {
            Map<String, Object> currentAppAnalyticsTags = ConvivaAppAnalytics.getAppAnalyticsCustomTags(namespace);
            if (isReplayActive) {
                // tags keeps isSR once it is added, so the removal branch still has the key to
                // strip.
                tags.put(TAG_IS_SR, true);
                if (currentAppAnalyticsTags == null) {
                    currentAppAnalyticsTags = new HashMap<>();
                }
                currentAppAnalyticsTags.putAll(tags);
            } else {
                if (currentAppAnalyticsTags != null) {
                    currentAppAnalyticsTags.keySet().removeAll(tags.keySet());
                }
            }
            // With no existing tags and replay inactive, nothing is written.
            if (currentAppAnalyticsTags != null) {
                ConvivaAppAnalytics.setAppAnalyticsCustomTags(namespace, currentAppAnalyticsTags);
            }
        } catch (Exception e) {
            Logger.e(TAG, "updateSessionReplayTag: " + e.getLocalizedMessage());
        }
    }

    public void stop() {
        try {
            // The flag and tag are cleared before the bridge call. If that call throws, the tag is
            // already removed and later network checks compare against inactive.
            replayActive = false;
            updateSessionReplayTag(replayActive);
            // Releasing drops the reflective handles. The next start loads them again.
            Replay.stop(true);
        } catch (Exception err) {
            Logger.e(TAG, "stop: " + err.getLocalizedMessage());
        }
    }
}
