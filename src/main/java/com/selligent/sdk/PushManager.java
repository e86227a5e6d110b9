/*
 * Handles an incoming push, either intent extras through handleIntent or a JSON string through
 * processJsonPayload; both end in processMessage. processMessage drops payloads without a campaign
 * id and reports a push-received event for the rest. It then shows the message at once over the
 * current activity, posts a system notification, or schedules a worker that needs the network,
 * depending on the message's types, notification settings, app state and the SDK's display mode.
 * notifyReceived tells the registered callbacks, and shared settings come from the SMManager
 * singleton and its static fields.
 */
package com.selligent.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

class PushManager
{
    /**
     * Uses the context itself when it is an activity, else asks the application state handler for
     * the current activity; with an activity the message is displayed over it, and with none it
     * falls back to a system notification built from the bundle.
     */
    void displayNotification(Context context, NotificationMessage message, Bundle bundle)
    {
        Activity currentActivity;

        if (context instanceof Activity)
        {
            currentActivity = (Activity) context;
        }
        else
        {
            SMLog.d("SM_SDK", "Retrieving current activity from ApplicationStateHandler");
            currentActivity = getManager().getApplicationStateHandler().getCurrentActivity();
        }

        if (currentActivity != null)
            createDisplayer().display(currentActivity, message);
        else
            createNotificationManager().showNotification(context, message, bundle);
    }

    /**
     * The collaborators that processMessage and displayNotification use are obtained through these
     * small methods rather than built inline.
     */
    Constraints.Builder createConstraintsBuilder()
    {
        return new Constraints.Builder();
    }

    Intent createIntent(String action)
    {
        return new Intent(action);
    }

    NotificationMessageDisplayer createDisplayer()
    {
        return new NotificationMessageDisplayer();
    }

    OneTimeWorkRequest.Builder createWorkerBuilder()
    {
        return new OneTimeWorkRequest.Builder(SMNotificationListenableWorker.class);
    }

    SMEventPushReceived createPushReceivedEvent(String campaignId, BaseMessage.LogicalType logicalType, Hashtable<String, String> properties)
    {
        return new SMEventPushReceived(campaignId, logicalType, properties);
    }

    SMManager getManager()
    {
        return SMManager.getInstance();
    }

    SMNotificationManager createNotificationManager()
    {
        return new SMNotificationManager();
    }

    WebServiceManager createWebServiceManager()
    {
        return new WebServiceManager();
    }

    WorkManager getWorkManager(Context context)
    {
        // WorkManager is fetched with the application context, so the context passed in may be any
        // context.
        return WorkManager.getInstance(context.getApplicationContext());
    }

    boolean isInForeground()
    {
        return getManager().getApplicationStateHandler().isInBackground();
    }

    /**
     * Callbacks are told first; below Oreo a broadcast also carries the campaign id and title,
     * with the package name as category so only receivers filtering on that category match.
     */
    void notifyReceived(Context context, NotificationMessage message)
    {
        //Notify any notification callback that we received a notification
        getManager().getNotificationCallbackHolder().onNotificationReceived(context, message);

        //Handling for Android version less than Oreo
        if (DeviceManager.getSdkInt() < Build.VERSION_CODES.O)
        {
            //broadcasts the received notification
            Intent intentSMRRemoteNotification = createIntent("SMReceivedRemoteNotification");
            intentSMRRemoteNotification.putExtra("id", message.campaignId);
            intentSMRRemoteNotification.putExtra("title", message.title);
            intentSMRRemoteNotification.addCategory(context.getPackageName());
            SMLog.i("SM_SDK", "Sending broadcast SMReceivedRemoteNotification");
            context.sendBroadcast(intentSMRRemoteNotification);
        }

        //Creates an in-app message from the notification
        if (message.displayType != NotificationMessage.DisplayType.NotificationOnly && SMManager.addPushMessagesToInAppList)
        {
            SMInAppMessage inAppMessage = new SMInAppMessage(message);

            SMLog.i("SM_SDK", "In-app message from push notification copied to In-app message cache");

            //Notifies any in-app message callback that we received an in-app message
            getManager().getNotificationCallbackHolder().onInAppMessageReceived(context, inAppMessage);
        }
    }

    void handleIntent(Intent intent, Context context)
    {
        Bundle extras = intent.getExtras();

        // With no extras the message is null, and processMessage then only logs.
        final NotificationMessage message = extras != null ? new NotificationMessage(extras) : null;
        processMessage(message, context, extras);
    }

    void processMessage(final NotificationMessage message, final Context context, final Bundle extras)
    {
        SMLog.i("SM_SDK", "Push about to be treated");

        // Holds the application state handler's isInBackground answer, read once before any branch
        // uses it.
        final boolean isInBackground = isInForeground();
        WebServiceManager webServiceManager = createWebServiceManager();

        // A null or empty campaign id means the payload is not handled at all.
        if(message != null && message.campaignId != null && !message.campaignId.equals(""))
        {
            // The received event goes out for every payload with a campaign id, even hidden ones
            // or when notifications are disabled.
            webServiceManager.sendEvent(context, createPushReceivedEvent(message.campaignId, message.logicalType, message.properties));

            if (message.displayType != NotificationMessage.DisplayType.Hidden &&
                    message.messageType != SMMessageType.Hidden &&
                    message.messageType != SMMessageType.Undefined &&
                    getManager().areNotificationEnabled())
            {
                // A message still needing decryption is reported here only later, from the key
                // callback on the automatic path.
                if (!message.needsDecryption) //security key was available
                    this.notifyReceived(context, message);

                //check conditions to automatically show the notification
                if (!isInBackground && message.displayType != NotificationMessage.DisplayType.NotificationOnly && SMManager.remoteMessageDisplayType == SMRemoteMessageDisplayType.Automatic &&
                        ((message.mainButton == null || message.mainButton.action == 0) && (message.buttons2 == null || message.buttons2.length <= 0)) &&
                        (message.mediaUrl == null || message.mediaUrl.equals("")))
                {
                    //automatically show the notification
                    if (message.needsDecryption) //need to retrieve the security key
                    {
                        SMLog.i("SM_SDK", "The message needs decrypting");

                        // The key arrives asynchronously; on success the message is rebuilt from
                        // the same extras and then reported and displayed, while on error it is
                        // only logged and nothing is shown.
                        getManager().retrieveSecurityKey(new SMCallback()
                        {
                            @Override
                            public void onError(int i, Exception e)
                            {
                                SMLog.e("SM_SDK", "Error while retrieving the security key", e);
                            }

                            @Override
                            public void onSuccess(String s)
                            {
                                NotificationMessage decryptedMessage = new NotificationMessage(extras);
                                PushManager.this.notifyReceived(context, decryptedMessage);
                                PushManager.this.displayNotification(context, decryptedMessage, extras);
                            }
                        });

                        return; //the rest will be continued in the success callback
                    }
                    else
                    {
                        displayNotification(context, message, extras);
                    }
                }
                else if (isInBackground || SMManager.remoteMessageDisplayType != SMRemoteMessageDisplayType.None)
                {
                    // Media or a pending decryption both need the network, so the notification is
                    // built by a worker instead.
                    if ((message.mediaUrl != null && !message.mediaUrl.equals("")) || message.needsDecryption)
                    {
                        //the notification is created by a worker that requires a network connection
                        try
                        {
                            SMLog.d("SM_SDK", "Schedule a worker to create the notification");

                            OneTimeWorkRequest.Builder workerBuilder = createWorkerBuilder();
                            Constraints.Builder constraintsBuilder = createConstraintsBuilder();
                            Data.Builder dataBuilder = NotificationMessage.toDataBuilder(extras);
                            // The worker learns from this flag that it must obtain the key before
                            // building the notification.
                            dataBuilder.putBoolean("NeedsDecryption", message.needsDecryption);

                            constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);

                            workerBuilder.setInputData(dataBuilder.build());
                            workerBuilder.setConstraints(constraintsBuilder.build());
                            workerBuilder.setInitialDelay(0, TimeUnit.MILLISECONDS);
                            // With linear backoff a retry waits 3000 ms times the attempt count: 3
                            // s, then 6 s, then 9 s.
                            workerBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 3000, TimeUnit.MILLISECONDS);

                            OneTimeWorkRequest work = workerBuilder.build();

                            WorkManager workManager = getWorkManager(context);

                            String chainId = message.campaignId;
                            // Unique work keyed by campaign id with APPEND chains a second push
                            // for the same campaign after the first rather than replacing it.
                            workManager.enqueueUniqueWork(chainId, ExistingWorkPolicy.APPEND, work);
                        }
                        catch (Exception ex)
                        {
                            // Any failure while building or enqueueing is logged with its message
                            // only, and no notification is shown.
                            SMLog.i("SM_SDK", ex.getMessage());
                        }
                    }
                    else //no media involved, directly create the notification
                    {
                        // Without media or decryption the system notification is built right away
                        // from the extras.
                        createNotificationManager().showNotification(context, message, extras);
                    }
                }
            }
        }
        else
        {
            SMLog.d("SM_SDK", "Not the payload of a Northwind push, nothing is done.");
        }
    }

    void processJsonPayload(String jsonString, Context context)
    {
        // The JSON is read twice: once into the message and once into a bundle that then serves as
        // the extras for display and for the worker's input data.
        NotificationMessage message = new NotificationMessage(jsonString);
        Bundle bundle = NotificationMessage.jsonToBundle(jsonString);

        processMessage(message, context, bundle);
    }
}
