package com.selligent.sdk;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * <p>A FirebaseMessagingService that receives new tokens</p>
 */

public class SMMessagingService extends FirebaseMessagingService {

    /**
     * <p>Creates a registrationManager</p>
     *
     * @return RegistrationManager : a registrationManager
     */
    RegistrationManager createRegistrationManager() {
        return new RegistrationManager();
    }

    /**
     * <p>Called when Refreshing token</p>
     *
     * @param refreshedToken : Refreshed token
     */
    @Override
    public void onNewToken(@NonNull final String refreshedToken) {
        // The token is forwarded only when token fetching is allowed and Huawei push is not in
        // use. Otherwise the refreshed token is ignored.
        if (!SMManager.doNotFetchToken && !SMManager.useHuaweiPush) {
            SMLog.i("SM_SDK", "Token retrieved by FirebaseMessagingService");

            RegistrationManager registrationManager = this.createRegistrationManager();
            registrationManager.updateToken(this, refreshedToken);
        }
    }
}
