package com.conviva.apptracker.emitter;

import androidx.annotation.NonNull;

import com.conviva.apptracker.payload.Payload;

import java.util.List;

/**
 * Storage for event payloads awaiting sending. Payloads go in through add and come back as
 * EmitterEvent items. The long id used by removeEvent and removeEvents must come from those
 * retrieved items. Reads are capped either by event count or by total bytes. getSize counts
 * events, not bytes.
 */
public interface EventStore {

    /**
     * Add event to the storage.
     *
     * @param event The payload to be added to the storage.
     */
    void add(@NonNull Payload event);

    /**
     * Returns a list of {@link EmitterEvent} objects retrieved from storage.
     *
     * @param queryLimit The maximum number of {@link EmitterEvent} objects to be fulfilled.
     * @return A list of {@link EmitterEvent} objects.
     */
    @NonNull List<EmitterEvent> getEmittableEvents(int queryLimit);

    /**
     * Returns a list of {@link EmitterEvent} objects retrieved from storage, size of list capped at byte limit
     *
     * @param byteLimit The limit of bytes to be included in the return list
     * @return A list of {@link EmitterEvent} objects.
     */
    @NonNull List<EmitterEvent> getEmittableEventsBySizeLimit(int byteLimit);

    /**
     * Remove the event from storage.
     *
     * @param id The database ID of the event to be removed.
     * @return true if the removal succeeded.
     */
    boolean removeEvent(long id);

    /**
     * Remove events from storage.
     *
     * @param eventIdsList List of identifiers of the event to be removed.
     * @return true if the removal succeeded.
     */
    boolean removeEvents(@NonNull List<Long> eventIdsList);

    /**
     * Remove all events from the storage.
     *
     * @return true if deletion is success.
     */
    boolean removeAllEvents();

    /**
     * Get the size of the events in storage.
     *
     * @return number of events in store.
     */
    long getSize();

    /** Closes the store. */
    void close();
}
