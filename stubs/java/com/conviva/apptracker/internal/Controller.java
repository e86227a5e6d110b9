// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// base of the controllers, which reach the tracker through the service provider.
package com.conviva.apptracker.internal;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.tracker.ServiceProviderInterface;

public abstract class Controller {
    @NonNull
    protected final ServiceProviderInterface serviceProvider;

    public Controller(@NonNull ServiceProviderInterface serviceProvider) {
        this.serviceProvider = serviceProvider;
    }
}
