/*
 * Builds a read-only set from varargs elements and rejects null elements with a
 * NullPointerException. On a repeated element it stops, calls a helper with the element, and
 * returns null.
 */
package com.conviva.apptracker.event;

import com.sun.jna.Native$$ExternalSyntheticBUOutline5;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public abstract class VideoSensorEvent$$ExternalSyntheticBackport1 {
  public static Set uniqueUnmodifiableSet(Object... e) {
    Set uniqueUnmodifiableSet;
    // Sizing the set to the argument count avoids rehashing while the elements are added.
    HashSet hashSet = new HashSet(e.length);
    for (Object obj : e) {
      Objects.requireNonNull(obj);
      // HashSet.add returns false when an equal element is already present, which is how a
      // duplicate is detected.
      if (!hashSet.add(obj)) {
        Native$$ExternalSyntheticBUOutline5.m("duplicate element: ", obj);
        return null;
      }
    }
    uniqueUnmodifiableSet = Collections.unmodifiableSet(hashSet);
    return uniqueUnmodifiableSet;
  }
}
