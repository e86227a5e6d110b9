// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// a complete configuration: the bundles per namespace, the sampling rule, the refresh interval
// (seconds) and the version.
package com.conviva.apptracker.internal.remoteconfiguration;

import androidx.annotation.NonNull;

import com.conviva.apptracker.configuration.ControlledIngestion;

import java.util.ArrayList;
import java.util.List;

public class FetchedConfigurationBundle {
    @NonNull
    public final List<ConfigurationBundle> configurationBundle;
    public final ControlledIngestion controlledIngestion;
    public final int cacheRefreshInterval;
    @NonNull
    public final String configurationVersion;

    public FetchedConfigurationBundle(@NonNull List<ConfigurationBundle> configurationBundle,
                                      ControlledIngestion controlledIngestion,
                                      int cacheRefreshInterval, @NonNull String configurationVersion) {
        this.configurationBundle = new ArrayList<>(configurationBundle);
        this.controlledIngestion = controlledIngestion;
        this.cacheRefreshInterval = cacheRefreshInterval;
        this.configurationVersion = configurationVersion;
    }
}
