// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the app's listener of received notifications and in-app messages (SMManager.setNotificationCallback).
package com.selligent.sdk;

import android.content.Context;

public interface SMNotificationCallback {
    void onNotificationReceived(Context context, NotificationMessage message);

    void onInAppMessageReceived(Context context, SMInAppMessage message);
}
