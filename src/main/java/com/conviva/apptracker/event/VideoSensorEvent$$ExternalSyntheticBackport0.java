package com.conviva.apptracker.event;

import java.util.Set;

public abstract class VideoSensorEvent$$ExternalSyntheticBackport0 {
  /**
   * Returns a set of exactly three elements by delegating to uniqueUnmodifiableSet in the
   * companion class.
   */
  public static Set setOf(Object e1, Object e2, Object e3) {
    return VideoSensorEvent$$ExternalSyntheticBackport1.uniqueUnmodifiableSet(e1, e2, e3);
  }
}
