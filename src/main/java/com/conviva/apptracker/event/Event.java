package com.conviva.apptracker.event;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.tracker.Tracker;
import com.conviva.apptracker.payload.SelfDescribingJson;

import java.util.List;
import java.util.Map;

/**
 * Contract used by Tracker for every event. endProcessing may track further events:
 * EcommerceTransaction uses it to track each of its items after the order itself.
 */
public interface Event {

    Long getTrueTimestamp();

    /**
     * Returns the data payload for this trackEvent.
     * <p>
     * This is used by the internal event tracking logic.
     *
     * @return the data payload
     */
    @NonNull
    Map<String, Object> getDataPayload();

    /**
     * Returns the list of self-describing JSONs to go into the `contexts` object.
     *
     * @return the list of self-describing JSONs
     */
    @NonNull
    List<SelfDescribingJson> getContexts();

    /**
     * Gets called at the start of the process of tracking the trackEvent.
     * Whatever {@code Tracker} processes the event is passed in for whatever processing it
     * might need to do before tracking takes place.
     *
     * @param tracker the tracker instance processing this event
     */
    void beginProcessing(@NonNull Tracker tracker);

    /**
     * Gets called after this trackEvent's processing.
     * Whatever {@code Tracker} processes the event is passed in for whatever processing it
     * might need to do.
     *
     * @param tracker the tracker instance processing this event
     */
    void endProcessing(@NonNull Tracker tracker);
}
