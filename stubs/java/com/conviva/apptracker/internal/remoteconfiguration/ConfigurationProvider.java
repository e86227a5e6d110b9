// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// provides the trackers' configuration. No Conviva configuration server is reached here: the
// default is built from the app's own bundles, and a remote fetch reports that no remote
// configuration exists.
package com.conviva.apptracker.internal.remoteconfiguration;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.conviva.apptracker.configuration.ControlledIngestion;
import com.conviva.apptracker.configuration.RemoteConfiguration;
import com.conviva.apptracker.internal.emitter.Executor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ConfigurationProvider {
    public interface Callback {
        void onResult(@NonNull Pair<FetchedConfigurationBundle, Pair<ConfigurationState, String>> data);
    }

    public static final String NO_REMOTE_CONFIG = "Remote config is not applied since remote config is null.";
    private static final int DEFAULT_REFRESH_INTERVAL_SEC = 1800;

    @NonNull
    public final AtomicReference<FetchedConfigurationBundle> cacheBundleReference = new AtomicReference<>();
    private final RemoteConfiguration remoteConfiguration;
    private final String customerKey;
    private final List<ConfigurationBundle> defaultBundles;

    public ConfigurationProvider(@NonNull RemoteConfiguration remoteConfiguration, @NonNull String customerKey,
                                 @NonNull String trackerId, List<ConfigurationBundle> defaultBundles) {
        this.remoteConfiguration = remoteConfiguration;
        this.customerKey = customerKey;
        this.defaultBundles = defaultBundles != null ? new ArrayList<>(defaultBundles) : new ArrayList<>();
    }

    public String getCustomerKey() { return customerKey; }

    /** The cached configuration when one was fetched, else the app's own bundles. */
    @NonNull
    public Pair<FetchedConfigurationBundle, Pair<ConfigurationState, String>> retrieveConfigurationFromCacheOrDefault(@NonNull Context context) {
        FetchedConfigurationBundle cached = cacheBundleReference.get();
        if (cached != null) {
            return new Pair<>(cached, new Pair<>(ConfigurationState.CACHED, "Cached config applied"));
        }
        FetchedConfigurationBundle defaults = new FetchedConfigurationBundle(defaultBundles,
                ControlledIngestion.getControlledIngestionForSampling(), DEFAULT_REFRESH_INTERVAL_SEC, "");
        return new Pair<>(defaults, new Pair<>(ConfigurationState.DEFAULT, "Default config applied"));
    }

    /** Answers on the tracker's executor: there is no remote configuration to apply. */
    public void retrieveConfigurationFromRemote(@NonNull Context context, @NonNull Callback callback) {
        Executor.executeSingleThreadExecutor("retrieveConfigurationFromRemote", () ->
                callback.onResult(new Pair<>(null, new Pair<>(ConfigurationState.INVALID, NO_REMOTE_CONFIG))));
    }

    public void cleanup() { cacheBundleReference.set(null); }
}
