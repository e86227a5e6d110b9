/*
 * Takes the push SDK's callbacks for incoming pushes, token changes, each stage of a notification
 * and channel creation. Each callback only writes a debug log line. The three kinds of object it
 * receives (messages, notification info and action buttons) are read only for the alert,
 * notification id and button id they print. AirshipHelper registers one instance for all of these
 * events once take-off has finished.
 */
package com.mibeno.plus.notifications

import com.urbanairship.channel.AirshipChannelListener
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import com.urbanairship.push.PushTokenListener
import timber.log.Timber

/**
 * One listener for the push SDK's events: received pushes, token updates, the notifications'
 * lifecycle and the channel's creation. It logs them and lets the SDK handle each notification
 * the default way (false: not consumed here).
 */
class AirshipListener : PushListener, PushTokenListener, NotificationListener, AirshipChannelListener {

    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
        // notificationPosted says whether the SDK showed this push as a notification. The alert is
        // logged in both cases.
        Timber.d("Push received (posted: $notificationPosted): ${message.alert}")
    }

    override fun onPushTokenUpdated(token: String) {
        Timber.d("Push token updated: $token")
    }

    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
        Timber.d("Notification posted: ${notificationInfo.notificationId}")
    }

    override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
        // The notification id logged here matches the one logged when it was posted, so the two
        // lines can be paired.
        Timber.d("Notification opened: ${notificationInfo.notificationId}")
        return false
    }

    override fun onNotificationForegroundAction(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo,
    ): Boolean {
        // The button id tells which action of the notification was pressed.
        Timber.d("Notification action ${actionButtonInfo.buttonId} on ${notificationInfo.notificationId}")
        return false
    }

    override fun onNotificationBackgroundAction(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo,
    ) {
        // This callback returns nothing, so there is no handled result to give back for background
        // actions.
        Timber.d("Notification background action ${actionButtonInfo.buttonId} on ${notificationInfo.notificationId}")
    }

    override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
        // Dismissal is logged with the same notification id as the posted and opened lines.
        Timber.d("Notification dismissed: ${notificationInfo.notificationId}")
    }

    override fun onChannelCreated(channelId: String) {
        // After take-off, this is the same id that AirshipHelper.channelId reports.
        Timber.d("Airship channel created: $channelId")
    }
}
