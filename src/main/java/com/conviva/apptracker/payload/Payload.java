package com.conviva.apptracker.payload;

import androidx.annotation.NonNull;

import com.conviva.apptracker.event.EventType;

import java.util.Map;

/**
 * Contract for an event payload. Contents are read back as a map together with an event type. The
 * four-argument addMap also records whether the map is a client entity payload, plus the event
 * name and the tracker.
 */
public interface Payload {

    /**
     * Provides string representation of payload.
     * @return string representation of payload.
     */
    @NonNull String toString();

    /**
     * Provides overall byte size of payload.
     * @return overall byte size of payload.
     */
    long getByteSize();

    /**
     * @return the payload contents as a {@link Map}.
     */
    @NonNull Map<String, Object> getMap();

    /**
     * @return the {@link EventType} of this payload.
     */
    EventType getEventType();


    /**
     * Add key-value string to the payload.
     */
    void add(@NonNull String key, String value);

    /**
     * Add key-object to the payload.
     */
    void add(@NonNull String key, Object value);

    /**
     * Add map of key-object to existing payload.
     */
    void addMap(@NonNull Map<String, Object> map);

    /**
     * Add map of key-object to the existing payload.
     */
    void addMap(@NonNull Map<String, Object> map, @NonNull Boolean isClientEntityPayload, @NonNull String eventName, @NonNull String tracker);

    /**
     * Set the {@link EventType} of this payload.
     */
    void setEventType(EventType eventType);

}
