package com.conviva.apptracker.tracker;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.tracker.TrackerStateSnapshot;

import java.util.Map;

/**
 * An event whose properties can be inspected and whose payload can be extended.
 */
public interface InspectableEvent {
  /**
   * @return The underlying type of the event
   */
  String getName();

  /**
   * @return The schema of the event
   */
  String getSchema();

  /**
   * @return The payload of the event
   */
  @NonNull
  Map<String, Object> getPayload();

  /**
   * @return The state of the tracker at the time the event was tracked
   */
  @NonNull
  TrackerStateSnapshot getState();

  /**
   * Append new key-value to already existing payload
   *
   * @param payload Key-value data
   */
  boolean addPayloadValues(@NonNull Map<String, Object> payload);
}
