/*
 * Receives Firebase Cloud Messaging callbacks and forwards both incoming messages and new
 * registration tokens to Airship's Firebase integration, using the application context for each
 * call.
 */
package com.mibeno.plus.notifications;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.push.fcm.AirshipFirebaseIntegration;

import java.util.Map;

import timber.log.Timber;

/**
 * A wrapping service for handling Firebase messages
 */
public class AbsFirebaseMessageHandler extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Airship receives every message before the data checks below, so those early returns
        // cannot keep a message from it.
        AirshipFirebaseIntegration.processMessageSync(getApplicationContext(), message);

        Map<String, String> extras = message.getData();
        if (extras.size() == 0) return;

        String action = extras.get("action");
        if (TextUtils.isEmpty(action)) return;
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Timber.i("airship FCM Token: %s", token);

        AirshipFirebaseIntegration.processNewToken(getApplicationContext(), token);
    }
}
