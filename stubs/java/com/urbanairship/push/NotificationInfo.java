// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-*, not served): the members
// the project calls. State is kept in this process; nothing is sent to a push service.
package com.urbanairship.push;

import androidx.annotation.NonNull;

/** A shown notification and its push. */
public class NotificationInfo {

    private final PushMessage message;
    private final int notificationId;

    public NotificationInfo(@NonNull PushMessage message, int notificationId) {
        this.message = message;
        this.notificationId = notificationId;
    }

    @NonNull
    public PushMessage getMessage() {
        return message;
    }

    public int getNotificationId() {
        return notificationId;
    }
}
