// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-*, not served): the members
// the project calls. State is kept in this process; nothing is sent to a push service.
package com.urbanairship.push;

import androidx.annotation.NonNull;

public interface PushListener {
    void onPushReceived(@NonNull PushMessage message, boolean notificationPosted);
}
