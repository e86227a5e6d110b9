package com.conviva.apptracker.replay;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.conviva.apptracker.internal.tracker.Logger;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listens for default network changes (e.g. WiFi connect/disconnect) and invokes a debounced callback so the
 * manager can re-run {@link ReplayIntegration#startIfFeasible()} and start/stop replay based on connectivity
 * (e.g. when {@code dataMode == "wifi"}). Uses {@link ConnectivityManager.NetworkCallback} for onAvailable/onLost
 * and a throttled callback to avoid excessive replay toggles.
 */
public class ReplayNetworkConnectivityListener {

    private static final String TAG = ReplayNetworkConnectivityListener.class.getSimpleName();

    @Nullable
    private Context applicationContext;
    private long throttleDelayMs;

    private final Executor executor;
    @Nullable
    private Runnable onConnectivityChanged;
    @Nullable
    private ConnectivityManager.NetworkCallback networkCallback;

    private final AtomicBoolean isListening = new AtomicBoolean(false);
    /**
     * The debounce timer runs on the main looper. The callback itself is still handed to the
     * executor.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Default network when we registered; we ignore the initial onAvailable for that network (fires immediately on register). */
    @Nullable
    private volatile Network defaultNetworkAtRegistration;
    /** True after we have received the first onAvailable; subsequent onAvailable events are treated as real changes. */
    private volatile boolean firstOnAvailableHandled;

    private final Runnable scheduledRun = new Runnable() {
        @Override
        public void run() {
            try {
                // Checked again when the timer fires, so a run posted before stopListening does
                // nothing.
                if (isListening.get()) {
                    // Read once into a local, because stopListening may null the field in the
                    // meantime.
                    final Runnable callback = onConnectivityChanged;
                    if (callback != null) {
                        executor.execute(callback);
                    }
                }
            } catch (Throwable err) {
                Logger.e(TAG, "scheduledRun: " + (err.getLocalizedMessage() != null ? err.getLocalizedMessage() : "unexpected error"));
            }
        }
    };

    /**
     * @param executor Executor to use for the given connectivity listener callbacks. Can be thread pool or worker thread.
     */
    public ReplayNetworkConnectivityListener(Executor executor) {
        this.executor = executor;
    }

    /**
     * Starts listening for network changes. Safe to call multiple times; subsequent calls are no-op.
     * When connectivity changes, {@code onConnectivityChanged} is invoked on the given executor, throttled by
     * {@code throttleDelayMs} to avoid rapid repeated calls when the system reports multiple network events.
     *
     * @param context               Used to obtain ConnectivityManager; application context is used internally.
     * @param throttleDelayMs       Minimum delay in ms between invocations of {@code onConnectivityChanged}. Pass &lt;= 0 for default (10000ms).
     * @param onConnectivityChanged Callback to run when connectivity changes (e.g. re-evaluate replay state).
     */
    public void startListening(@Nullable Context context, long throttleDelayMs, @Nullable Runnable onConnectivityChanged) {
        try {
            if (context == null) {
                Logger.d(TAG, "startListening: context is null; no-op");
                return;
            }
            // getAndSet ensures concurrent calls register at most one callback. Later calls keep
            // the first throttle and callback, even if theirs differ.
            if (isListening.getAndSet(true)) {
                return;
            }
            this.applicationContext = context.getApplicationContext();
            // Example: 0 or -5 becomes 10000 ms.
            this.throttleDelayMs = throttleDelayMs <= 0
                ? ReplayIntegration.DEFAULT_NETWORK_CALLBACK_THROTTLE_DELAY_MS
                : throttleDelayMs;
            this.onConnectivityChanged = onConnectivityChanged;

            final ConnectivityManager connectivityManager = NetworkUtils.connectivityManager(applicationContext);
            if (connectivityManager == null) {
                Logger.e(TAG, "startListening: ConnectivityManager is null");
                // Cleared so a later call can try to register again.
                isListening.set(false);
                return;
            }

            // Capture current default network at registration; we skip the first onAvailable for this network (fires immediately on register)
            defaultNetworkAtRegistration = connectivityManager.getActiveNetwork();
            // Reset on every registration so each one filters its own initial onAvailable.
            firstOnAvailableHandled = false;

            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    onAvailableReceived(network);
                }

                @Override
                public void onLost(Network network) {
                    // Loss of the default network always schedules a re-evaluation. There is no
                    // initial event to filter here.
                    onConnectivityChange();
                }

                /**
                 * Refreshes trailing timer; only triggers when the new default network is not the one we had
                 * at registration (the first onAvailable fires immediately and is ignored).
                 */
                private void onAvailableReceived(@Nullable Network network) {
                    try {
                        if (!isListening.get() || executor == null) {
                            return;
                        }
                        // Only the first onAvailable after registering is filtered. If it reports
                        // a network other than the one captured, the default changed in between,
                        // and it counts.
                        if (!firstOnAvailableHandled) {
                            firstOnAvailableHandled = true;
                            if (network != null && network.equals(defaultNetworkAtRegistration)) {
                                // Ignore: fired immediately on register for the same default we already had
                                return;
                            }
                        }
                        // Default changed (e.g. WiFi to cellular)
                        executor.execute(() -> scheduleDebouncedRun());
                    } catch (Throwable err) {
                        Logger.e(TAG, "onAvailableReceived: " + (err.getLocalizedMessage() != null ? err.getLocalizedMessage() : "unexpected error"));
                    }
                }

                private void onConnectivityChange() {
                    try {
                        if (!isListening.get() || executor == null) {
                            return;
                        }
                        // Events only restart the timer. Several losses and arrivals in a burst
                        // lead to a single run.
                        executor.execute(() -> scheduleDebouncedRun());
                    } catch (Throwable err) {
                        Logger.e(TAG, "onConnectivityChange: " + (err.getLocalizedMessage() != null ? err.getLocalizedMessage() : "unexpected error"));
                    }
                }
            };

            // Registration comes last, after every field is set, so an event delivered immediately
            // already sees the captured network and the reset flag.
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } catch (Throwable err) {
            Logger.e(TAG, "startListening: " + (err.getLocalizedMessage() != null ? err.getLocalizedMessage() : "unexpected error"));
            // Clearing the flag lets a later startListening try again.
            isListening.set(false);
            applicationContext = null;
            networkCallback = null;
        }
    }

    /** Trailing debounce: reset timer each time then run after throttleDelayMs; no trigger until quiet period. */
    private void scheduleDebouncedRun() {
        try {
            if (!isListening.get()) {
                return;
            }
            // Trailing debounce: each event pushes the run back. With a 10000 ms delay, events 1 s
            // apart fire once, 10000 ms after the last one.
            handler.removeCallbacks(scheduledRun);
            // Checked again because stopListening may run between the removal and the post.
            if (isListening.get()) {
                handler.postDelayed(scheduledRun, throttleDelayMs);
            }
        } catch (Throwable err) {
            Logger.e(TAG, "scheduleDebouncedRun: " + (err.getLocalizedMessage() != null ? err.getLocalizedMessage() : "unexpected error"));
        }
    }

    /**
     * Stops listening for network changes and releases the callback. Safe to call when not listening.
     */
    public void stopListening() {
        try {
            // getAndSet ensures repeated or concurrent stops unregister only once.
            if (!isListening.getAndSet(false)) {
                return;
            }
            // Cancels a pending run. scheduledRun also checks isListening in case it was already
            // dequeued.
            handler.removeCallbacks(scheduledRun);
            final Context context = applicationContext;
            final ConnectivityManager connectivityManager = context != null
                ? NetworkUtils.connectivityManager(context)
                : null;
            if (connectivityManager != null && networkCallback != null) {
                try {
                    // Unregistering a callback unknown to the system throws. It is caught so the
                    // fields below are still cleared.
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                } catch (Throwable err) {
                    Logger.e(TAG, "stopListening: unregisterNetworkCallback: " + (err.getLocalizedMessage() != null ? err.getLocalizedMessage() : "unexpected error"));
                }
            }
            networkCallback = null;
            applicationContext = null;
            onConnectivityChanged = null;
            // firstOnAvailableHandled is reset by the next startListening instead.
            defaultNetworkAtRegistration = null;
        } catch (Throwable err) {
            Logger.e(TAG, "stopListening: " + (err.getLocalizedMessage() != null ? err.getLocalizedMessage() : "unexpected error"));
        }
    }
}
