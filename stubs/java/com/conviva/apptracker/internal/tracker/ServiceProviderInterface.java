// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// what the controllers ask of the service provider.
package com.conviva.apptracker.internal.tracker;

import androidx.annotation.NonNull;

import com.conviva.apptracker.controller.EmitterController;
import com.conviva.apptracker.controller.GdprController;
import com.conviva.apptracker.controller.GlobalContextsController;
import com.conviva.apptracker.controller.NetworkController;
import com.conviva.apptracker.controller.SubjectController;
import com.conviva.apptracker.controller.TrackerController;
import com.conviva.apptracker.internal.session.SessionControllerImpl;

public interface ServiceProviderInterface {
    boolean isInitialized();
    @NonNull String getNamespace();
    @NonNull Tracker getTracker();
    @NonNull TrackerController getTrackerController();
    @NonNull TrackerConfigurationUpdate getTrackerConfigurationUpdate();
    @NonNull NetworkController getNetworkController();
    @NonNull EmitterController getEmitterController();
    @NonNull SubjectController getSubjectController();
    @NonNull GdprController getGdprController();
    @NonNull GlobalContextsController getGlobalContextsController();
    @NonNull SessionControllerImpl getSessionController();
}
