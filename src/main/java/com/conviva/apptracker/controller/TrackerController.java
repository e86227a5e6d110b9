package com.conviva.apptracker.controller;

import androidx.annotation.NonNull;

import com.conviva.apptracker.event.Event;
import com.conviva.apptracker.event.NetworkData;
import com.conviva.apptracker.internal.tracker.TrackerConfigurationInterface;
import com.conviva.apptracker.revenue.ConvivaRevenueEvent;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public interface TrackerController extends TrackerConfigurationInterface {

    /** @return namespace set on the tracker instance */
    @NonNull String getNamespace();

    /** @return current tracker version string */
    @NonNull String getVersion();

    /**
     * Use to access the interface connecting to subject configuration
     *
     * @return the {@link SubjectController}
     */
    @NonNull SubjectController getSubject();

    /**
     * Use to access the interface connecting the emitter
     *
     * @return the {@link EmitterController}
     */
    @NonNull EmitterController getEmitter();

    /**
     * Use to access the interface connecting to Gdpr basis.
     *
     * @return the {@link GdprController}
     */
    @NonNull GdprController getGdpr();

    /**
     * Use to access the interface connecting to network configuration
     *
     * @return the {@link NetworkController}
     */
    NetworkController getNetwork();

    /**
     * Use to access the interface connecting to global contexts configuration
     *
     * @return the {@link GlobalContextsController}
     */
    @NonNull GlobalContextsController getGlobalContexts();

    /**
     * Use to access the interface connecting to session configuration
     *
     * @return the {@link SessionController}
     */
    SessionController getSession();

    /**
     * Use to track a CustomEvent with a special key and a value
     *
     * @param key Any string value for this custom key. Standardized values for grouping can be: action & event
     * @param value Any single string value to provide details about the customEvent
     */
    void trackCustomEvent(@NonNull String key, @NonNull String value);

    /**
     * Use to track a CustomEvent with a special key and JSON post object
     *
     * @param key Any string value for this custom key. Standardized values for grouping can be: action & event
     * @param jsonData Any JSON object to describe and entire event
     */
    void trackCustomEvent(@NonNull String key, @NonNull JSONObject jsonData);

    /**
     * startReplay and stopReplay take no arguments and return nothing, so callers get no signal of
     * success or failure.
     */
    void startReplay();

    void stopReplay();

    /**
     * The time is passed as a long. The interface does no checking of the value.
     */
    void setContentAppearedTimestamp(long utcMS);

    /**
     * Track event based on pre-constructed event object.
     *
     * @param event {@link Event}
     */
    void track(@NonNull Event event);

    /**
     * Track a network event described by the given network data.
     *
     * @param networkData the network request and response details
     */
    void trackNetworkEvent(@NonNull NetworkData networkData);

    /**
     * Track ecommerce events with pre-constructed objects containing revenue objects.
     *
     * @param convivaRevenue the revenue event to track
     */
    void trackRevenueEvent(@NonNull ConvivaRevenueEvent convivaRevenue);

    /** @return tracker start/stop state */
    boolean isTracking();

    /** Function to stop the tracker */
    void pause();

    /** Function to start the tracker */
    void resume();

    /**
     * Tags are given as key/value pairs. clearCustomTags removes them by key, and
     * clearAllCustomTags removes every tag.
     */
    void setCustomTags(@NonNull Map<String, Object> tags);

    void clearCustomTags(@NonNull Set<String> tags);

    void clearAllCustomTags();

    String getTraceparentIdFor(@NonNull String spanId);
}
