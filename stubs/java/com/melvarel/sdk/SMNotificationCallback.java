// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.melvarel.sdk):
// the app's listener of received notifications and in-app messages (SMManager.setNotificationCallback).
package com.melvarel.sdk;

import android.content.Context;

public interface SMNotificationCallback {
    void onNotificationReceived(Context context, NotificationMessage message);

    void onInAppMessageReceived(Context context, SMInAppMessage message);
}
