/*
 * Sends an intent through the androidx local broadcast manager, and logs any exception instead of
 * throwing it.
 */
package com.selligent.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class SMLocalBroadcastManager {
    static void sendBroadcast(Context context, Intent intent) {
        try {
            // lets the compiler accept the ClassNotFoundException handler below
            if (false) {
                throw (ClassNotFoundException) null;
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } catch (ClassNotFoundException e) {
            SMLog.d("SM_SDK", "LocalBroadcastManager class not found. You need to use the observers.");
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while trying to send a local broadcast", e);
        }
    }
}
