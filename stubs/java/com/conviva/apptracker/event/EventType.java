// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the kinds of tracked event.
package com.conviva.apptracker.event;

public enum EventType { PRIMITIVE, SELF_DESCRIBING, CUSTOM }
