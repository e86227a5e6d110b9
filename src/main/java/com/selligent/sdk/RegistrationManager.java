/*
 * Stores a new push token, uploads it to the platform only when needed, and broadcasts it.
 * SMManager.pendingFlag lets only one upload run at a time: it is set before deciding, cleared by
 * the send callback or when no send is needed, and a call that arrives while it is set only logs.
 * The "SMTokenSent" preference records a confirmed upload, so an unchanged token whose earlier
 * upload failed is sent again.
 */
package com.selligent.sdk;

import android.content.Context;
import android.content.Intent;

class RegistrationManager
{
    /**
     * Announces the token both by local broadcast, with the token as an extra, and through the
     * observer manager's token event.
     */
    void broadcastToken(Context context, String token)
    {
        Intent intentRegids = createIntent();
        intentRegids.setAction("SMReceivedGCMToken");
        intentRegids.putExtra("SMDataGCMToken", token);
        SMLog.i("SM_SDK", "Sending broadcast SMReceivedGCMToken");
        SMLocalBroadcastManager.sendBroadcast(context, intentRegids);

        getManager().getObserverManager().getTokenEvent().postValue(token);
    }

    Intent createIntent()
    {
        return new Intent();
    }

    SMManager getManager()
    {
        return SMManager.getInstance();
    }

    StorageManager createStorageManager()
    {
        return new StorageManager();
    }

    WebServiceManager createWebServiceManager()
    {
        return new WebServiceManager();
    }

    void updateToken(final Context context, final String newToken)
    {
        final StorageManager storageManager = createStorageManager();
        final String previousNotificationState = storageManager.getPreference(context, "NotificationEnabled");
        final String currentToken = SMManager.registrationId;
        // The old token is captured before registrationId is replaced, so the comparison below
        // still sees the previous value.
        SMManager.registrationId = newToken;

        // Only on the first run, when the stored state is empty, is the current
        // notificationsEnabled saved as "true" or "false"; later calls leave the stored value
        // alone.
        if (previousNotificationState.equals("") && SMManager.notificationsEnabled)
        {
            storageManager.putPreference(context, "NotificationEnabled", "true");
        }
        else if (previousNotificationState.equals(""))
        {
            storageManager.putPreference(context, "NotificationEnabled", "false");
        }

        if (!SMManager.pendingFlag)
        {
            SMManager.pendingFlag = true;

            // Sends when there is no previous token, when the token changed, or when the last
            // upload was never confirmed. For example, the same token with SMTokenSent "false" is
            // sent again.
            if (currentToken == null || !currentToken.equals(newToken) || !storageManager.getPreference(context, "SMTokenSent").equals("true"))
            {
                final SMEvent event = new SMEventSetInfo();

                storageManager.putPreference(context, "RegistrationID", newToken);
                // Reset to "false" before sending, so an error or an interrupted upload leaves the
                // token unconfirmed and the next call retries.
                storageManager.putPreference(context, "SMTokenSent", "false");

                event.Callback = new SMCallback()
                {
                    @Override
                    public void onError(int code, Exception exception)
                    {
                        SMLog.e("SM_SDK", "Token could not be sent to the platform", exception);
                        SMManager.pendingFlag = false;
                    }

                    @Override
                    public void onSuccess(String message)
                    {
                        SMLog.i("SM_SDK", "Token correctly sent to the platform");
                        storageManager.putPreference(context, "SMTokenSent", "true");
                        SMManager.pendingFlag = false;
                    }
                };

                WebServiceManager webServiceManager = createWebServiceManager();
                webServiceManager.sendEvent(context, event);
                // The broadcast goes out as soon as the upload is queued, without waiting for the
                // platform's answer.
                broadcastToken(context, newToken);
            }
            else
            {
                SMLog.i("SM_SDK", "The token didn't change. Current value is " + newToken);
                SMManager.pendingFlag = false;
            }
        }
        else
        {
            // The upload already in progress clears the flag in its callback.
            SMLog.i("SM_SDK", "The new token is already being managed");
        }
    }
}
