package com.conviva.apptracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.conviva.apptracker.configuration.Configuration;
import com.conviva.apptracker.configuration.ControlledIngestion;
import com.conviva.apptracker.configuration.RemoteConfiguration;
import com.conviva.apptracker.configuration.TrackerConfiguration;
import com.conviva.apptracker.controller.TrackerController;
import com.conviva.apptracker.internal.emitter.Executor;
import com.conviva.apptracker.internal.remoteconfiguration.ConfigurationBundle;
import com.conviva.apptracker.internal.remoteconfiguration.ConfigurationProvider;
import com.conviva.apptracker.internal.remoteconfiguration.ConfigurationState;
import com.conviva.apptracker.internal.remoteconfiguration.FetchedConfigurationBundle;
import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.internal.tracker.ServiceProvider;
import com.conviva.apptracker.internal.tracker.Tracker;
import com.conviva.apptracker.internal.tracker.TrackerWebViewInterface;
import com.conviva.apptracker.internal.utils.ConvivaTimerManager;
import com.conviva.apptracker.internal.utils.ConvivaTimerTask;
import com.conviva.apptracker.internal.utils.DeviceInfoMonitor;
import com.conviva.apptracker.internal.utils.NotificationCenter;
import com.conviva.apptracker.internal.utils.Util;
import com.conviva.apptracker.network.HttpMethod;
import com.conviva.apptracker.network.OkHttpNetworkConnection;
import com.conviva.apptracker.replay.Replay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages the lifecycle and global configuration of multiple Conviva tracker instances.
 */
public class ConvivaAppAnalytics {

    public static final String TAG = "ConvivaAppAnalytics";

    public static final String CONVIVA_REMOTE_CONFIG_FETCH_EVENT = "ConvivaRemoteConfigFetchEvent";

    private static ConfigurationProvider configurationProvider;
    private static ServiceProvider defaultServiceProvider;
    @NonNull
    private static final Map<String, ServiceProvider> serviceProviderInstances = Collections.synchronizedMap(new HashMap<>());
    /**
     * Holds seconds. The 0x708 default (1800 s) is overwritten from preferences at tracker
     * creation and by each fetched bundle.
     */
    private static int cacheIntervalInSec = 0x708;
    private static ControlledIngestion controlledIngestion;
    private static ConvivaTimerTask remoteConfigTimerTask = null;
    private static String clientId;
    private static final Object clientIdObj = new Object();

    private static int instanceId;
    /**
     * Starts at -1 so the first call to getAppAnalyticsEventIndexClidBased returns 0.
     */
    private static int eventIndexClidBased = -0x1;
    // namespace -> dictionary of custom dimension
    private static final Map<String, Map<String, Object>> customTagsNamespaceHash = Collections.synchronizedMap(new HashMap<>());
    // bundles of every namespace set up so far, guarded by serviceProviderInstances
    private static final List<ConfigurationBundle> allConfigurationBundles = new ArrayList<>();
    private static long lastFetchedRemoteConfigResponseTimestamp = 0;
    private static final AtomicBoolean isRemoteConfigFetchActive = new AtomicBoolean(false);
    private static final AtomicBoolean isTrackingEnabled = new AtomicBoolean(true);

    /**
     * Set up the tracker instance with remote configuration and initial configuration bundle.
     *
     * @param context       The context of the application.
     * @param configuration The remote configuration details.
     * @param appId         The application ID.
     * @param trackerId     The tracker ID.
     * @param bundle        The initial configuration bundle.
     */
    private static void setup(@NonNull Context context, @NonNull RemoteConfiguration configuration, @NonNull String appId, @NonNull String trackerId, List<ConfigurationBundle> bundle) {

        synchronized (serviceProviderInstances) {
            // Each new namespace's bundle is added to those of earlier namespaces and the shared
            // provider is rebuilt from all of them, so later fetches carry every tracker's
            // configuration.
            for (ConfigurationBundle b : bundle) {
                for (int i = allConfigurationBundles.size() - 1; i >= 0; i--) {
                    if (allConfigurationBundles.get(i).namespace.equals(b.namespace)) {
                        allConfigurationBundles.remove(i);
                    }
                }
            }
            allConfigurationBundles.addAll(bundle);
            configurationProvider = new ConfigurationProvider(configuration, appId, trackerId, new ArrayList<>(allConfigurationBundles));
            loadConfigFromCacheFromRemoteOnExpiry(context);
        }
    }

    /**
     * Checks whether the remote configuration should be fetched based on the last fetch timestamp
     * and the minimum fetch interval.
     *
     * @return {@code true} if the remote configuration should be fetched, {@code false} otherwise.
     */
    private static boolean shouldFetchRemoteConfig() {
        // If the fetched timestamp is 0 (initial value), fetch is required
        if (lastFetchedRemoteConfigResponseTimestamp == 0)
            return true;

        long currentTime = System.currentTimeMillis();
        // Sets a minimum 30 s gap between fetches. For example, with the last response at
        // t=100,000 ms and now 125,000 ms, the gap is 25,000 ms and no fetch is allowed.
        return (currentTime - lastFetchedRemoteConfigResponseTimestamp) >= 30000L;
    }

    /**
     * Loads configuration from the cache or the default values,
     * and fetches the configuration from the remote server.
     *
     * @param context The context of the application.
     */
    private static void loadConfigFromCacheFromRemoteOnExpiry(@NonNull Context context) {
        try {
            if (configurationProvider == null) {
                Logger.d(TAG, "refresh failed as configurationProvider is null");
                return;
            }

            // The cached or default configuration is applied first so trackers have settings
            // before any network round trip. The version observer is registered before the server
            // fetch starts.
            loadConfigFromCacheOrDefault(context);
            NotificationCenter.addObserver(CONVIVA_REMOTE_CONFIG_FETCH_EVENT, receiveRemoteConfigFetchObserver);
            loadConfigFromServer(context);

        } catch (Exception e) {
            String exceptionMessage = "Exception in refresh :: " + e.getLocalizedMessage();
            Logger.trackDiagnosticInfo(TAG, exceptionMessage, e.fillInStackTrace());
        }
    }

    /**
     * Loads configuration from cache or defaults if remote configuration is unavailable.
     *
     * @param context The context of the application.
     */
    private static void loadConfigFromCacheOrDefault(@NonNull Context context){
        if (configurationProvider != null) {
            Pair<FetchedConfigurationBundle, Pair<ConfigurationState, String>> data = configurationProvider.retrieveConfigurationFromCacheOrDefault(context);
            setControlledIngestion(data.first.controlledIngestion);
            updateTracker(data.first.configurationBundle);
            updateLatestConfigAppliedInfo(data.first, data.second);
        }
    }

    /**
     * Loads configuration from the remote server and updates the local configuration accordingly.
     *
     * @param context The context of the application.
     */
    private static void loadConfigFromServer(@NonNull Context context) {
        // Only one remote fetch may be in flight. A caller that loses the compareAndSet returns at
        // once, and the flag is cleared at the end of the response callback.
        if (isRemoteConfigFetchActive.compareAndSet(false, true)) {
            if (configurationProvider != null) {
                configurationProvider.retrieveConfigurationFromRemote(context, data -> {
                    FetchedConfigurationBundle fetchedBundle = data.first;
                    ConfigurationState state = data.second.first;
                    Map<String, Object> keyValuesToStore = new HashMap<>();

                    // customerKey and sensorVersion are persisted for every outcome except the
                    // exact "remote config is null" result. The match is on the message text, so
                    // rewording that message changes what is stored.
                    if (!(state == ConfigurationState.INVALID && data.second.second.equals("Remote config is not applied since remote config is null."))) {
                        keyValuesToStore.put("customerKey", configurationProvider.getCustomerKey());
                        keyValuesToStore.put("sensorVersion", "1.3.1");
                    }

                    // Update the last fetched timestamp
                    lastFetchedRemoteConfigResponseTimestamp = System.currentTimeMillis();

                    if (fetchedBundle != null) {
                        setControlledIngestion(fetchedBundle.controlledIngestion);
                        // The interval is stored only when it changes, to avoid a preferences
                        // write on every fetch. It is boxed as an Integer, which is what
                        // prefs.getInt reads back in fetchConvivaClientIdSchema; storing a Long
                        // under the same key would make that read throw.
                        if (cacheIntervalInSec != fetchedBundle.cacheRefreshInterval) {
                            cacheIntervalInSec = fetchedBundle.cacheRefreshInterval;
                            keyValuesToStore.put("cacheIntervalInSec", cacheIntervalInSec);
                        }
                        updateTracker(fetchedBundle.configurationBundle);
                    }

                    updateLatestConfigAppliedInfo(fetchedBundle, data.second);
                    storeMapIntoSharedPrefs(context, keyValuesToStore);

                    // Devices not enabled for sampling get a periodic re-fetch. Enabled devices
                    // have any running timer cancelled and refetch only when a version
                    // notification arrives.
                    if (!controlledIngestion.isDeviceEnabledForSampling(context)) {
                        // The cast to long comes before the multiply so a large interval cannot
                        // overflow int. For example, 1800 s becomes 1,800,000 ms.
                        startRemoteConfigTimerTask(context, (long) cacheIntervalInSec * 1000L);
                    } else {
                        clearRemoteConfigTimerAndTask();
                    }

                    // The flag is cleared last so the next fetch can begin only after this
                    // response has been fully applied and stored.
                    isRemoteConfigFetchActive.set(false);
                });
            }
        } else {
            Logger.d(TAG, "loadConfigFromServer failed as remote config fetch is already active");
        }
    }

    /**
     * Cancels the remote config timer
     */
    private static void clearRemoteConfigTimerAndTask() {
        ConvivaTimerManager.stopTimer(remoteConfigTimerTask);
        remoteConfigTimerTask = null;
        Logger.trackDiagnosticInfo(TAG, "Cancelling remote config timer");
    }

    /**
     * Starts a background timer to fetch remote configuration after a specified interval.
     *
     * @param context          The context of the application.
     * @param intervalInMillis The initial delay before the first remote config fetch in milliseconds.
     */
    private static void startRemoteConfigTimerTask(Context context, long intervalInMillis) {
        try {
            // first reset the flags for tracker level as it will fetch the remote configuration irrespective of active or inactive state
            resetIsEventSentInCurrentRefreshInterval();
            // Any previous timer is stopped before a new one is created, so at most one re-fetch
            // timer is scheduled.
            clearRemoteConfigTimerAndTask();

            Runnable fetchRemoteConfigTask = () -> {
                // An inactive tick does nothing and the timer keeps running, so the check repeats
                // every period.
                if (isDeviceActive(context)) {
                    // Reset the flags for tracker level.
                    resetIsEventSentInCurrentRefreshInterval();
                    loadConfigFromServer(context);
                }
            };
            // Create a new remote config timer
            remoteConfigTimerTask = new ConvivaTimerTask("startRemoteConfigTimerTask", intervalInMillis, (long) cacheIntervalInSec * 1000, TimeUnit.MILLISECONDS, fetchRemoteConfigTask);
            ConvivaTimerManager.scheduleWithFixedDelay(remoteConfigTimerTask);
            Logger.trackDiagnosticInfo(TAG, "Starting remote config timer with delay of " + intervalInMillis / 1000 + " seconds");
        } catch (Exception e) {
            Logger.trackDiagnosticInfo(TAG, "Exception in startRemoteConfigTimerTask :: " + e.getLocalizedMessage(), e.fillInStackTrace());
        }
    }

    /**
     * Checks whether the device is active by verifying visibility and sleep mode.
     *
     * @param context The context of the application.
     * @return {@code true} if the device is active, {@code false} otherwise.
     */
    private static boolean isDeviceActive(@NonNull Context context) {
        // The device counts as active when it is awake and the app is visible. Otherwise it counts
        // as active only if some tracker sent an event since the flags were last reset.
        if (!DeviceInfoMonitor.inSleepingMode(context) && DeviceInfoMonitor.isVisible(context)) {
            Logger.d(TAG, "Application is active, fetch the remote config");
            return true;
        } else {
            List<ServiceProvider> providers;
            // The providers are copied under the lock so tracker calls run without holding it.
            synchronized (serviceProviderInstances) {
                providers = new ArrayList<>(serviceProviderInstances.values());
            }
            for (ServiceProvider provider : providers) {
                if (provider.getTracker().getIsEventSentInCurrentRefreshInterval()) {
                    // If any tracker triggered events, treat the device as active
                    Logger.d(TAG, "Application is active due to tracker, fetch the remote config");
                    return true;
                }
            }
        }

        Logger.d(TAG, "Application is sleeping or not visible: don't fetch the remote config");
        return false;
    }

    /**
     * Stores key-value pairs from the map into the shared preferences.
     *
     * @param context             The context of the application.
     * @param keyValueMapToStore  A map containing the key-value pairs to be stored in shared preferences.
     */
    private static void storeMapIntoSharedPrefs(Context context, Map<String, Object> keyValueMapToStore){
        try {
            // An empty map returns without opening an editor.
            if (keyValueMapToStore.isEmpty())
                return;

            SharedPreferences.Editor editor = context.getSharedPreferences("Conviva", Context.MODE_PRIVATE).edit();
            for (Map.Entry<String, Object> entry : keyValueMapToStore.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                // Check the type of the value and call the respective put method
                if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof String) {
                    editor.putString(key, (String) value);
                } else if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Float) {
                    editor.putFloat(key, (Float) value);
                }else {
                    Logger.e(TAG, "Data type not supported - " + key + ":" + value);
                }
            }
            // apply() commits to memory at once and writes to disk in the background.
            editor.apply();
        } catch (Exception e) {
            Logger.trackDiagnosticInfo(TAG, "storeMapIntoSharedPrefs :: " + e.getLocalizedMessage(), e.fillInStackTrace());
        }
    }

    /**
     * Create a new Conviva App Analytics instance with CAT namespace
     * @param context Context of the tracked application
     * @param appId ID of the tracked application
     * @param trackerId ID of the tracker
     * @return ConvivaAppAnalytics instance
     */
    @NonNull
    public static TrackerController createTracker(@NonNull final Context context,
                                                 @NonNull final String appId,
                                                 @NonNull final String trackerId) {
        // "CAT" is the namespace used whenever none is given.
        return createTrackerWithNamespace(context, "CAT", appId, trackerId);
    }

    /**
     * Create a new Conviva App Analytics instance with custom namespace
     * @param context Context of the tracked application
     * @param namespace Namespace of the tracker
     * @param appId ID of the tracked application
     * @param trackerId ID of the tracker
     * @return ConvivaAppAnalytics instance
     */
    @NonNull
    public static TrackerController createTracker(@NonNull final Context context,
                                                 @NonNull final String namespace,
                                                 @NonNull final String appId,
                                                 @NonNull final String trackerId) {
        return createTrackerWithNamespace(context, namespace, appId, trackerId);
    }

    /**
     * Create a new Conviva App Analytics instance with CAT namespace
     * @param context Context of the tracked application
     * @param appId ID of the tracked application
     * @param trackerId ID of the tracker
     * @param configurations Configuration options for the tracker instance
     * @return ConvivaAppAnalytics instance
     */
    @NonNull
    public static TrackerController createTracker(final Context context,
                                                 final String appId,
                                                 final String trackerId,
                                                 @NonNull final Configuration ...configurations) {
        return createTrackerWithNamespace(context, "CAT", appId, trackerId, configurations);
    }

    /**
     * Create a new Conviva App Analytics instance with custom namespace
     * @param context Context of the tracked application
     * @param namespace Namespace of the tracker
     * @param appId ID of the tracked application
     * @param trackerId ID of the tracker
     * @param configurations Configuration options for the tracker instance
     * @return ConvivaAppAnalytics instance
     */
    @NonNull
    public static TrackerController createTracker(final Context context,
                                                 final String namespace,
                                                 final String appId,
                                                 final String trackerId,
                                                 @NonNull final Configuration ...configurations) {
        return createTrackerWithNamespace(context, namespace, appId, trackerId, configurations);
    }

    /**
     * Sets the Controlled Ingestion object used to sample the devices
     * @param controlledIngestion Controlled Ingestion object to sample the devices
     */
    private static void setControlledIngestion(ControlledIngestion controlledIngestion) {
        ConvivaAppAnalytics.controlledIngestion = controlledIngestion;
    }

    /**
     * @return the current {@link ControlledIngestion} object.
     */
    public static ControlledIngestion getControlledIngestion(){
        // Lazily falls back to the sampling default when nothing has been applied yet, or after
        // cleanup has nulled it.
        if (controlledIngestion != null) {
            return controlledIngestion;
        }

        controlledIngestion = ControlledIngestion.getControlledIngestionForSampling();
        return controlledIngestion;
    }

    /**
     * Create a new Conviva App Analytics instance with the given namespace
     * @param context Context of the tracked application
     * @param namespace Namespace of the tracker
     * @param appId ID of the tracked application
     * @param trackerId ID of the tracker
     * @return ConvivaAppAnalytics instance
     */
    @NonNull
    private static TrackerController createTrackerWithNamespace(@NonNull final Context context,
                                                               @NonNull final String namespace,
                                                               @NonNull final String appId,
                                                               @NonNull final String trackerId) {
        // Without explicit configurations, only a TrackerConfiguration built from trackerId is
        // applied.
        return createDefaultTracker(context, namespace, appId, trackerId, new TrackerConfiguration(trackerId));
    }

    /**
     * Create a new Conviva App Analytics instance with custom namespace
     * @param context Context of the tracked application
     * @param namespace Namespace of the tracker
     * @param appId ID of the tracked application
     * @param trackerId ID of the tracker
     * @param configurations Configuration options for the tracker instance
     * @return ConvivaAppAnalytics instance
     */
    @NonNull
    private static TrackerController createTrackerWithNamespace(final Context context,
                                                               final String namespace,
                                                               final String appId,
                                                               final String trackerId,
                                                               @NonNull final Configuration ...configurations){
        return createDefaultTracker(context, namespace, appId, trackerId, configurations);
    }

    /**
     * Get the default Conviva App Analytics instance created before
     * @return ConvivaAppAnalytics instance or null if no instances have been created yet
     */
    @Deprecated //use getTracker instead
    public static TrackerController getDefaultTracker(){
        TrackerController tracker = null;

        synchronized (serviceProviderInstances) {
            if (defaultServiceProvider != null){
                tracker = defaultServiceProvider.getTrackerController();
            }
        }

        return tracker;
    }

    /**
     * Get an existing Conviva App Analytics instance specifying the namespace
     * @param trackerNamespace Namespace of the tracker
     * @return ConvivaAppAnalytics instance or null if no instance with given namespace has been created yet
     */
    public static TrackerController getTracker(@NonNull final String trackerNamespace){
        TrackerController tracker = null;

        synchronized (serviceProviderInstances) {
            ServiceProvider serviceProvider = serviceProviderInstances.get(trackerNamespace);

            if (serviceProvider != null){
                tracker = serviceProvider.getTrackerController();
            }
        }

        return tracker;
    }

    /**
     * Get the default Conviva App Analytics instance created before
     * @return default ConvivaAppAnalytics instance or null if no instances have been created yet
     */
    public static TrackerController getTracker(){
        TrackerController tracker = null;

        synchronized (serviceProviderInstances) {
            if (defaultServiceProvider != null){
                tracker = defaultServiceProvider.getTrackerController();
            }
        }

        return tracker;
    }

    /**
     * Set a Conviva App Analytics instance to be the default instance by specifying its namespace
     * @param trackerController Tracker controller instance
     * @return true if the provided tracker controller corresponds to an already existing instance
     */
    public static boolean setTrackerAsDefault(@NonNull final TrackerController trackerController){
        synchronized (serviceProviderInstances) {
            ServiceProvider serviceProvider = serviceProviderInstances.get(trackerController.getNamespace());

            // An unknown namespace leaves the current default unchanged.
            if (serviceProvider == null) {
                return false;
            }

            defaultServiceProvider = serviceProvider;

            return true;
        }
    }

    /**
     * Remove a Conviva App Analytics instance with given Namespace
     * @param trackerController Tracker controller instance
     * @return true if successfully removed an instance with given Namespace
     */
    public static boolean removeTracker(@NonNull final TrackerController trackerController){
        boolean result = false;

        synchronized (serviceProviderInstances) {
            try {
                String namespace = trackerController.getNamespace();
                Logger.d(TAG, "Remove Tracker invoked for namespace = "+namespace);

                ServiceProvider serviceProvider = serviceProviderInstances.get(namespace);

                if (serviceProvider != null){
                    // The provider is shut down before removal. If it was the default, no other
                    // provider is promoted, so getTracker() returns null until setTrackerAsDefault
                    // is called.
                    serviceProvider.shutdown();
                    serviceProviderInstances.remove(namespace);

                    if (serviceProvider == defaultServiceProvider){
                        defaultServiceProvider = null;
                    }

                    result = true;
                }
            } catch (Exception e) {
                Logger.e(TAG, "Exception caught in removeTracker : "+e.getLocalizedMessage());
            }
        }
        return result;
    }

    /**
     * Remove all Conviva App Analytics instances
     */
    public static void removeAllTrackers(){
        try {
            synchronized (serviceProviderInstances) {
                // The default is dropped first so no caller can reach a provider that is being
                // shut down.
                defaultServiceProvider = null;

                for (ServiceProvider serviceProvider: serviceProviderInstances.values()) {
                    serviceProvider.shutdown();
                }
                serviceProviderInstances.clear();
            }
        } catch (Exception e) {
            Logger.e(TAG, "Exception caught in removeAllTrackers : "+e.getLocalizedMessage());
        }
    }

    /**
     * Shuts down the given service providers and clears the list
     * @param allServiceProviders service providers to shut down
     */
    public static void removeAllTrackers(ArrayList<ServiceProvider> allServiceProviders){
        try {
            if (allServiceProviders != null) {
                for (ServiceProvider serviceProvider : allServiceProviders) {
                    serviceProvider.shutdown();
                }
                // Empties the caller's list once every provider in it has been shut down.
                allServiceProviders.clear();
            }
        } catch (Exception e) {
            Logger.e(TAG, "Exception caught in removeAllTrackers : "+e.getLocalizedMessage());
        }
    }

    /**
     * Get a set of namespaces of all active Conviva App Analytics instances
     * @return Set containing all namespaces
     */
    @NonNull
    public static Set<String> getInstancedTrackerNamespaces(){
        synchronized (serviceProviderInstances) {
            return serviceProviderInstances.keySet();
        }
    }

    /**
     * Initialize WebView events tracking
     * Subscribes to events triggered in HTML code and sends the corresponding events to the tracker service
     * @param view WebView instance to subscribe
     */
    @SuppressLint("AddJavascriptInterface")
    public static void subscribeToWebViewEvents(@NonNull final WebView view){
        // Page scripts reach this object as window.ConvivaWebInterface.
        view.addJavascriptInterface(new TrackerWebViewInterface(), "ConvivaWebInterface");
    }

    @NonNull
    private static TrackerController createTrackerInternal(@NonNull final Context context,
                                          @NonNull final String namespace,
                                          @NonNull final String appId,
                                          @NonNull final String trackerId,
                                          @NonNull final Configuration ...configurations){
        synchronized (serviceProviderInstances) {
            // An existing namespace returns its current controller. The configurations passed in
            // this call are then ignored.
            ServiceProvider serviceProvider = serviceProviderInstances.get(namespace);
            TrackerController trackerController;

            // Create a new service provider only if none exists for the namespace
            if (serviceProvider == null) {
                Logger.d(TAG, "Tracker creation initiated with namespace =" + namespace);
                // Setup runs on the executor, not the calling thread, so the controller is
                // returned before any cached or remote configuration is applied. Setup takes the
                // serviceProviderInstances lock, so it cannot start until this method has
                // registered the new provider and released the lock.
                Executor.executeSingleThreadExecutor("createDefaultTracker", () -> {
                    fetchConvivaClientIdSchema(context, appId);

                    setup(context, getRemoteConfigurationBasedOnBuildType(configurations), appId, trackerId,
                            Collections.singletonList(new ConfigurationBundle(namespace, trackerId, configurations)));
                });
                // The application context is kept rather than the caller's context.
                serviceProvider = new ServiceProvider(context.getApplicationContext(), namespace, appId, trackerId, Arrays.asList(configurations));
                registerInstance(serviceProvider);
            } else {
                Logger.d(TAG, "Existing tracker with namespace =" + namespace);
            }
            trackerController = serviceProvider.getTrackerController();

            return trackerController;
        }
    }

    private static RemoteConfiguration getRemoteConfigurationBasedOnBuildType(Configuration ...configurations) {
        return new RemoteConfiguration("default", HttpMethod.GET);
    }

    /**
     * Updates each tracker using the provided configuration bundles.
     * If the configuration for a namespace is missing (network config is null) and a tracker instance
     * exists for that namespace, it will be removed. If the configuration is provided and a tracker
     * exists, it will be updated.
     * This method is called after configuration is loaded to apply the latest tracker settings.
     *
     * @param configurationBundles A list of tracker configurations for different namespaces.
     */
    private static void updateTracker(@NonNull List<ConfigurationBundle> configurationBundles){
        synchronized (serviceProviderInstances) {
            for (ConfigurationBundle bundle : configurationBundles) {
                // A bundle without a network configuration removes that namespace's tracker.
                // getTracker and removeTracker re-enter the same lock, which Java allows for the
                // owning thread.
                if (bundle.networkConfiguration == null) {
                    TrackerController tc = getTracker(bundle.namespace);
                    if (tc != null) {
                        removeTracker(tc);
                    }
                } else {
                    ServiceProvider serviceProvider = serviceProviderInstances.get(bundle.namespace);

                    if (serviceProvider != null) {
                        serviceProvider.update(bundle.getConfigurations());
                    } else {
                        // Bundles for unregistered namespaces are only logged; trackers are never
                        // created here.
                        Logger.d(TAG, "updateTracker :: missing service provider instance for the namespace: " + bundle.namespace);
                    }
                }
            }
        }
    }

    /**
     * Creates the tracker for the given namespace, or returns the existing one
     */
    @NonNull
    private static TrackerController createDefaultTracker(@NonNull final Context context,
                                           @NonNull final String namespace,
                                           @NonNull final String appId,
                                           @NonNull final String trackerId,
                                           @NonNull final Configuration ...configurations) {
        return createTrackerInternal(context, namespace, appId, trackerId, configurations);
    }

    /**
     * Add a new ServiceProvider instance to the collection of existing providers
     * @param sp ServiceProvider instance to register
     */
    private static void registerInstance(@NonNull final ServiceProvider sp){
        synchronized (serviceProviderInstances) {
            serviceProviderInstances.put(sp.getNamespace(), sp);

            // The first registered provider becomes the default until it is removed or replaced.
            if (defaultServiceProvider == null){
                defaultServiceProvider = sp;
            }
        }
    }

    /**
     * Ensures a client ID exists, resets the event index, loads the cached refresh interval and
     * stores a newly generated instance ID in the stored SDK configuration.
     * @param context - The context of the application.
     * @param customerKey - A string representation of the customerKey.
     */
    private static void fetchConvivaClientIdSchema(final Context context, final String customerKey){
        try {
            // The client ID is settled first so that the sdkConfig read below already contains
            // clId. Adding iId to that map then keeps clId intact.
            SharedPreferences prefs = context.getSharedPreferences("Conviva", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            getClientId(context);

            Map<String, Object> sdkConfigs = new HashMap<>();
            if (prefs.contains("sdkConfig")){
                String sdkConfigStr = prefs.getString("sdkConfig", null);
                if (sdkConfigStr != null) {
                    sdkConfigs = Util.jsonToMap(new JSONObject(sdkConfigStr));
                }
            }

            // The index restarts at -1 on each new tracker setup so that the next event index is
            // 0.
            eventIndexClidBased = -0x1;

            // Falls back to 0x708 s (1800 s) when no interval has been stored yet. This must be
            // read before setup starts the remote fetch, which compares against it.
            cacheIntervalInSec = prefs.getInt("cacheIntervalInSec", 0x708);
            instanceId = Util.generateInstanceId();


            sdkConfigs.put("iId", instanceId);
            String DEFAULT_SDK_CONFIG = new JSONObject(sdkConfigs).toString();

            editor.putString("sdkConfig", DEFAULT_SDK_CONFIG);
            editor.apply();

            deleteLegacySharedPreferences(context);
        } catch (Exception e) {
            String exceptionMessage = "Exception in fetchConvivaClientIdSchema :: " + e.getLocalizedMessage();
            Logger.trackDiagnosticInfo(TAG, exceptionMessage, e.fillInStackTrace());
        }
    }

    /**
     * Deletes shared preferences from the old namespace based convention
     * @param context:- context of running app
     */
    private static void deleteLegacySharedPreferences(Context context){
        if(context.getSharedPreferences("snowplow_session_vars_CAT", Context.MODE_PRIVATE) != null) {
            context.deleteSharedPreferences("snowplow_session_vars_CAT");
        }
    }

    /**
     * Generates or retrieves the client ID.
     *
     * @param context - The context of the application.
     * @return The client ID as a string.
     */
    public static String getClientId(final Context context) {
        synchronized (clientIdObj) {
            try {
                // The in-memory value wins. Otherwise a stored clId is reused, and only when none
                // exists is a new ID generated and persisted.
                if (clientId == null || clientId.isEmpty()) {
                    SharedPreferences prefs = context.getSharedPreferences("Conviva", Context.MODE_PRIVATE);
                    if (prefs.contains("sdkConfig")) {
                        String resultStr = prefs.getString("sdkConfig", null);
                        if (resultStr != null) {
                            Map<String, Object> resultMap = Util.jsonToMap(new JSONObject(resultStr));
                            if (resultMap.containsKey("clId")) {
                                clientId = (String) resultMap.get("clId");
                                // A stored ID is returned as read, without the format check that
                                // setClientId applies.
                                return clientId;
                            }
                        }
                    }

                    clientId = Util.generateClientId();

                    // The result is only logged. The generated ID stays in memory even if it is
                    // rejected for storage.
                    boolean ret = setClientId(context, clientId);
                    Logger.v(TAG, "setClientId :: ret = "+ret);
                }
            } catch (JSONException e) {
                Logger.e(TAG, "exception caught in getClientId :: "+e.getLocalizedMessage());
            }

            return clientId;
        }
    }

    /**
     * Sets the client ID.
     *
     * @param context     - The context of the application.
     * @param value       - The client ID value to set, made of four dot separated numbers.
     * @return Returns true if the client ID was successfully set, false otherwise.
     */
    public static boolean setClientId(@NonNull Context context, @NonNull String value) {
        synchronized (clientIdObj) {
            try {
                if (value.isEmpty()) {
                    Logger.e(TAG, "client id is empty in setClientId");
                    return false;
                }

                // Verify the clientId format
                try {
                    String[] tokens = value.split("\\.");
                    if (tokens.length != 4) {
                        Logger.e(TAG, "client id is not 3 dot separated in setClientId");
                        return false;
                    }
                    for (String token : tokens) {
                        //noinspection ResultOfMethodCallIgnored
                        Long.parseLong(token);
                    }
                } catch (Exception e) {
                    Logger.e(TAG, "setClientId API has failed due to " + e.getLocalizedMessage());
                    return false;
                }


                // The existing sdkConfig is merged rather than replaced so iId and any other
                // stored keys survive.
                clientId = value;
                SharedPreferences prefs = context.getSharedPreferences("Conviva", Context.MODE_PRIVATE);
                Map<String, Object> sdkConfigs = new HashMap<>();

                if (prefs.contains("sdkConfig")){
                    String sdkConfigStr = prefs.getString("sdkConfig", null);
                    if (sdkConfigStr != null) {
                        sdkConfigs = Util.jsonToMap(new JSONObject(sdkConfigStr));
                    }
                }

                sdkConfigs.put("clId", clientId);

                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("sdkConfig", new JSONObject(sdkConfigs).toString());
                editor.apply();

                return true;
            } catch (Exception e) {
                Logger.e(TAG, "Error in generating client id in setClientId" + e.getLocalizedMessage());
                return false;
            }
        }
    }

    /**
     * @return The instance ID as an integer value.
     */
    public static int getInstanceId() {
        return instanceId;
    }

    /**
     * Generates the event index value for App Analytics based on clientId.
     *
     * @return The event index value within the specified range.
     */
    public static int getAppAnalyticsEventIndexClidBased() {
        // After Integer.MAX_VALUE the index wraps to 0 instead of overflowing to a negative value.
        if (eventIndexClidBased >= Integer.MAX_VALUE) {
            eventIndexClidBased = 0;
        } else {
            eventIndexClidBased++;
        }

        return eventIndexClidBased;
    }

    /**
     * Update custom tags on a per namespace basis - Associates custom tags with the current instance
     * for a given namespace passed as a combination object and it is valid until the instance of
     * the tool exists.
     *
     * @param namespace The namespace associated with the custom tags.
     * @param tagsObject The map object containing key-value pairs of custom tags along with their data types.
     */
    public static void setAppAnalyticsCustomTags(String namespace, Map<String, Object> tagsObject) {
        synchronized (customTagsNamespaceHash) {
            // Replaces any previous tags for the namespace as a whole rather than merging.
            customTagsNamespaceHash.put(namespace, Util.clone(tagsObject));
        }
    }

    /**
     * Retrieves the custom tags associated with a specific namespace.
     *
     * @param namespace The namespace for which to retrieve the custom tags.
     * @return A map of custom tags associated with the specified namespace.
     */
    public static Map<String,Object> getAppAnalyticsCustomTags(String namespace){
        synchronized (customTagsNamespaceHash) {
            if (!customTagsNamespaceHash.containsKey(namespace)) {
                // A missing namespace gets an empty map that is stored and returned, so callers
                // never receive null. Changes made to it are seen by later lookups.
                customTagsNamespaceHash.put(namespace, new HashMap<String, Object>());
            }
            return customTagsNamespaceHash.get(namespace);
        }
    }

    /**
     * Retrieves the service provider associated with a given namespace.
     *
     * @param namespace The namespace associated with the tracker instance.
     * @return The service provider associated with the namespace, or null if none exists.
     */
    private static ServiceProvider getServiceProvider(@NonNull String namespace){
        synchronized (serviceProviderInstances) {
            return serviceProviderInstances.get(namespace);
        }
    }

    /**
     * Retrieves the internal default tracker instance.
     *
     * @return The default {@link Tracker} instance, or null if it is not initialized.
     */
    private static Tracker getDefaultTrackerInstance(){
        synchronized (serviceProviderInstances) {
            Tracker tracker = null;
            if (defaultServiceProvider != null){
                tracker = defaultServiceProvider.getTracker();
            }
            return tracker;
        }
    }

    /**
     * Resets the `isEventSentInCurrentRefreshInterval` flag for all trackers.
     * This ensures that tracker events are only considered for the current refresh interval.
     */
    private static void resetIsEventSentInCurrentRefreshInterval(){
        try {
            List<ServiceProvider> providers;
            synchronized (serviceProviderInstances) {
                providers = new ArrayList<>(serviceProviderInstances.values());
            }
            for (ServiceProvider provider : providers) {
                provider.getTracker().updateIsEventSentInCurrentRefreshInterval(false);
            }
        } catch (Exception e) {
            Logger.e(TAG, "Exception in resetIsEventSentInCurrentRefreshInterval :: " + e.getLocalizedMessage());
        }
    }

    /**
     * Receives and handles the remote configuration version updates.
     *
     * This observer checks the received remote configuration version and triggers a config fetch
     * if the version has changed and the minimum fetch interval has elapsed.
     */
    private static final NotificationCenter.FunctionalObserver receiveRemoteConfigFetchObserver = new NotificationCenter.FunctionalObserver(){
        @Override
        public void apply(@NonNull Map<String, Object> info) {
            try {
                // Only a String value under "rcv" is acted on; any other type is ignored.
                Object object  = info.containsKey("rcv") ? info.get("rcv") : null;

                if(object instanceof String) {
                    String remoteConfigVersion = object.toString();
                    FetchedConfigurationBundle bundle = configurationProvider.cacheBundleReference.get();
                    // Without a cached bundle, the comparison is against an empty version.
                    String existingConfigVersion = bundle != null ? bundle.configurationVersion: "";

                    boolean canFetchRemoteConfig = shouldFetchRemoteConfig();
                    // A fetch happens only when the version differs and the 30 s minimum has
                    // passed. When it is too soon, the received version is cleared. A matching
                    // version is only logged.
                    if (!remoteConfigVersion.equals(existingConfigVersion) && canFetchRemoteConfig) {
                        invokeRemoteConfigFetch();
                    } else if (!canFetchRemoteConfig) {
                        Logger.d(TAG, "Remote config fetch skipped: minimum interval not reached (30000 ms)");
                        OkHttpNetworkConnection.clearRCV();
                    } else {
                        Logger.d(TAG, "Version check failed: Remote config version from CTP = " + remoteConfigVersion);
                    }
                }
            } catch (Exception e) {
                Logger.e(TAG, "Exception caught in receiveRemoteConfigFetchNotification :: " + e.getLocalizedMessage());
            }
        }
    };

    /**
     * Resets the SDK's internal state and removes all trackers. Schedules shutdown of background
     * timers and closes shared thread pools.
     */
    public static void cleanup(){
        try {
            Logger.d(TAG, "Conviva Cleanup invoked");
            // Registry changes happen synchronously, so a createTracker call right after cleanup
            // registers a fresh provider. The heavy shutdown is deferred to the executor.
            synchronized (serviceProviderInstances) {
                Replay.stop(true);
                NotificationCenter.removeObserver(receiveRemoteConfigFetchObserver);
                defaultServiceProvider = null;
                // This snapshot is shut down later on the executor, because the map is cleared
                // below before that task runs.
                ArrayList<ServiceProvider> allServiceProviders = new ArrayList<>(serviceProviderInstances.values());
                serviceProviderInstances.clear();
                Executor.executeSingleThreadExecutor("Tracker Cleanup", () -> {
                    synchronized (serviceProviderInstances) {
                        // Resetting the flag lets a later setup start a fresh fetch even if one
                        // was in flight at cleanup.
                        isRemoteConfigFetchActive.set(false);

                        if (configurationProvider != null) {
                            configurationProvider.cleanup();
                            configurationProvider = null;
                        }
                        allConfigurationBundles.clear();

                        controlledIngestion = null;
                        customTagsNamespaceHash.clear();

                        removeAllTrackers(allServiceProviders);

                        // Timers and thread pools are shut down only if no tracker was registered
                        // between the cleanup call and this task running. Otherwise they stay up
                        // for the new tracker.
                        if (serviceProviderInstances.isEmpty()) {
                            clearRemoteConfigTimerAndTask();
                            ConvivaTimerManager.shutdown();
                            Executor.shutdownScheduledThreadPoolExecutor();
                            Executor.shutdownSingleThreadExecutor();
                        }
                        Logger.d(TAG, "Conviva Cleanup Completed");
                    }
                }, e -> {
                    if (e != null)
                        Logger.e(TAG, "Exception in executeSingleThreadExecutor in cleanup :: " + e.getLocalizedMessage());
                    else
                        Logger.e(TAG, "Exception in executeSingleThreadExecutor in cleanup ::");
                });
            }
        } catch (Exception e) {
            Logger.e(TAG, "Exception in cleanup :: " + e.getLocalizedMessage());
        }
    }

    private static void updateLatestConfigAppliedInfo(FetchedConfigurationBundle fetchedBundle, Pair<ConfigurationState, String> trackingData) {
        try {
            if (fetchedBundle != null) {
                for (ConfigurationBundle bundle : fetchedBundle.configurationBundle) {
                    ServiceProvider serviceProvider = getServiceProvider(bundle.namespace);
                    if (serviceProvider != null) {
                        Tracker tracker = serviceProvider.getTracker();
                        String configState;
                        // FETCHED maps to "rem", CACHED to "cac", and every other state to "def".
                        switch (trackingData.first) {
                            case FETCHED:
                                configState = "rem"; break;
                            case CACHED:
                                configState = "cac"; break;
                            default:
                                configState = "def"; break;
                        }
                        tracker.updateLatestConfigApplied(fetchedBundle, configState);
                    }
                }
            }
            // The diagnostic message is logged even when no bundle was applied.
            Logger.trackDiagnosticInfo(TAG, trackingData.second);
        } catch (Exception e) {
            String exceptionMessage = "Exception in updateLatestConfigAppliedInfo :: " + e.getMessage();
            Logger.trackDiagnosticInfo(TAG, exceptionMessage, e.fillInStackTrace());
        }
    }
    /**
     * Enables or disables tracking for events of all the trackers.
     *
     */
    public static void setIsTrackingEnabled(boolean isEnable){
        // Applies to every tracker at once. The atomic makes the change visible across threads.
        isTrackingEnabled.set(isEnable);
    }

    /**
     * Gets the state of tracking for events of all the trackers.
     *
     */
    public static boolean isTrackingEnabled(){
        return isTrackingEnabled.get();
    }

    /**
     * Invokes a remote configuration fetch using the context from the default tracker service.
     *
     * This method retrieves the `Context` from the default tracker (if available) and uses it to trigger
     * a remote config fetch. If the context is null or any exception is encountered, the operation is skipped.
     */
    private static void invokeRemoteConfigFetch() {
        try {
            Context context = null;
            // The context comes from the default tracker, so with no default tracker no fetch is
            // made.
            if (defaultServiceProvider != null){
                context = defaultServiceProvider.getTracker().getContext();
            }
            if (context != null){
                ConvivaAppAnalytics.loadConfigFromServer(context);
            } else {
                Logger.trackDiagnosticInfo(TAG, "Context is null :: Not loading remote config from server");
            }
        }catch (Exception e){
            Logger.e(TAG, "Exception caught in invokeRemoteConfigFetch :: " + e.getLocalizedMessage());
        }
    }

    /**
     * Starts the replay by calling {@code startReplay()} on the default tracker controller instance.
     *
     * <p>If a valid {@code TrackerController} instance is available, it delegates the call to start the replay functionality
     * on that controller.
     *
     */
    public static void startReplay(){
        try {
            // Acts on the default tracker only; other namespaces are unaffected.
            TrackerController tc = ConvivaAppAnalytics.getTracker();
            if (tc != null) {
                tc.startReplay();
            }
        } catch (Exception e) {
            Logger.e(TAG, "Exception caught in startReplay :: "+e.getLocalizedMessage());
        }
    }

    /**
     * Stops the replay by calling {@code stopReplay()} on the default tracker controller instance.
     *
     * <p>If a valid {@code TrackerController} instance is available, it delegates the call to stop the replay functionality
     * on that controller.
     *
     */
    public static void stopReplay(){
        try {
            TrackerController tc = ConvivaAppAnalytics.getTracker();
            if (tc != null) {
                tc.stopReplay();
            }
        } catch (Exception e) {
            Logger.e(TAG, "Exception caught in stopReplay :: "+e.getLocalizedMessage());
        }
    }

}
