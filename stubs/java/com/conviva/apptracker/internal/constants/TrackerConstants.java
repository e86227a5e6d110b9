// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// tracker constants.
package com.conviva.apptracker.internal.constants;

public class TrackerConstants {
    /** Whose setting wins: the remote configuration, the app's, or both merged (value = position). */
    public enum ConfigPreference {
        REMOTE(0), APP(1), MERGE(2);

        private final int value;

        ConfigPreference(int value) { this.value = value; }

        public int getValue() { return value; }
    }
}
