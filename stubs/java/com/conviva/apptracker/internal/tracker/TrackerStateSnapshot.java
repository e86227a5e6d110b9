// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the states of a tracker's state machines when an event was tracked.
package com.conviva.apptracker.internal.tracker;

import java.util.HashMap;
import java.util.Map;

public class TrackerStateSnapshot {
    private final Map<String, State> states = new HashMap<>();

    public State getState(String stateIdentifier) { return states.get(stateIdentifier); }

    public void put(String stateIdentifier, State state) { states.put(stateIdentifier, state); }
}
