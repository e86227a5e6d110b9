/*
 * Tracks the app's activity lifecycle to know which activity is in front and whether the app is in
 * the background, and uses those transitions to drive SDK work. Creating or resuming an activity
 * triggers a Google Play Services availability check. Each start shows any pending Play Services
 * error dialog, refreshes in-app contents and messages when the app comes from the background, and
 * retries geolocation setup until it succeeds. startedActivityCount and currentActivity are shared
 * state that the start and stop callbacks update. The manager getters create their helpers lazily
 * on first use.
 */
package com.selligent.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.plotprojects.retail.android.Plot;

class ApplicationStateHandler implements android.app.Application.ActivityLifecycleCallbacks {

    /**
     * Most recently started activity. It is cleared on stop only if it is still the same one, so a
     * newer activity that started first is kept.
     */
    Activity currentActivity;
    private InAppContentManager inAppContentManager = null;
    private InAppMessageManager inAppMessageManager = null;
    private StorageManager storageManager = null;
    /**
     * Count of activities started but not yet stopped; zero means background. Example: A starts
     * (1), B starts (2), A stops (1), so the app stays in the foreground.
     */
    int startedActivityCount;
    private WebServiceManager webServiceManager = null;

    ApplicationStateHandler() {}

    /**
     * Asks Play Services to resolve a missing or outdated installation. Failure or cancellation is
     * only logged, so app flow goes on either way.
     */
    void checkGooglePlayServices(Activity activity) {
        // No Google Play Services with Huawei push
        if (!SMManager.useHuaweiPush) {
            Class mainActivity = SMManager.MAIN_ACTIVITY;
            // A null MAIN_ACTIVITY lets any activity run the check; otherwise only an instance of
            // that class does, and every other activity returns here.
            if (mainActivity != null && !mainActivity.isInstance(activity))
                return;
            // Let Google Play Services try to resolve a missing or outdated installation
            getGoogleApiAvailability().makeGooglePlayServicesAvailable(activity)
                    .addOnCanceledListener(new OnCanceledListener() {
                        @Override
                        public void onCanceled() {
                            SMLog.d("SM_SDK","Google Play Services problem resolution dialog was cancelled");
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            SMLog.d("SM_SDK","Google Play Services problem resolution failed");
                        }
                    });
        }
    }

    /**
     * Both the availability check and the error dialog get the Play Services instance through this
     * method.
     */
    GoogleApiAvailability getGoogleApiAvailability() {
        return GoogleApiAvailability.getInstance();
    }

    /**
     * Each of these getters creates its manager on the first call and returns that same instance
     * afterwards.
     */
    InAppContentManager getInAppContentManager() {
        if(inAppContentManager == null) {
            inAppContentManager = new InAppContentManager();
        }
        return inAppContentManager;
    }

    InAppMessageManager getInAppMessageManager() {
        if(inAppMessageManager == null) {
            inAppMessageManager = new InAppMessageManager();
        }
        return inAppMessageManager;
    }

    StorageManager getStorageManager() {
        if(storageManager == null) {
            storageManager = new StorageManager();
        }
        return storageManager;
    }

    WebServiceManager getWebServiceManager() {
        if(webServiceManager == null) {
            webServiceManager = new WebServiceManager();
        }
        return webServiceManager;
    }

    boolean isInBackground() {
        return startedActivityCount == 0;
    }

    Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        // onActivityResumed repeats this check, so it can run more than once for the same
        // activity.
        checkGooglePlayServices(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Context context = activity.getApplicationContext();
        currentActivity = activity;
        // Show the pending Google Play Services error dialog when the main activity is started
        if (SMManager.playServicesErrorCode != ConnectionResult.SUCCESS) {
            Class mainActivity = SMManager.MAIN_ACTIVITY;
            if (mainActivity == null || mainActivity.isInstance(activity)) {
                Dialog errorDialog =
                        getGoogleApiAvailability().getErrorDialog(
                                activity,
                                SMManager.playServicesErrorCode,
                                0);
                if (errorDialog != null)
                    errorDialog.show();
                // The code is reset even when no dialog could be built, so each recorded error
                // gets one display attempt only.
                SMManager.playServicesErrorCode = ConnectionResult.SUCCESS;
            }
        }
        // refreshes contents and messages when the app comes to the foreground
        if (startedActivityCount == 0) { getInAppContentManager().refreshContents(context); getInAppMessageManager().fetchMessages(context); }
        //geolocation initialization
        if(SMManager.geolocationConfigured && !SMManager.geolocationAvailable) {
            // geolocationAvailable is set only after Plot.init succeeds, so any exception leaves
            // it false and setup is retried on the next activity start.
            try {
                // Probes for the Plot class first, so a missing dependency ends in the
                // ClassNotFoundException branch with a warning.
                Class.forName("com.plotprojects.retail.android.Plot");
                Plot.init(activity);
                StorageManager storageManager = getStorageManager();
                String selligentId = storageManager.getPreference(context, "SMUniqueID");
                // The stored unique id is passed to Plot as a segmentation property only when it
                // is non-empty.
                if (selligentId != null && !selligentId.equals("")) {
                    Plot.setStringSegmentationProperty("SelligentId", selligentId);
                }
                SMManager.geolocationAvailable = true;
                // If location is enabled but not yet recorded, store it and report it
                if (storageManager.getPreference(context, "SMLocationEnabled").equals("")
                        && Plot.isEnabled()) {
                    // Storing "1" makes later runs skip this block, so the set-info event is sent
                    // once while the flag stays stored.
                    storageManager.putPreference(context, "SMLocationEnabled", "1");
                    SMEventSetInfo eventSetInfo = new SMEventSetInfo();
                    getWebServiceManager().sendEvent(context, eventSetInfo);
                }
            } catch (ClassNotFoundException e) {
                SMLog.d("SM_SDK", "WARNING: The SDK tried to initialise the geolocation but " +
                        "it cannot find the necessary API. " +
                        "Are you missing a dependency to plot-android from PlotProjects? " +
                        "(cf. document 'Using the SDK')");
            }
            catch (Exception e) {
                SMLog.e("SM_SDK", "An error occured when trying to initialize PlotProjects.", e);
            }
        }

        // Incremented last, so the zero check above sees the count from before this start; moving
        // it earlier would stop the foreground refresh from ever running.
        startedActivityCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        checkGooglePlayServices(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivityCount--;
        // An activity that starts before the previous one stops has already replaced
        // currentActivity, so it is not cleared here.
        if (currentActivity == activity)
            currentActivity = null;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

}
