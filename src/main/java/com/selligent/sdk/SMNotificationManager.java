/*
 * Turns a NotificationMessage into an Android notification and posts it, and creates or refreshes
 * the channel those notifications use on Android O and later. displayNotification fills a
 * NotificationCompat.Builder with icon, text, colour, up to three action buttons and a tap intent
 * from createPendingIntent. It then either posts the notification at once through postNotification
 * or, for media type "3" with a media URL, hands it to a DownloadAsyncTask whose callback posts it
 * once the image arrives. The notifBuilder field is overwritten on every call. The small factory
 * methods at the end are overridable seams for collaborators.
 */
package com.selligent.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.work.ListenableWorker;

/**
 * Builds push notifications from a NotificationMessage, posts them, and creates or updates the
 * notification channel. The builder is also kept in a field; the image-download callback finishes
 * its own copy later.
 */
class SMNotificationManager {
    /**
     * Reassigned on every displayNotification call, so it only ever refers to the builder of the
     * most recent notification being built.
     */
    private NotificationCompat.Builder notifBuilder;

    /**
     * Same value as the literal used for the override-title builder; channel creation below uses
     * SMManager.notificationChannelId or SMChannel001, not this field.
     */
    final String channelId = "SMChannel002";

    void reset() {
        //No need to reset anything for now
    }

    /**
     * Returns the download callback when an image download was started and null otherwise; the
     * completer is completed only from inside that callback, so on the null path this method never
     * completes it.
     */
    AfterDownload displayNotificationWithCallback(final Context context, final NotificationMessage notification, final Bundle extrasData, CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        return displayNotification(context, notification, extrasData, null, completer);
    }

    /**
     * Same flow without a completer; the returned callback, if any, is dropped here but still runs
     * when its download finishes.
     */
    void showNotification(final Context context, final NotificationMessage notification, final Bundle extrasData) {
        displayNotification(context, notification, extrasData, null, null);
    }

    /**
     * Both callers pass a null overrideTitle, so the builder targets the configured channel
     * (SMChannel001 by default) and, below
     * Android O, gets lights, vibration and sound set directly.
     */
    private AfterDownload displayNotification(final Context context, final NotificationMessage notification, final Bundle extrasData, final String overrideTitle, final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        // Stays null unless a media type "3" download is started; it is both the return value and
        // the signal to skip the immediate post.
        AfterDownload notifAfterDownload = null;

        SMManager sm = getSMManager();
        final Bitmap largeIcon = sm.getNotificationLargeIcon();

        final int iconColor = sm.getNotificationIconColor();

        // The campaign id's hash becomes the content intent's request code; postNotification only
        // logs it and notifies with id 0. A null campaignId throws here, before the try block, so
        // the exception reaches the caller.
        final int notificationId = notification.campaignId.hashCode();

        try {

            NotificationCompat.Builder builder = null;
            //test for supported classes
            try {
                // Probes for the two-argument constructor; if NotificationCompat lacks it,
                // getConstructor throws NoSuchMethodException and the channel-less constructor is
                // used instead.
                NotificationCompat.Builder.class.getConstructor(Context.class, String.class);

                if (overrideTitle != null) {
                    builder = new NotificationCompat.Builder(context, "SMChannel002");
                }
                else {
                    builder = new NotificationCompat.Builder(context, SMManager.notificationChannelId == null ? "SMChannel001" : SMManager.notificationChannelId);
                }
            } catch (Exception e) {
                builder = new NotificationCompat.Builder(context);
            }

            // The field keeps the latest builder; the download callback uses this call's own copy.
            notifBuilder = builder;
            // A final local naming the same Builder object, so the anonymous callback can capture
            // it; later reassignment of notifBuilder does not change what the callback posts, but
            // the callback does mutate this very instance.
            final NotificationCompat.Builder pushBuilder = builder;

            notifBuilder.setSmallIcon(sm.getNotificationSmallIcon());
            if(largeIcon != null){
                notifBuilder.setLargeIcon(largeIcon);
            }

            notifBuilder.setContentTitle(notification.title);
            notifBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(notification.body));
            notifBuilder.setContentText(notification.body);

            // 0 is read as "no colour configured", so a fully transparent colour is never applied.
            if (iconColor != 0) {
                notifBuilder.setColor(iconColor);
            }

            // From O onward these attributes belong to the channel set up in
            // createNotificationChannel and builder values are ignored by the system. Lights blink
            // green 1000 ms on, 500 ms off; the vibration waits 0 ms, then vibrates 250 ms.
            if(overrideTitle == null && DeviceManager.getSdkInt() < Build.VERSION_CODES.O){
                notifBuilder.setLights(Color.GREEN, 1000, 500);
                notifBuilder.setVibrate(new long[]{0, 250});

                //Add the default notification sound if the push has a sound
                if(notification.sound != null && !notification.sound.equals("")){
                    // Any non-empty sound value, whatever it names, selects the device's default
                    // sound.
                    notifBuilder.setDefaults(Notification.DEFAULT_SOUND);
                }
            }


            //region Build-in action
            //Add a button for each action contained in the push, up to three
            if(notification.buttons2 != null){
                // Counts buttons added so far; for a five-button push only the first three in
                // array order appear.
                int alternativeRequestCode = 0;
                for (SMNotificationButton button : notification.buttons2) {
                    if(alternativeRequestCode >= 3){
                        break;
                    }

                    // Each action's request code is its button id's hash, keeping it apart from
                    // the content intent keyed on the campaign hash. A null button id throws here;
                    // the outer catch logs it and nothing is posted.
                    int requestCode = button.id.hashCode();
                    // Icon 0 gives a text-only action; force=true makes createPendingIntent attach
                    // the buttonId extra.
                    notifBuilder.addAction(0, button.label, createPendingIntent(context, true, requestCode, button, notification, extrasData));
                    alternativeRequestCode++;
                }

            }

            // force=false marks the body tap: no buttonId extra, and DisplayMessage is true when
            // displayType is null. A null mainButton routes the tap to
            // SMManager.NOTIFICATION_ACTIVITY.
            notifBuilder.setContentIntent(createPendingIntent(context, false, notificationId, notification.mainButton, notification, extrasData));
            //endregion

            notifBuilder.setAutoCancel(true);

            // A null mediaType with a non-empty mediaUrl throws in toLowerCase; the outer catch
            // logs it and nothing is posted.
            if (notification.mediaUrl != null && !notification.mediaUrl.equals("")) {
                switch (notification.mediaType.toLowerCase()) {
                    // Sound, video and any unmatched type add nothing here, so control reaches the
                    // immediate text-only post below.
                    case "sound": {

                        break;
                    }
                    case "video": {

                        break;
                    }

                    // Only this type defers posting: the builder is finished and posted from the
                    // callback once DownloadAsyncTask delivers the bitmap.
                    case "3": {
                        // If the download yields no bitmap, the text-only notification is posted
                        // instead.
                        notifAfterDownload = new AfterDownload() {
                            @Override
                            public void onAfterDownload(Bitmap bitMap) {
                                SMLog.i("SM_SDK", "onAfterDownload...");

                                if (bitMap != null) {
                                    SMLog.i("SM_SDK", "Image downloaded correctly");

                                    // BigPictureStyle replaces the BigTextStyle set earlier, so
                                    // the expanded view shows the image instead of the full body;
                                    // the bitmap becomes the collapsed large icon, while
                                    // bigLargeIcon puts the configured icon, possibly null, in the
                                    // expanded view.
                                    NotificationCompat.BigPictureStyle style = createBigPictureStyle();
                                    style.bigPicture(bitMap);

                                    style.bigLargeIcon(largeIcon);

                                    pushBuilder.setLargeIcon(bitMap);
                                    pushBuilder.setStyle(style);

                                    postNotification(context, pushBuilder, notification.campaignId, notificationId);
                                } else {
                                    postNotification(context, pushBuilder, notification.campaignId, notificationId);
                                }

                                // Completed after posting whether or not the download produced a
                                // bitmap, so the worker's result stays pending until the
                                // notification has been posted.
                                if (completer != null) {
                                    completer.set(ListenableWorker.Result.success());
                                }
                            }
                        };
                        DownloadAsyncTask toDownload = createDownloadTask(notifAfterDownload);
                        // The download runs asynchronously, so this method returns before the
                        // image arrives.
                        toDownload.execute(notification.mediaUrl);
                    }
                }
            }
            // Returning here prevents a second post: one now without the image and another from
            // the callback.
            if (notifAfterDownload != null) {
                return notifAfterDownload;
            }

            postNotification(context, notifBuilder, notification.campaignId, notificationId);
        } catch (Exception ex) {
            // Any failure while building is only logged; no notification is posted and the
            // completer is left untouched.
            SMLog.e("SM_SDK", "An error occurred while creating the notification", ex);
        }

        return notifAfterDownload;
    }

    /**
     * Posts under the tag campaignId with fixed id 0, so a later push for the same campaign
     * replaces the earlier notification instead of stacking; notificationId appears only in the
     * log. FLAG_AUTO_CANCEL is set on the built Notification as well as through setAutoCancel, and
     * exceptions are logged and swallowed.
     */
    void postNotification(Context context, NotificationCompat.Builder builder, String notificationTag, int notificationId) {
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            Notification notice = builder.build();
            notice.flags |= Notification.FLAG_AUTO_CANCEL;
            SMLog.d("SM_SDK", "Displaying the notification " + notificationId);

            manager.notify(notificationTag, 0, notice);
        } catch (Exception ex) {
            SMLog.e("SM_SDK", "Error while trying to display the notification", ex);
        }
    }

    /**
     * Creates the channel on first run and afterwards only pushes changed names or descriptions,
     * since Android leaves lights, vibration and importance of an existing channel under user
     * control.
     */
    void createNotificationChannel(Context context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (DeviceManager.getSdkInt() >= Build.VERSION_CODES.O) {
            try {
                // If the class cannot be loaded despite the SDK check, no channel is created.
                Class.forName("android.app.NotificationChannel");
            } catch (Exception e) {
                // Class cannot be loaded, do nothing and return
                return;
            }

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // Resolves the id the same way as the builder in displayNotification, so notifications
            // target the channel this method creates.
            String channelId = SMManager.notificationChannelId ==  null ? "SMChannel001" : SMManager.notificationChannelId;
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
            if(notificationChannel == null){
                // Name falls back to SMDefaultChannel when none or an empty one is configured;
                // default importance plays sound without a heads-up display.
                notificationChannel = new NotificationChannel(channelId,
                        SMManager.notificationChannelName != null && !"".equals(SMManager.notificationChannelName) ? SMManager.notificationChannelName : "SMDefaultChannel",
                        NotificationManager.IMPORTANCE_DEFAULT);

                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.GREEN);

                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{0, 250});

                notificationChannel.setDescription(SMManager.notificationChannelDescription);

                notificationManager.createNotificationChannel(notificationChannel);
            } else {
                boolean requiresUpdate = false;
                String channelName = notificationChannel.getName() != null ? notificationChannel.getName().toString() : "";
                String channelDescription = notificationChannel.getDescription();

                // Renames only for a non-empty, non-default configured name that differs from the
                // stored one, so leaving the default never overwrites a name already on the
                // device. Example: stored "Offers", configured "SMDefaultChannel" gives no change;
                // configured "Promotions" renames it.
                if(SMManager.notificationChannelName != null
                        && !"".equals(SMManager.notificationChannelName)
                        && !"SMDefaultChannel".equals(SMManager.notificationChannelName)
                        && !channelName.equals(SMManager.notificationChannelName)
                ){
                    notificationChannel.setName(SMManager.notificationChannelName);
                    requiresUpdate = true;
                }

                // A null or empty configured description never clears an existing one; any other
                // value that differs replaces it.
                if(SMManager.notificationChannelDescription != null
                        && !"".equals(SMManager.notificationChannelDescription)
                        && (channelDescription == null || !channelDescription.equals(SMManager.notificationChannelDescription))
                ){
                    notificationChannel.setDescription(SMManager.notificationChannelDescription);
                    requiresUpdate = true;
                }

                if(requiresUpdate){
                    // Re-registering an existing id updates its name and description; other
                    // properties of the passed object are not applied.
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
        }
    }

    //region Testability
    SMManager getSMManager() {
        // Each collaborator comes from a package-private factory that a subclass can override, so
        // the build flow can run with substitute managers, styles, download tasks and intents.
        return SMManager.getInstance();
    }

    NotificationCompat.BigPictureStyle createBigPictureStyle(){
        return new NotificationCompat.BigPictureStyle();
    }

    DownloadAsyncTask createDownloadTask(AfterDownload listener){
        return new DownloadAsyncTask(listener);
    }

    TaskStackBuilder createTaskStackBuilder(Context context){
        return TaskStackBuilder.create(context);
    }

    Intent createIntent(){
        return new Intent();
    }



    /**
     * resultCode is used as the PendingIntent request code; force is true for action buttons and
     * false for the body tap.
     */
    PendingIntent createPendingIntent(Context context, boolean force, int resultCode, SMNotificationButton button, NotificationMessage notification, Bundle extrasData) {
        Intent intent = createIntent();

        // Action 13 opens button.value as a URI through ACTION_VIEW in whichever app handles it;
        // every other action, and a null button, goes to the SDK's notification activity.
        if(button != null && button.action == 13){
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(button.value));
        }
        else {
            intent.setClass(context, SMManager.NOTIFICATION_ACTIVITY);
        }

        if(force && button != null){
            intent.putExtra("buttonId", button.id);
        }

        // Example: body tap with displayType null gives true; action button with displayType null
        // gives false; ShowDialog gives true for both; any other displayType gives false.
        intent.putExtra("DisplayMessage", (!force && notification.displayType == null) || notification.displayType == NotificationMessage.DisplayType.ShowDialog);
        intent.putExtra("NotificationId", notification.campaignId);

        // Merged after the SDK's own extras, so a key in extrasData named DisplayMessage,
        // NotificationId or buttonId overwrites them.
        intent.putExtras(extrasData);

        // SINGLE_TOP delivers to an existing instance on top of the stack through onNewIntent
        // instead of creating another.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent;

        // In the background the TaskStackBuilder makes this intent the root of a new, cleared
        // task; in the foreground a plain activity PendingIntent is used. FLAG_ONE_SHOT lets each
        // PendingIntent fire once, and FLAG_IMMUTABLE keeps the receiver from altering it.
        if (getSMManager().getApplicationStateHandler().isInBackground()) {
            TaskStackBuilder stackBuilder = createTaskStackBuilder(context);
            stackBuilder.addNextIntent(intent);
            pendingIntent = stackBuilder.getPendingIntent(resultCode, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, resultCode, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }

        return pendingIntent;
    }

    //endregion
}
