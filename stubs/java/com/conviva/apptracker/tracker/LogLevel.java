// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the tracker's log levels, least to most verbose.
package com.conviva.apptracker.tracker;

public enum LogLevel { OFF, ERROR, DEBUG, VERBOSE }
