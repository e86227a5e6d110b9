// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the tracker's own configuration: its id and whether it is enabled.
package com.conviva.apptracker.configuration;

import androidx.annotation.NonNull;

public class TrackerConfiguration implements Configuration {
    @NonNull
    public final String trackerId;
    public boolean enabled = true;

    public TrackerConfiguration(@NonNull String trackerId) { this.trackerId = trackerId; }

    @NonNull
    @Override
    public Configuration copy() {
        TrackerConfiguration copy = new TrackerConfiguration(trackerId);
        copy.enabled = enabled;
        return copy;
    }
}
