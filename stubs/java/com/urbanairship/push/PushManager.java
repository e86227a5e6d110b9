// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-*, not served): the members
// the project calls. State is kept in this process; nothing is sent to a push service.
package com.urbanairship.push;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the push token and hands received pushes and token changes to the listeners. */
public class PushManager {

    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final List<PushTokenListener> tokenListeners = new CopyOnWriteArrayList<>();
    private NotificationListener notificationListener;
    private String pushToken;

    public void addPushListener(@NonNull PushListener listener) {
        pushListeners.add(listener);
    }

    public void addPushTokenListener(@NonNull PushTokenListener listener) {
        tokenListeners.add(listener);
    }

    @Nullable
    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void setNotificationListener(@Nullable NotificationListener listener) {
        notificationListener = listener;
    }

    @Nullable
    public String getPushToken() {
        return pushToken;
    }

    /** A new token is kept and announced; the same token again changes nothing. */
    public void onTokenChanged(@NonNull String token) {
        if (!token.equals(pushToken)) {
            pushToken = token;
            for (PushTokenListener listener : tokenListeners) {
                listener.onPushTokenUpdated(token);
            }
        }
    }

    /** A received push reaches every push listener; no notification is posted here. */
    public void onPushReceived(@NonNull Bundle data) {
        PushMessage message = new PushMessage(data);
        for (PushListener listener : pushListeners) {
            listener.onPushReceived(message, false);
        }
    }
}
