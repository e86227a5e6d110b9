/*
 * Listens for connectivity changes and, once the SDK manager has loaded and the network is
 * available, resumes communication: it retries pending events if the first set-info was already
 * sent, otherwise it sends that first set-info. getIntentFilter supplies the filter to register it
 * with, and the device and web-service managers are created lazily.
 */
package com.selligent.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class SMForegroundGcmBroadcastReceiver extends BroadcastReceiver {

    private final Context context;

    private DeviceManager deviceManager;

    private WebServiceManager webServiceManager;

    public SMForegroundGcmBroadcastReceiver(Context context) {
        // Keeps the application context so the receiver does not hold a shorter-lived context such
        // as an activity.
        this.context = context.getApplicationContext();
    }

    // region Properties

    DeviceManager getDeviceManager() {
        if (this.deviceManager == null)
            this.deviceManager = new DeviceManager();

        return this.deviceManager;
    }

    SMManager getManager() {
        return SMManager.getInstance();
    }

    WebServiceManager getWebServiceManager() {
        if (this.webServiceManager == null)
            this.webServiceManager = new WebServiceManager();

        return this.webServiceManager;
    }

    // endregion

    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addCategory(context.getPackageName());

        return intentFilter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action == null || !action.equals(ConnectivityManager.CONNECTIVITY_ACTION))
            return;

        SMManager manager = getManager();

        if (!manager.loaded || !getDeviceManager().isNetworkAvailable(context))
            return;

        // Clearing loaded makes later connectivity broadcasts return early until loaded is set
        // true again, so one reconnection triggers one retry or send.
        manager.loaded = false;

        if (SMManager.firstSetInfoSent) {
            SMLog.i("SM_SDK", "Connectivity is back => will check and retry sending events");

            getWebServiceManager().retrySendingEvents(context);
        } else {
            manager.sendFirstSetInfo(null);
        }
    }
}
