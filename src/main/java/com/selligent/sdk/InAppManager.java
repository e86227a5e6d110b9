package com.selligent.sdk;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

abstract class InAppManager {

    /**
     * Suffix of the preference key; the full key is inAppType + "LastFetch".
     */
    private final String LAST_FETCH = "LastFetch";
    /**
     * 0 means never fetched or no expiration date, and -1 means no fetch is due.
     */
    final long zeroValue = 0L;
    final long noneValue = -1L;
    private final String inAppType;
    private WebServiceManager webServiceManager;

    public InAppManager(String inAppType) {
        this.inAppType = inAppType;
    }

    Intent newIntent(String action) {
        return new Intent(action);
    }

    SMManager getSMManager() {
        return SMManager.getInstance();
    }

    /**
     * A new StorageManager is created on every call.
     */
    StorageManager getStorageManager() {
        return new StorageManager();
    }

    long getCurrentTime() {
        return System.currentTimeMillis();
    }

    WebServiceManager getWebServiceManager() {
        if (webServiceManager == null) {
            webServiceManager = new WebServiceManager();
        }
        return webServiceManager;
    }

    /**
     * Checks if the last fetch is older enough to trigger a new fetch
     * of the in-app
     *
     * @param context         Context
     * @param refreshInterval SMInAppRefreshType
     * @return The time (in milliseconds) of the last fetch if a new fetch is due, 0 if there was no fetch yet, -1 otherwise
     */
    long getFetchTimeIfDue(Context context, SMInAppRefreshType refreshInterval) {
        // A null or None refresh type disables fetching entirely.
        if (refreshInterval == null ||
                refreshInterval == SMInAppRefreshType.None) {
            return noneValue;
        }

        long minimumDelay;

        switch (refreshInterval) {
            case Minutely:
                minimumDelay = 60000L; // 1 minute
                break;
            case Hourly:
                minimumDelay = 3600000L; // 1 hour
                break;
            case Daily:
                minimumDelay = 86400000L; // 1 day
                break;
            default:
                // Any other type uses a zero delay, so a fetch is due as soon as at least 1 ms has
                // passed.
                minimumDelay = 0L;
                break;
        }

        StorageManager storageManager = getStorageManager();
        String sLastFetch = storageManager.getPreference(context, inAppType + LAST_FETCH);
        // An empty stored value means never fetched; a non-numeric value throws
        // NumberFormatException.
        long lastFetch = !"".equals(sLastFetch) ? Long.parseLong(sLastFetch) : zeroValue;

        if (lastFetch == zeroValue) {
            return zeroValue;
        } else if (getCurrentTime() - lastFetch > minimumDelay) {
            return lastFetch;
        } else {
            return noneValue;
        }
    }

    void sendBroadcast(Context context, String action, String key, Serializable value) {
        Intent broadcast = newIntent(action);
        broadcast.putExtra(key, value);
        SMLog.i("SM_SDK", "Sending broadcast " + action);
        SMLocalBroadcastManager.sendBroadcast(context, broadcast);
    }

    /**
     * Stores the time of the last fetch for persistent use
     *
     * @param context  Context
     * @param lastFetch long
     */
    void saveLastFetch(Context context, long lastFetch) {
        StorageManager storageManager = getStorageManager();
        storageManager.putPreference(context, inAppType + LAST_FETCH, String.valueOf(lastFetch));
    }
}
