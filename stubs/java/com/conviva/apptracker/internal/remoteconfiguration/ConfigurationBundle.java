// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the configurations of one tracker namespace; networkConfiguration is the collector endpoint
// (null means the namespace's tracker is to be removed).
package com.conviva.apptracker.internal.remoteconfiguration;

import androidx.annotation.NonNull;

import com.conviva.apptracker.configuration.Configuration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConfigurationBundle {
    @NonNull
    public final String namespace;
    public final String networkConfiguration;
    private final List<Configuration> configurations;

    public ConfigurationBundle(@NonNull String namespace, String networkConfiguration, Configuration... configurations) {
        this.namespace = namespace;
        this.networkConfiguration = networkConfiguration;
        this.configurations = configurations != null ? new ArrayList<>(Arrays.asList(configurations)) : new ArrayList<>();
    }

    @NonNull
    public List<Configuration> getConfigurations() { return new ArrayList<>(configurations); }
}
