package com.selligent.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The BroadcastReceiver that serves as an entry point in the SDK on Android.
 */
public class SMBackgroundGcmBroadcastReceiver extends BroadcastReceiver
{

    PushManager createPushManager()
    {
        return new PushManager();
    }
    /**
     * This method is called automatically upon receipt of the push and does nothing if the doNotListenToPush boolean has been set before.
     * @param context The BroadcastReceiver context
     * @param intent The Intent issued by the push
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The flag is checked on every receipt, so changing it at runtime affects the next push.
        if (!SMManager.doNotListenToPush)
        {
            PushManager pushManager = createPushManager();
            pushManager.handleIntent(intent, context);
        }
    }
}
