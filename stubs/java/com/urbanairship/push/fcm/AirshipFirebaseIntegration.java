// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-*, not served): the members
// the project calls. State is kept in this process; nothing is sent to a push service.
package com.urbanairship.push.fcm;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;

import java.util.Map;

/** Hands Firebase messages and tokens to the instance that took off (nothing happens before). */
public class AirshipFirebaseIntegration {

    public static void processMessageSync(@NonNull Context context, @NonNull RemoteMessage message) {
        if (!UAirship.isFlying()) {
            return;
        }
        Bundle data = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            data.putString(entry.getKey(), entry.getValue());
        }
        UAirship.shared().getPushManager().onPushReceived(data);
    }

    public static void processNewToken(@NonNull Context context, @NonNull String token) {
        if (UAirship.isFlying()) {
            UAirship.shared().getPushManager().onTokenChanged(token);
        }
    }
}
