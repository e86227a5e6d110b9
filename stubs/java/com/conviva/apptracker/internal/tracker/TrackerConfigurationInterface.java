// Stand-in for the Conviva tracker SDK (com.conviva.sdk:conviva-android-tracker, not served):
// the tracker settings a TrackerController reads and changes (the members TrackerControllerImpl implements).
package com.conviva.apptracker.internal.tracker;

import com.conviva.apptracker.tracker.DevicePlatform;
import com.conviva.apptracker.tracker.LogLevel;
import com.conviva.apptracker.tracker.LoggerDelegate;

public interface TrackerConfigurationInterface {
    void setTrackerVersionSuffix(String suffix);
    String getAppId();
    void setAppId(String appId);
    DevicePlatform getDevicePlatform();
    void setDevicePlatform(DevicePlatform devicePlatform);
    boolean isBase64encoding();
    void setBase64encoding(boolean base64Encoded);
    LogLevel getLogLevel();
    void setLogLevel(LogLevel logLevel);
    LoggerDelegate getLoggerDelegate();
    void setLoggerDelegate(LoggerDelegate delegate);
    boolean isApplicationContext();
    void setApplicationContext(boolean enable);
    boolean isConvivaAppContext();
    void setConvivaAppContext(boolean enable);
    boolean isPlatformContext();
    void setPlatformContext(boolean enable);
    boolean isGeoLocationContext();
    void setGeoLocationContext(boolean enable);
    boolean isSessionContext();
    void setSessionContext(boolean enable);
    boolean isDeepLinkContext();
    void setDeepLinkContext(boolean enable);
    boolean isScreenContext();
    void setScreenContext(boolean enable);
    boolean isScreenViewAutotracking();
    void setScreenViewAutotracking(boolean enable);
    boolean isBundleInfoAutotracking();
    void setBundleInfoAutotracking(boolean enable);
    boolean isLifecycleAutotracking();
    void setLifecycleAutotracking(boolean enable);
    boolean isInstallAutotracking();
    void setInstallAutotracking(boolean enable);
    boolean isExceptionAutotracking();
    void setExceptionAutotracking(boolean enable);
    boolean isDiagnosticAutotracking();
    void setDiagnosticAutotracking(boolean enable);
    boolean isUserAnonymisation();
    void setUserAnonymisation(boolean enable);
    boolean isEnablePeriodicHeartbeat();
    int getPeriodicHeartbeatIntervalInSec();
    int getPeriodicHeartbeatDelayInSec();
    void setActivityTrackingPeriodicHB(boolean enable);
    void setPeriodicHBInterval(int intervalInSec);
    void setPeriodicHBDelay(int delayInSec);
    boolean isUserClickAutotracking();
    void setUserClickAutotracking(boolean enable);
    boolean isDeepLinkAutotracking();
    void setDeepLinkAutotracking(boolean enable);
    String getTrackerVersionSuffix();
    boolean isAnrTracking();
    void setAnrTracking(boolean enable);
}
