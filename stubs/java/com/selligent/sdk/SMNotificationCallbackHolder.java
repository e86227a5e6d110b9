// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// passes received messages on to the app's SMNotificationCallback, when the app set one.
package com.selligent.sdk;

import android.content.Context;

class SMNotificationCallbackHolder implements SMNotificationCallback {
    private final SMNotificationCallback callback;

    SMNotificationCallbackHolder(SMNotificationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNotificationReceived(Context context, NotificationMessage message) {
        if (callback != null) {
            callback.onNotificationReceived(context, message);
        }
    }

    @Override
    public void onInAppMessageReceived(Context context, SMInAppMessage message) {
        if (callback != null) {
            callback.onInAppMessageReceived(context, message);
        }
    }
}
