package com.conviva.apptracker.replay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Network connectivity and data mode helpers for session replay. Used to decide whether to start/stop replay
 * based on connectivity type (e.g. WiFi) and configured data mode.
 */
public final class NetworkUtils {

    private NetworkUtils() {
        // Utility class; no instances.
    }

    /**
     * Returns true if the device has an active network that satisfies the given data mode. For {@link DataMode#WIFI}
     * the network must have WiFi transport. For {@link DataMode#ANY} any active network qualifies.
     */
    @SuppressLint("MissingPermission")
    public static boolean isConnectedInPreferredDataMode(@NonNull Context context, @NonNull DataMode dataMode) {
        try {
            ConnectivityManager connectivityManager = connectivityManager(context);
            if (connectivityManager == null) {
                return false;
            }
            // The permission is checked before getActiveNetwork, which is why MissingPermission is
            // suppressed. Without the permission this reports not connected instead of calling the
            // system.
            if (!hasAccessNetworkStatePermission(context)) {
                return false;
            }
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            // A network lost between the two calls has no capabilities and counts as not
            // connected.
            if (capabilities == null) {
                return false;
            }
            // DataMode.WIFI requires active network with WiFi transport; DataMode.ANY allows any active network
            return dataMode == DataMode.WIFI
                ? capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                : true;
        } catch (Throwable ignored) {
            // Any failure counts as not connected, so an error never leads to replay being
            // started.
            return false;
        }
    }

    /**
     * Returns true if the device has an active network with any transport (WiFi, cellular, etc.).
     */
    @SuppressLint("MissingPermission")
    public static boolean isConnectedInPreferredDataMode(@NonNull Context context) {
        // This overload uses ANY, so cellular or any other transport makes it true.
        return isConnectedInPreferredDataMode(context, DataMode.ANY);
    }

    /** Returns the system {@link ConnectivityManager}, or null if unavailable. */
    public static ConnectivityManager connectivityManager(@NonNull Context context) {
        try {
            Object obj = context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // instanceof also rejects null, so a missing service yields null rather than a
            // ClassCastException.
            return obj instanceof ConnectivityManager ? (ConnectivityManager) obj : null;
        } catch (Throwable ignored) {}
        return null;
    }

    /** Returns true if app has {@link android.Manifest.permission#ACCESS_NETWORK_STATE}. */
    private static boolean hasAccessNetworkStatePermission(@NonNull Context context) {
        try {
            return ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_NETWORK_STATE
            ) ==
            PackageManager.PERMISSION_GRANTED;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
