package com.conviva.apptracker.replay;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.conviva.apptracker.configuration.SessionReplayConfiguration;
import com.conviva.apptracker.internal.tracker.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection bridge to the optional ConvivaReplay class.
 *
 * <p>Replay integration is optional: when ConvivaReplay is not on the classpath, this class
 * still loads, {@link #start} safely returns {@code false}, and the failure is logged.
 * When ConvivaReplay is on the classpath the calls delegate into the replay API reflectively,
 * keeping the tracker module free of a compile-time dependency on replay internals.
 *
 * <p>Caller flow:
 * <ul>
 *   <li>Start: idempotently init the reflective bridge, then call {@code toggle(context, sr, false)}.
 *   <li>Stop: call {@code toggle(null, null, release)}; when releasing, also clear the bridge state.
 * </ul>
 */
public final class Replay {

    private static final String TAG = Replay.class.getSimpleName();

    /** Single object entry used to access replay via an FQCN = "com.conviva.ConvivaReplay" */
    private static final String REPLAY_CLASS_NAME = "com.conviva.ConvivaReplay";

    private static volatile Object replayInstance;
    private static volatile Method toggleMethod;
    private static volatile boolean initialized = false;

    private Replay() {}

    /**
     * Init only if not initialized.
     */
    private static void init() {
        // Double-checked locking. The unsynchronized fast path relies on the fields being
        // volatile.
        if (!initialized) {
            synchronized (Replay.class) {
                if (initialized) return;
                try {
                    Class<?> replayClass = Class.forName(REPLAY_CLASS_NAME);
                    Field instanceField = replayClass.getField("INSTANCE");
                    // Reads a static field, hence the null receiver.
                    replayInstance = instanceField.get(null);
                    // The signature must match exactly: Context, String, primitive boolean. A
                    // mismatch throws here, leaving the bridge uninitialized so start returns
                    // false.
                    toggleMethod = replayClass.getMethod("toggle", Context.class, String.class, boolean.class);
                    // Set last. A thread that sees true through the volatile flag also sees the
                    // instance and method written before it.
                    initialized = true;
                } catch (ClassNotFoundException e) {
                    // Not rethrown. initialized stays false, so init is tried again on the next
                    // start.
                    Logger.e(TAG, "Replay not integrated: " + e.getLocalizedMessage());
                } catch (Throwable t) {
                    Logger.e(TAG, "Failed to load replay via reflection: " + t.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * Starts Conviva replay using current configuration.
     */
    public static boolean start(
        @Nullable Context context,
        @NonNull SessionReplayConfiguration sessionReplay
    ) {
        return invokeToggle(context, sessionReplay.toJSONString());
    }

    /**
     * Stops Conviva replay.
     */
    public static void stop() {
        stop(false);
    }

    /**
     * Stops Conviva replay with explicit release control.
     */
    public static void stop(boolean release) {
        // Stop never calls init. If start never succeeded, this only logs "not initialized" and
        // returns.
        invokeToggle(null, null, release);
        // Release runs after toggle so the call still has its method. The next start then reloads
        // the class through init.
        if (release) {
            release();
        }
    }

    @SuppressWarnings("SameParameterValue")
    private static boolean invokeToggle(@Nullable Context context, String sessionReplayJson) {
        init();
        return invokeToggle(context, sessionReplayJson, false);
    }

    private static boolean invokeToggle(@Nullable Context context, String sessionReplayJson, boolean release) {
        if (!initialized) {
            Logger.e(TAG, "Replay not initialized!");
            return false;
        }
        try {
            Object r;
            synchronized (Replay.class) {
                // Calls are serialized on the same lock that init uses.
                r = toggleMethod.invoke(replayInstance, context, sessionReplayJson, release);
            }
            // A null or non-Boolean result counts as not started.
            if (r instanceof Boolean) {
                return (boolean) r;
            }
            Logger.e(TAG, "toggle returned non-boolean: " + (r == null ? "null" : r.getClass().getName()));
            return false;
        } catch (Exception e) {
            // Exceptions thrown inside toggle arrive wrapped in InvocationTargetException, whose
            // own message may be null.
            Logger.e(TAG, "Exception in invokeToggle(): " + e.getLocalizedMessage());
            return false;
        }
    }

    private static void release() {
        replayInstance = null;
        toggleMethod = null;
        initialized = false;
    }
}
