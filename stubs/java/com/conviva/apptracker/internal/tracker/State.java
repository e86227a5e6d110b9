// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the state a state machine keeps between events.
package com.conviva.apptracker.internal.tracker;

public interface State {}
