package com.conviva.apptracker.internal.session;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.conviva.apptracker.ConvivaAppAnalytics;
import com.conviva.apptracker.internal.Contexts;
import com.conviva.apptracker.internal.emitter.Executor;
import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.internal.utils.NotificationCenter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes process lifecycle using Activity lifecycle callbacks.
 *
 * <p>Tracks how many activities are in the "started" state. When the count
 * goes from 0 to 1, the app is considered to have entered the foreground.
 * When the count returns to 0, the app is considered to have entered the
 * background.
 *
 * <h3>LifeCycle</h3>
 *
 * <ol>
 *   <li><b>Instance Creation (Singleton Pattern):</b> Use the <code>{@link #getInstance()}</code>
 *       method to obtain the single instance of <code>ProcessObserver</code>.</li>
 *   <li><b>Registration:</b> Register for background callbacks using the
 *       <code>{@link #register(Context)}</code> method which sets up the observer
 *       as an activity lifecycle callback on the Application object.</li>
 *   <li><b>Deregistration:</b> Use the <code>{@link #deRegister(Context)}</code>
 *       method to unregister from activity lifecycle callbacks.</li>
 * </ol>
 *
 */
public class ProcessObserver implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "ConvivaProcessObserver";
    private static final AtomicReference<ProcessObserver> sInstance = new AtomicReference<>();
    /**
     * Counts started activities across the process. It is static, so it survives deRegister()
     * except for the explicit reset there.
     */
    private static int mStartedCounter = 0;

    private ProcessObserver() {
    }

    public static ProcessObserver getInstance() {

        // register() and deRegister() lock the same object, so creating, registering and clearing
        // the instance do not interleave.
        synchronized (sInstance) {
            //Verify if instance is null then assign new instance to sInstance
            if (sInstance.get() == null) {
                sInstance.set(new ProcessObserver());
            }

            return sInstance.get();
        }
    }

    public static void register(@NonNull Context context) {
        try {
            synchronized (sInstance) {
                // Registering only while no instance exists makes repeat calls no-ops until
                // deRegister() clears it.
                if (sInstance.get() == null) {
                    // If this throws, no instance has been created yet, so a later register() call
                    // retries.
                    Application application = Contexts.getApplication(context);
                    // Unregistering first keeps the callbacks from being added twice to the
                    // Application.
                    application.unregisterActivityLifecycleCallbacks(ProcessObserver.getInstance());
                    application.registerActivityLifecycleCallbacks(ProcessObserver.getInstance());
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "Exception caught in register" + " :: " + e.getLocalizedMessage());
        }
    }

    public static void deRegister(@NonNull Context context) {
        synchronized (sInstance) {
            try {
                // Resetting the counter means the next started activity is seen as a fresh 0-to-1
                // foreground transition.
                mStartedCounter = 0;
                if (sInstance.get() != null) {
                    Contexts.getApplication(context).unregisterActivityLifecycleCallbacks(sInstance.get());
                }
            } catch (Exception e) {
                Logger.e(TAG, "Exception caught in deRegister" + " :: " + e.getLocalizedMessage());
            } finally {
                // Cleared in finally so a failed unregister still lets register() run again.
                sInstance.set(null);
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        mStartedCounter++;
        // Only the 0-to-1 transition posts foreground. With two activities, the second start makes
        // the count 2 and posts nothing.
        if (ConvivaAppAnalytics.isTrackingEnabled() && mStartedCounter == 1) {
            // The notification is posted through Executor rather than inside the lifecycle
            // callback.
            Executor.executeSingleThreadExecutor(
                    "onActivityStarted",
                    () -> {
                        try {
                            Map<String, Object> userInfo = new HashMap<>();
                            userInfo.put("isForeground", Boolean.TRUE);
                            NotificationCenter.postNotification("ConvivaLifecycleTracking", userInfo);
                        } catch (Exception e) {
                            Logger.e(TAG, "Method onEnterForeground raised an exception: " + e.getLocalizedMessage());
                        }
                    });
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (mStartedCounter == 0) {
            return;
        }
        mStartedCounter--;
        // The count still changes while tracking is disabled, so a later transition still matches
        // the true number of started activities.
        if (ConvivaAppAnalytics.isTrackingEnabled() && mStartedCounter == 0) {

            Executor.executeSingleThreadExecutor(
                    "onActivityStopped",
                    () -> {
                        try {
                            Map<String, Object> userInfo = new HashMap<>();
                            userInfo.put("isForeground", Boolean.FALSE);
                            NotificationCenter.postNotification("ConvivaLifecycleTracking", userInfo);
                        } catch (Exception e) {
                            Logger.e(TAG, "Method onEnterBackground raised an exception: " + e.getLocalizedMessage());
                        }
                    });
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
