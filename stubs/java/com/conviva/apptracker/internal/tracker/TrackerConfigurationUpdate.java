// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the settings changed through a TrackerController, each with an "Updated" flag.
package com.conviva.apptracker.internal.tracker;

import com.conviva.apptracker.tracker.DevicePlatform;
import com.conviva.apptracker.tracker.LogLevel;
import com.conviva.apptracker.tracker.LoggerDelegate;

public class TrackerConfigurationUpdate {
    public boolean isPaused;
    public boolean anrTracking;
    public String appId;
    public boolean applicationContext;
    public boolean base64encoding;
    public boolean bundleInfoAutotracking;
    public boolean convivaAppContext;
    public boolean deepLinkAutotracking;
    public boolean deepLinkContext;
    public DevicePlatform devicePlatform;
    public boolean diagnosticAutotracking;
    public boolean enablePeriodicHeartbeat;
    public boolean exceptionAutotracking;
    public boolean geoLocationContext;
    public boolean installAutotracking;
    public boolean lifecycleAutotracking;
    public LogLevel logLevel;
    public LoggerDelegate loggerDelegate;
    public int periodicHeartbeatDelayInSec;
    public int periodicHeartbeatIntervalInSec;
    public boolean platformContext;
    public boolean screenContext;
    public boolean screenViewAutotracking;
    public boolean sessionContext;
    public boolean userAnonymisation;
    public boolean userClickAutotracking;
    public boolean anrTrackingUpdated;
    public boolean appIdUpdated;
    public boolean applicationContextUpdated;
    public boolean base64encodingUpdated;
    public boolean bundleInfoAutotrackingUpdated;
    public boolean convivaAppContextUpdated;
    public boolean deepLinkAutotrackingUpdated;
    public boolean deepLinkContextUpdated;
    public boolean devicePlatformUpdated;
    public boolean diagnosticAutotrackingUpdated;
    public boolean enablePeriodicHeartbeatUpdated;
    public boolean exceptionAutotrackingUpdated;
    public boolean geoLocationContextUpdated;
    public boolean installAutotrackingUpdated;
    public boolean lifecycleAutotrackingUpdated;
    public boolean logLevelUpdated;
    public boolean loggerDelegateUpdated;
    public boolean periodicHeartbeatDelayInSecUpdated;
    public boolean periodicHeartbeatIntervalInSecUpdated;
    public boolean platformContextUpdated;
    public boolean screenContextUpdated;
    public boolean screenViewAutotrackingUpdated;
    public boolean sessionContextUpdated;
    public boolean userAnonymisationUpdated;
    public boolean userClickAutotrackingUpdated;
}
