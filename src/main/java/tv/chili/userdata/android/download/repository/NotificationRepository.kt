/*
 * Contract for building per-ID download notifications and forgetting them.
 */
package tv.chili.userdata.android.download.repository

import android.content.Intent
import androidx.core.app.NotificationCompat

interface NotificationRepository {

    /**
     * By default the bar is indeterminate, and the notification is ongoing and does not
     * auto-cancel.
     */
    fun publishNotification(notificationID: Int,
                            title: String,
                            contextText: String,
                            imageUrl: String?, intent: Intent?,
                            progress: Int = 0,
                            dismiss: Boolean = false,
                            autoCancel: Boolean = false): NotificationCompat.Builder

    fun removeNotification(notificationID: Int)

}
