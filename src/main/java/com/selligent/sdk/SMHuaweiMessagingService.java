/*
 * Bridges the Huawei push service to the SDK: each incoming message's data string goes to a new
 * PushManager as a JSON payload, and new tokens go to a new RegistrationManager.
 */
package com.selligent.sdk;

import android.os.Bundle;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class SMHuaweiMessagingService extends HmsMessageService {

    PushManager getPushManager() {
        return new PushManager();
    }

    RegistrationManager getRegistrationManager() {
        return new RegistrationManager();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        String msg = message.getData();
        getPushManager().processJsonPayload(msg, this);
    }

    @Override
    public void onNewToken(String token, Bundle bundle) {
        // Tokens are ignored when token fetching is disabled or Huawei push is not in use.
        if (!SMManager.doNotFetchToken && SMManager.useHuaweiPush) {
            SMLog.i("SM_SDK", "Token retrieved by HmsMessageService");
            getRegistrationManager().updateToken(this, token);
        }
    }
}
