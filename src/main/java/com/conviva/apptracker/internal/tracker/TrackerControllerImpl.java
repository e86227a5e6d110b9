/*
 * Exposes runtime control over a tracker held by a ServiceProvider. It hands out the sibling
 * controllers, forwards tracking calls, and reads or changes tracker settings. Calls that track or
 * change something are wrapped in named lambdas and passed to Executor.executeSingleThreadExecutor
 * instead of running inline. When such a task runs, most setters write the value twice: into the
 * TrackerConfigurationUpdate from getDirtyConfig, with its matching ...Updated flag raised, and
 * onto the live Tracker. Readiness is checked through serviceProvider.isInitialized() inside the
 * task, not when it is submitted, so a call made before initialisation still works if
 * initialisation finishes before the task runs.
 */
package com.conviva.apptracker.internal.tracker;

import androidx.annotation.NonNull;

import com.conviva.apptracker.controller.EmitterController;
import com.conviva.apptracker.controller.GdprController;
import com.conviva.apptracker.controller.GlobalContextsController;
import com.conviva.apptracker.controller.NetworkController;
import com.conviva.apptracker.controller.SessionController;
import com.conviva.apptracker.controller.SubjectController;
import com.conviva.apptracker.controller.TrackerController;
import com.conviva.apptracker.event.Event;
import com.conviva.apptracker.event.NetworkData;
import com.conviva.apptracker.internal.Controller;
import com.conviva.apptracker.internal.appstartup.AppStartup;
import com.conviva.apptracker.internal.emitter.Executor;
import com.conviva.apptracker.internal.revenue.RevenueEventValidator;
import com.conviva.apptracker.internal.revenue.RevenuePayloadBuilder;
import com.conviva.apptracker.internal.session.SessionControllerImpl;
import com.conviva.apptracker.revenue.ConvivaRevenueEvent;
import com.conviva.apptracker.tracker.DevicePlatform;
import com.conviva.apptracker.tracker.LogLevel;
import com.conviva.apptracker.tracker.LoggerDelegate;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class TrackerControllerImpl extends Controller implements TrackerController {

    /**
     * Per-instance log tag built from the class's simple name; every Logger call in this class
     * uses it.
     */
    @NonNull
    private final String TAG = TrackerControllerImpl.class.getSimpleName();

    /**
     * The Controller base keeps serviceProvider, and every lookup below goes through it, so this
     * class holds no tracker state of its own.
     */
    public TrackerControllerImpl(@NonNull final ServiceProvider serviceProvider) {
        super(serviceProvider);
    }

    @Override
    public NetworkController getNetwork() {
        return serviceProvider.getNetworkController();
    }

    @NonNull
    @Override
    public EmitterController getEmitter() {
        return serviceProvider.getEmitterController();
    }

    @NonNull
    @Override
    public SubjectController getSubject() {
        return serviceProvider.getSubjectController();
    }

    @NonNull
    @Override
    public GdprController getGdpr() {
        return serviceProvider.getGdprController();
    }

    @NonNull
    @Override
    public GlobalContextsController getGlobalContexts() {
        return serviceProvider.getGlobalContextsController();
    }

    /**
     * Returns the concrete session controller whether or not sessions are enabled; getSession
     * below filters on isEnabled for the public interface.
     */
    @NonNull
    public SessionControllerImpl getSessionController() {
        return serviceProvider.getSessionController();
    }

    @Override
    public SessionController getSession() {
        final SessionControllerImpl sessionController = getSessionController();
        // Callers of the public interface get null when sessions are disabled and must check for
        // it; internal code can still reach the controller through getSessionController.
        return sessionController.isEnabled() ? sessionController : null;
    }

    @Override
    public void pause() {
        // The check and the pause happen when the queued task runs. If the provider is still
        // uninitialised at that moment, nothing is recorded and only a debug line is logged.
        Executor.executeSingleThreadExecutor("pause", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                // Records the paused state among the runtime-changed settings, alongside the
                // direct call on the tracker below.
                configurationUpdate.isPaused = true;
            }
            final Tracker tracker = getTracker();
            if(tracker != null){
                tracker.pauseEventTracking();
            } else {
                Logger.d(TAG, "Tracker is not yet initialised");
            }
        });
    }

    @Override
    public void resume() {
        // Mirror of pause: clears isPaused in the dirty config and resumes tracking on the live
        // tracker. The same rule applies that an uninitialised provider at run time leaves only a
        // log line.
        Executor.executeSingleThreadExecutor("resume", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.isPaused = false;
            }
            final Tracker tracker = getTracker();
            if(tracker != null){
                tracker.resumeEventTracking();
            } else {
                Logger.d(TAG, "Tracker is not yet initialised");
            }
        });
    }

    /**
     * Runs on the caller's thread, unlike most methods here. It writes to the static AppStartup,
     * so it does not depend on the tracker being initialised.
     */
    @Override
    public void setContentAppearedTimestamp(final long timestamp) {
        // Only strictly positive values are accepted; for example, 0 or -5 is logged at debug
        // level and dropped.
        if (timestamp > 0) {
            AppStartup.setContentAppearedTimestamp(timestamp);
        } else {
            Logger.d(TAG, "setContentAppearedTimestamp: Invalid timestamp " + timestamp + ". Timestamp must be greater than zero");
        }
    }

    @Override
    public void startReplay() {
        // Unlike track, this task does nothing at all when the tracker is not ready, not even log.
        // stopReplay below behaves the same way.
        Executor.executeSingleThreadExecutor("startReplay", () -> {
            final Tracker tracker = getTracker();
            if(tracker != null){
                tracker.startReplay();
            }
        });
    }

    @Override
    public void stopReplay() {
        Executor.executeSingleThreadExecutor("stopReplay", () -> {
            final Tracker tracker = getTracker();
            if(tracker != null){
                tracker.stopReplay();
            }
        });
    }

    @Override
    public void track(@NonNull Event event) {
        // The event object is captured by the lambda and handed to the tracker unchanged when the
        // task runs, so changes made to it after this call may still be seen.
        Executor.executeSingleThreadExecutor("track", () -> {
            final Tracker tracker = getTracker();
            if(tracker != null){
                tracker.track(event);
            } else {
                Logger.d(TAG, "Tracker is not yet initialised");
            }
        });
    }

    @Override
    public void setTrackerVersionSuffix(String suffix) {
    }

    /**
     * Forwards the schema name and a string payload. The overload below does the same with a
     * JSONObject payload, and trackRevenueEvent reuses that path.
     */
    @Override
    public void trackCustomEvent(@NonNull String custom_sch, @NonNull String customData) {
        Executor.executeSingleThreadExecutor("trackCustomEvent", () -> {
            final Tracker tracker = getTracker();
            if(tracker != null){
                tracker.trackCustomEvent(custom_sch, customData);
            } else {
                Logger.d(TAG, "Tracker is not yet initialised");
            }
        });
    }

    @Override
    public void trackCustomEvent(@NonNull String custom_sch, @NonNull JSONObject customData) {
        Executor.executeSingleThreadExecutor("trackCustomEvent", () -> {
            final Tracker tracker = getTracker();
            if(tracker != null){
                tracker.trackCustomEvent(custom_sch, customData);
            } else {
                Logger.d(TAG, "Tracker is not yet initialised");
            }
        });
    }

    @Override
    public void trackRevenueEvent(@NonNull ConvivaRevenueEvent event) {
        // Revenue pipeline, in this order: null check, validation, take the event the validator
        // returns, require a tracker, build the JSON payload, then send it as a custom event. Any
        // exception in these steps is caught and logged, so it does not escape the executor task.
        Executor.executeSingleThreadExecutor("trackRevenueEvent", () -> {
            try {
                // The @NonNull annotation is not enforced at runtime, so a null event is rejected
                // here with a warning before it reaches the validator.
                if (event == null) {
                    Logger.w(TAG, "trackRevenueEvent: event is null. Event not sent.");
                    return;
                }

                // Validation runs before the tracker lookup, so an invalid event is reported with
                // its ValidationResult even while the tracker is uninitialised.
                final RevenueEventValidator.ValidationResult validationResult =
                        RevenueEventValidator.validate(event);
                if (!validationResult.isValid()) {
                    Logger.w(TAG, "trackRevenueEvent: revenue event validation failed. "
                            + "Event not sent. ValidationResult=" + validationResult);
                    return;
                }

                // The event taken from the validation result is the one that is sent, not the
                // caller's original. A valid result with a null event is still treated as a
                // failure.
                final ConvivaRevenueEvent normalizedEvent = validationResult.getEvent();
                if (normalizedEvent == null) {
                    Logger.w(TAG, "trackRevenueEvent: revenue event validation returned null event. "
                            + "Event not sent. ValidationResult=" + validationResult);
                    return;
                }

                final Tracker tracker = getTracker();
                if (tracker == null) {
                    // Logged as a warning, while the other tracking methods log this same case at
                    // debug level.
                    Logger.w(TAG, "Tracker is not yet initialised");
                    return;
                }

                final JSONObject revenuePayload =
                        RevenuePayloadBuilder.build(normalizedEvent);
                // Sent through the same custom-event path as trackCustomEvent, with the schema
                // name fixed to "conviva_revenue_event".
                tracker.trackCustomEvent(
                        "conviva_revenue_event",
                        revenuePayload
                );
            } catch (Exception e) {
                // Falls back to the exception's class name when it carries no message. For
                // example, a message-less IllegalStateException logs "trackRevenueEvent:
                // IllegalStateException".
                final String safeMessage = e.getMessage() != null
                        ? e.getMessage()
                        : e.getClass().getSimpleName();
                Logger.e(TAG, "trackRevenueEvent: " + safeMessage);
            }
        });
    }

    @Override
    public void trackNetworkEvent(@NonNull NetworkData networkData) {
        Executor.executeSingleThreadExecutor("trackNetworkEvent", () -> {
            final Tracker tracker = getTracker();
            if(tracker != null){
                tracker.trackNetworkEvent(networkData);
            } else {
                Logger.d(TAG, "Tracker is not yet initialised");
            }
        });
    }

    /**
     * Runs synchronously on the caller's thread, so it is not ordered after tracking tasks still
     * queued on the executor. It returns an empty string when the tracker is not initialised.
     */
    @Override
    public String getTraceparentIdFor(@NonNull String key) {
        final Tracker tracker = getTracker();
        if (tracker != null) {
            return tracker.getTraceParentIdFor(key);
        } else {
            Logger.d(TAG, "Tracker is not yet initialised");
            return "";
        }
    }

    @Override
    public void setCustomTags(@NonNull Map<String, Object> customTags) {
        // The lambda keeps a reference to the caller's map, not a copy, until the task runs. The
        // Set passed to clearCustomTags below is held the same way.
        Executor.executeSingleThreadExecutor("setCustomTags", () -> {
            final Tracker tracker = getTracker();
            if (tracker != null) {
                tracker.setCustomTags(customTags);
            } else {
                Logger.d(TAG, "Tracker is not yet initialised");
            }
        });
    }

    @Override
    public void clearCustomTags(@NonNull Set<String> tags) {
        Executor.executeSingleThreadExecutor("clearCustomTags", () -> {
            final Tracker tracker = getTracker();
            if (tracker != null) {
                tracker.clearCustomTags(tags);
            } else {
                Logger.d(TAG, "Tracker is not yet initialised");
            }
        });
    }

    @Override
    public void clearAllCustomTags() {
        // Asks the tracker to drop all custom tags, as opposed to clearCustomTags, which passes
        // only the named keys.
        Executor.executeSingleThreadExecutor("clearAllCustomTags", () -> {
            final Tracker tracker = getTracker();
            if (tracker != null) {
                tracker.clearAllCustomTags();
            } else {
                Logger.d(TAG, "Tracker is not yet initialised");
            }
        });
    }

    @NonNull
    @Override
    public String getVersion() {
        return "andr-1.3.1";
    }

    /**
     * Reports false before initialisation; afterwards it reflects the tracker's data-collection
     * flag at the moment of the call.
     */
    @Override
    public boolean isTracking() {
        final Tracker tracker = getTracker();
        return tracker != null ? tracker.getDataCollection() : false;
    }

    @NonNull
    @Override
    public String getNamespace() {
        final Tracker tracker = getTracker();
        // Before initialisation this returns the fixed default "CAT" rather than null, which keeps
        // the @NonNull contract.
        return tracker != null ? tracker.namespace : "CAT";
    }

    @NonNull
    @Override
    public String getAppId() {
        final Tracker tracker = getTracker();
        // Before initialisation this returns an empty string, which keeps the @NonNull contract.
        return tracker != null ? tracker.appId : "";
    }

    @Override
    public void setAppId(@NonNull String appId) {
        // Both writes depend on initialisation at run time: the config update and its appIdUpdated
        // flag, then the live tracker's appId. If the provider is not ready, the new id is dropped
        // without a log line.
        Executor.executeSingleThreadExecutor("setAppId", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.appId = appId;
                configurationUpdate.appIdUpdated = true;
            }
            final Tracker tracker = getTracker();
            if (tracker != null) {
                tracker.appId = appId;
            }
        });
    }

    @NonNull
    @Override
    public DevicePlatform getDevicePlatform() {
        // Goes straight to serviceProvider.getTracker() instead of the gated getTracker(), so no
        // isInitialized check applies. The remaining plain getters and setters below follow the
        // same pattern.
        return serviceProvider.getTracker().devicePlatform;
    }

    @Override
    public void setDevicePlatform(@NonNull DevicePlatform devicePlatform) {
        Executor.executeSingleThreadExecutor("setDevicePlatform", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.devicePlatform = devicePlatform;
                configurationUpdate.devicePlatformUpdated = true;
            }
            // The live tracker is written even when getDirtyConfig returned null, so the value is
            // applied without being recorded as a runtime change.
            final Tracker tracker = serviceProvider.getTracker();
            tracker.devicePlatform = devicePlatform;
        });
    }

    @Override
    public boolean isBase64encoding() {
        final Tracker tracker = serviceProvider.getTracker();
        // Reads the tracker's current field; a setBase64encoding call still waiting in the
        // executor is not yet reflected here.
        return tracker.base64Encoded;
    }

    @Override
    public void setBase64encoding(boolean base64Encoded) {
        Executor.executeSingleThreadExecutor("setBase64encoding", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.base64encoding = base64Encoded;
                configurationUpdate.base64encodingUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            tracker.base64Encoded = base64Encoded;
        });
    }

    @NonNull
    @Override
    public LogLevel getLogLevel() {
        return serviceProvider.getTracker().level;
    }

    @Override
    public void setLogLevel(@NonNull LogLevel logLevel) {
        Executor.executeSingleThreadExecutor("setLogLevel", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.logLevel = logLevel;
                configurationUpdate.logLevelUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            tracker.level = logLevel;
        });
    }

    @Override
    public LoggerDelegate getLoggerDelegate() {
        // Reads the delegate held by the static Logger, not any tracker field.
        return Logger.getDelegate();
    }

    @Override
    public void setLoggerDelegate(LoggerDelegate delegate) {
        Executor.executeSingleThreadExecutor("setLoggerDelegate", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.loggerDelegate = delegate;
                configurationUpdate.loggerDelegateUpdated = true;
            }
            // The delegate is installed on the static Logger, not on the tracker, so it takes
            // effect for Logger calls made after the task runs, including this class's own log
            // lines.
            Logger.setDelegate(delegate);
        });
    }

    @Override
    public boolean isApplicationContext() {
        final Tracker tracker = serviceProvider.getTracker();
        // Returns the tracker's applicationContext flag; this getter and its setter are backed by
        // that field.
        return tracker.applicationContext;
    }

    @Override
    public void setApplicationContext(boolean enable) {
        Executor.executeSingleThreadExecutor("setApplicationContext", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.applicationContext = enable;
                configurationUpdate.applicationContextUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            tracker.applicationContext = enable;
        });
    }

    @Override
    public boolean isConvivaAppContext() {
        final Tracker tracker = serviceProvider.getTracker();
        return tracker.convivaAppContext;
    }

    @Override
    public void setConvivaAppContext(boolean enable) {
        Executor.executeSingleThreadExecutor("setConvivaAppContext", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.convivaAppContext = enable;
                configurationUpdate.convivaAppContextUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            // The tracker field written here is named the same as the API setting, unlike the
            // platform, screen-view and exception settings below.
            tracker.convivaAppContext = enable;
        });
    }

    @Override
    public boolean isPlatformContext() {
        final Tracker tracker = serviceProvider.getTracker();
        // The platform-context setting is stored on the tracker as mobileContext.
        return tracker.mobileContext;
    }

    @Override
    public void setPlatformContext(boolean enable) {
        Executor.executeSingleThreadExecutor("setPlatformContext", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.platformContext = enable;
                configurationUpdate.platformContextUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            // Writes mobileContext, the same field isPlatformContext reads.
            tracker.mobileContext = enable;
        });
    }

    @Override
    public boolean isGeoLocationContext() {
        final Tracker tracker = serviceProvider.getTracker();
        return tracker.geoLocationContext;
    }

    @Override
    public void setGeoLocationContext(boolean enable) {
        Executor.executeSingleThreadExecutor("setGeoLocationContext", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.geoLocationContext = enable;
                configurationUpdate.geoLocationContextUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            // The geo-location flag is recorded in the config update with
            // geoLocationContextUpdated and then set on the live tracker.
            tracker.geoLocationContext = enable;
        });
    }

    @Override
    public boolean isSessionContext() {
        final Tracker tracker = serviceProvider.getTracker();
        // Session, deep-link and screen context go through tracker accessor methods rather than
        // direct field access.
        return tracker.getSessionContext();
    }

    @Override
    public void setSessionContext(boolean enable) {
        Executor.executeSingleThreadExecutor("setSessionContext", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.sessionContext = enable;
                configurationUpdate.sessionContextUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            // Applied through setSessionContext on the tracker rather than a field write, so any
            // work the tracker does on change runs inside this executor task.
            tracker.setSessionContext(enable);
        });
    }

    @Override
    public boolean isDeepLinkContext() {
        final Tracker tracker = serviceProvider.getTracker();
        return tracker.getDeepLinkContext();
    }

    @Override
    public void setDeepLinkContext(boolean enable) {
        Executor.executeSingleThreadExecutor("setDeepLinkContext", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.deepLinkContext = enable;
                configurationUpdate.deepLinkContextUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            // Same pattern as the session context: recorded in the config update, then applied
            // through the tracker's setter.
            tracker.setDeepLinkContext(enable);
        });
    }

    @Override
    public boolean isScreenContext() {
        final Tracker tracker = serviceProvider.getTracker();
        return tracker.getScreenContext();
    }

    @Override
    public void setScreenContext(boolean enable) {
        Executor.executeSingleThreadExecutor("setScreenContext", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.screenContext = enable;
                configurationUpdate.screenContextUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            // Applied through the tracker's setScreenContext method after being recorded in the
            // config update.
            tracker.setScreenContext(enable);
        });
    }

    @Override
    public boolean isScreenViewAutotracking() {
        final Tracker tracker = serviceProvider.getTracker();
        // The screen-view autotracking setting is held by the tracker's activityTracking field.
        return tracker.activityTracking;
    }

    @Override
    public void setScreenViewAutotracking(boolean enable) {
        Executor.executeSingleThreadExecutor("setScreenViewAutotracking", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.screenViewAutotracking = enable;
                configurationUpdate.screenViewAutotrackingUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            // Writes activityTracking, the field that isScreenViewAutotracking reads.
            tracker.activityTracking = enable;
        });
    }

    @Override
    public boolean isBundleInfoAutotracking() {
        final Tracker tracker = serviceProvider.getTracker();
        return tracker.bundleInfoAutotracking;
    }

    @Override
    public void setBundleInfoAutotracking(boolean enable) {
        Executor.executeSingleThreadExecutor("setBundleInfoAutotracking", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.bundleInfoAutotracking = enable;
                configurationUpdate.bundleInfoAutotrackingUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            // The bundle-info flag is recorded with bundleInfoAutotrackingUpdated and then set on
            // the live tracker.
            tracker.bundleInfoAutotracking = enable;
        });
    }

    @Override
    public boolean isLifecycleAutotracking() {
        final Tracker tracker = serviceProvider.getTracker();
        // Lifecycle autotracking is held by the tracker's lifecycleEvents field.
        return tracker.lifecycleEvents;
    }

    @Override
    public void setLifecycleAutotracking(boolean enable) {
        Executor.executeSingleThreadExecutor("setLifecycleAutotracking", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.lifecycleAutotracking = enable;
                configurationUpdate.lifecycleAutotrackingUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            // Writes lifecycleEvents, the same field isLifecycleAutotracking reads.
            tracker.lifecycleEvents = enable;
        });
    }

    @Override
    public boolean isInstallAutotracking() {
        final Tracker tracker = serviceProvider.getTracker();
        // Install autotracking is held by the tracker's installTracking field.
        return tracker.installTracking;
    }

    @Override
    public void setInstallAutotracking(boolean enable) {
        Executor.executeSingleThreadExecutor("setInstallAutotracking", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.installAutotracking = enable;
                configurationUpdate.installAutotrackingUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            tracker.installTracking = enable;
        });
    }

    @Override
    public boolean isExceptionAutotracking() {
        final Tracker tracker = serviceProvider.getTracker();
        // Exception autotracking is held by the tracker's applicationCrash field.
        return tracker.applicationCrash;
    }

    @Override
    public void setExceptionAutotracking(boolean enable) {
        Executor.executeSingleThreadExecutor("setExceptionAutotracking", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.exceptionAutotracking = enable;
                configurationUpdate.exceptionAutotrackingUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            // Writes applicationCrash, the same field isExceptionAutotracking reads.
            tracker.applicationCrash = enable;
        });
    }

    @Override
    public boolean isDiagnosticAutotracking() {
        final Tracker tracker = serviceProvider.getTracker();
        // Diagnostic autotracking is held by the tracker's trackerDiagnostic field.
        return tracker.trackerDiagnostic;
    }

    @Override
    public void setDiagnosticAutotracking(boolean enable) {
        Executor.executeSingleThreadExecutor("setDiagnosticAutotracking", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.diagnosticAutotracking = enable;
                configurationUpdate.diagnosticAutotrackingUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            tracker.trackerDiagnostic = enable;
        });
    }

    @Override
    public boolean isUserAnonymisation() {
        final Tracker tracker = serviceProvider.getTracker();
        // Reads the live userAnonymisation flag; a pending setUserAnonymisation task is not yet
        // visible here.
        return tracker.userAnonymisation;
    }

    @Override
    public void setUserAnonymisation(boolean enable) {
        Executor.executeSingleThreadExecutor("setUserAnonymisation", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.userAnonymisation = enable;
                configurationUpdate.userAnonymisationUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            tracker.userAnonymisation = enable;
        });
    }

    @Override
    public boolean isEnablePeriodicHeartbeat() {
        final Tracker tracker = serviceProvider.getTracker();
        // The periodic heartbeat has three settings read here: the enable flag, the interval and
        // the delay, each kept in its own tracker field.
        return tracker.enablePeriodicHeartbeat;
    }

    @Override
    public int getPeriodicHeartbeatIntervalInSec() {
        final Tracker tracker = serviceProvider.getTracker();
        return tracker.periodicHeartbeatIntervalInSec;
    }

    @Override
    public int getPeriodicHeartbeatDelayInSec() {
        final Tracker tracker = serviceProvider.getTracker();
        return tracker.periodicHeartbeatDelayInSec;
    }

    @Override
    public void setActivityTrackingPeriodicHB(boolean enable) {
        // Sets the enablePeriodicHeartbeat flag, the same one isEnablePeriodicHeartbeat reads,
        // even though this setter's name differs from the getter's.
        Executor.executeSingleThreadExecutor("setActivityTrackingPeriodicHB", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.enablePeriodicHeartbeat = enable;
                configurationUpdate.enablePeriodicHeartbeatUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            tracker.enablePeriodicHeartbeat = enable;
        });
    }

    @Override
    public void setPeriodicHBInterval(int intervalInSec) {
        // The value is stored exactly as given, with no range check here, so 0 or a negative
        // interval reaches both the config update and the tracker.
        Executor.executeSingleThreadExecutor("setPeriodicHBInterval", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.periodicHeartbeatIntervalInSec = intervalInSec;
                configurationUpdate.periodicHeartbeatIntervalInSecUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            tracker.periodicHeartbeatIntervalInSec = intervalInSec;
        });
    }

    @Override
    public void setPeriodicHBDelay(int delayInSec) {
        // The delay is stored unchecked in the same way as the interval above.
        Executor.executeSingleThreadExecutor("setPeriodicHBDelay", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.periodicHeartbeatDelayInSec = delayInSec;
                configurationUpdate.periodicHeartbeatDelayInSecUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            tracker.periodicHeartbeatDelayInSec = delayInSec;
        });
    }

    @Override
    public boolean isUserClickAutotracking() {
        final Tracker tracker = serviceProvider.getTracker();
        return tracker.userClickAutotracking;
    }

    @Override
    public void setUserClickAutotracking(boolean enable) {
        Executor.executeSingleThreadExecutor("setUserClickAutotracking", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.userClickAutotracking = enable;
                configurationUpdate.userClickAutotrackingUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            // The user-click flag is recorded with userClickAutotrackingUpdated and then set on
            // the live tracker.
            tracker.userClickAutotracking = enable;
        });
    }

    @Override
    public boolean isDeepLinkAutotracking() {
        final Tracker tracker = serviceProvider.getTracker();
        return tracker.deepLinkAutotracking;
    }

    @Override
    public void setDeepLinkAutotracking(boolean enable) {
        Executor.executeSingleThreadExecutor("setDeepLinkAutotracking", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.deepLinkAutotracking = enable;
                configurationUpdate.deepLinkAutotrackingUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            // The deep-link autotracking flag is recorded with deepLinkAutotrackingUpdated and
            // then set on the live tracker.
            tracker.deepLinkAutotracking = enable;
        });
    }

    @Override
    public String getTrackerVersionSuffix() {
        final Tracker tracker = serviceProvider.getTracker();
        // Reads trackerVersionSuffix directly from the provider's tracker, with no initialisation
        // gate.
        return tracker.trackerVersionSuffix;
    }

    @Override
    public boolean isAnrTracking() {
        final Tracker tracker = serviceProvider.getTracker();
        return tracker.anrTracking;
    }

    @Override
    public void setAnrTracking(boolean enable) {
        // The ANR flag is recorded with anrTrackingUpdated and then set on the live tracker.
        Executor.executeSingleThreadExecutor("setAnrTracking", () -> {
            final TrackerConfigurationUpdate configurationUpdate = getDirtyConfig();
            if (configurationUpdate != null) {
                configurationUpdate.anrTracking = enable;
                configurationUpdate.anrTrackingUpdated = true;
            }
            final Tracker tracker = serviceProvider.getTracker();
            tracker.anrTracking = enable;
        });
    }

    /**
     * The initialisation gate used by every tracking task and by the getters that may run early.
     * It returns null until the provider reports it is initialised, so callers must null-check.
     */
    public Tracker getTracker() {
        if (!serviceProvider.isInitialized()) {
            return null;
        }
        return serviceProvider.getTracker();
    }

    /**
     * Returns the provider's shared record of settings changed at runtime, with each value paired
     * with an ...Updated flag. It is null before initialisation, which is why each setter checks
     * for null before writing to it.
     */
    private TrackerConfigurationUpdate getDirtyConfig() {
        if (serviceProvider.isInitialized()) {
            return serviceProvider.getTrackerConfigurationUpdate();
        }
        return null;
    }
}
