/*
 * Shows a received message on screen. It first announces the display through a local broadcast and
 * the observer manager, then opens a view activity, a map activity or a dialog depending on the
 * message type. After that it reports the open to the platform and, for in-app messages, marks the
 * message read. Each collaborator is obtained through the small package-visible factory methods
 * that display calls.
 */
package com.selligent.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Hashtable;

class NotificationMessageDisplayer
{
    void display(Activity activity, InternalInAppMessage message)
    {
        Context context = activity.getApplicationContext();

        Intent displayedIntent = new Intent("SMEventWillDisplayNotification");
        SMLog.i("SM_SDK", "Sending broadcast SMEventWillDisplayNotification");
        SMLocalBroadcastManager.sendBroadcast(context, displayedIntent);

        // Observers receive null; the event only signals that a display is happening.
        getManager().getObserverManager().getDisplayedMessageEvent().postValue(null);

        // Url, Html, Image and Passbook share one activity. Both activities receive the message as
        // the "Notification" extra and are started with request code 1.
        switch (message.messageType)
        {
            case Url:
            case Html:
            case Image:
            case Passbook:
                Intent intentView = createIntent(context, SMViewActivity.class);
                intentView.putExtra("Notification", message);
                activity.startActivityForResult(intentView, 1);
                break;
            case Map:
                // When useHuaweiPush is set, a map message is only logged and not shown, but the
                // opened event below is still sent.
                if (SMManager.useHuaweiPush)
                {
                    SMLog.d("SM_SDK", "Maps are not supported with Huawei services");
                }
                else
                {
                    Intent intentMap = createIntent(context, SMMapActivity.class);
                    intentMap.putExtra("Notification", message);
                    activity.startActivityForResult(intentMap, 1);
                }
                break;
            // Every other type falls through to a dialog. The dialog needs an androidx
            // FragmentActivity; with any other activity, it is only logged.
            default:
                DialogFragment dfrag = createDialog(message);

                if (activity instanceof FragmentActivity)
                    dfrag.show(((FragmentActivity) activity).getSupportFragmentManager(), "dialog");
                else
                    SMLog.d("SM_SDK", "Could not show the dialog as the activity is not compatible with androidx");
                break;
        }

        // Sent after whichever branch ran, including the ones that showed nothing.
        createWebServiceManager().sendEvent(context, createPushOpenedEvent(message.campaignId, message.logicalType, message.properties));

        if (message.logicalType == BaseMessage.LogicalType.inAppMessage)
        {
            InAppMessageManager inAppMessageManager = createInAppMessageManager();
            // The cast requires every message tagged inAppMessage to be an SMInAppMessage; any
            // other class throws ClassCastException here.
            inAppMessageManager.markRead(context, (SMInAppMessage) message);
        }
    }

    SMDialogFragment createDialog(InternalInAppMessage message)
    {
        return SMDialogFragment.newInstance(message);
    }

    InAppMessageManager createInAppMessageManager()
    {
        return new InAppMessageManager();
    }

    Intent createIntent(Context context, Class classType)
    {
        return new Intent(context, classType);
    }

    SMEventPushOpened createPushOpenedEvent(String campaignId, BaseMessage.LogicalType logicalType, Hashtable<String, String> properties)
    {
        return new SMEventPushOpened(campaignId, logicalType, properties);
    }

    SMManager getManager()
    {
        return SMManager.getInstance();
    }

    WebServiceManager createWebServiceManager()
    {
        return new WebServiceManager();
    }
}
