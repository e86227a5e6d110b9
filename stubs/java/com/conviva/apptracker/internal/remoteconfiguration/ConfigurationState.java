// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// where the applied configuration came from.
package com.conviva.apptracker.internal.remoteconfiguration;

public enum ConfigurationState { DEFAULT, CACHED, FETCHED, INVALID }
