/*
 * Builds download notifications and keeps one NotificationCompat.Builder per notification ID in
 * memory, so repeated publishes for an ID update the same builder rather than starting over.
 * publishNotification gets or creates the builder through getNotificationBuilder, then applies
 * progress and the tap intent and returns the builder. It never posts anything, so the caller must
 * build and notify. removeNotification forgets a cached builder, so the next publish for that ID
 * creates a new one and reloads its image.
 */
package tv.chili.userdata.android.download.repository

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.app.NotificationCompat
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import tv.chili.services.utils.DisplayUtils
import tv.chili.userdata.android.R

class NotificationBuilder(
    private val context: Context,
    private val picasso: Picasso,
    private val channelID: String
) : NotificationRepository {

    /**
     * Cache keyed by notification ID. Each builder is shared by every publish for its ID and stays
     * until removeNotification drops it.
     */
    private val notificationsList: MutableMap<Int, NotificationCompat.Builder> = mutableMapOf()
    override fun publishNotification(
        notificationID: Int,
        title: String,
        contextText: String,
        imageUrl: String?,
        intent: Intent?,
        progress: Int,
        dismiss: Boolean,
        autoCancel: Boolean
    ): NotificationCompat.Builder {

        val notification = getNotificationBuilder(
            notificationID = notificationID,
            title = title,
            contextText = contextText,
            dismissable = dismiss,
            imageUrl = imageUrl,
            autoCancel = autoCancel
        )


        // Progress doubles as a mode flag: 0 and -1 are special values, and any other value is
        // read as a percent of 100, so 40 draws a bar 40% full.
        when (progress) {
            0 -> {//download indeterminate
                notification.setProgress(100, 100, true)
            }
            -1 -> {//download not progress bar
                notification.setProgress(0, 0, false)
            }
            else -> {//download progress
                notification.setProgress(100, progress, false)
            }

        }
        // Every notification uses the same request code and flags. With FLAG_UPDATE_CURRENT, a
        // later intent that matches an earlier one replaces its extras. From API level S on, the
        // platform requires a mutability flag, hence FLAG_IMMUTABLE there. A null intent clears
        // any tap action left on a cached builder.
        intent?.let {
            notification.setContentIntent(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.getActivity(
                        context,
                        151,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                else
                    PendingIntent.getActivity(
                        context,
                        151,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
            )
        } ?: notification.setContentIntent(
            null
        )
        return notification
    }

    private fun getNotificationBuilder(
        notificationID: Int,
        title: String,
        contextText: String,
        dismissable: Boolean,
        imageUrl: String?,
        autoCancel: Boolean
    ): NotificationCompat.Builder {


        // The icon is applied only when a new builder is made. A cached builder keeps it, and
        // takes this publish's title, text and flags below.
        val notification: NotificationCompat.Builder = if (this.notificationsList.containsKey(notificationID)) {
            val n = this.notificationsList[notificationID]
            n!!
        } else {

            val builder = NotificationCompat.Builder(
                this.context,
                this.channelID
            )
            builder.setSmallIcon(R.drawable.ic_notification)
            // Silence and a white accent color are set only once, when the builder is created.
            builder.setSound(null)
            builder.setColor(Color.WHITE)

            // The image loads asynchronously and becomes the large icon when it arrives. That can
            // be after publishNotification returns, so it only shows once the caller builds and
            // notifies the cached builder again. A failed load leaves no large icon.
            if (!imageUrl.isNullOrEmpty()) {
                val imageResizeURL = DisplayUtils.buildResizeUrl(imageUrl, 150)
                picasso
                    .load(imageResizeURL)
                    .resize(150, 150)
                    .centerInside()
                    .into(object : Target {
                        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                            builder.setLargeIcon(bitmap)
                        }

                        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {

                        }

                        override fun onPrepareLoad(placeholderDrawable: Drawable?) {

                        }

                    })
            } else if (imageUrl.isNullOrEmpty()) {
                // Declaring the value as Bitmap? picks the Bitmap overload of setLargeIcon, so the
                // large icon is cleared.
                val emptyBitmap: Bitmap? = null
                builder.setLargeIcon(emptyBitmap)
            }
            this.notificationsList[notificationID] = builder
            builder
        }
        notification.setContentTitle(title)
        notification.setContentText(contextText)
        notification.setAutoCancel(autoCancel)
        // With dismiss = false the notification is ongoing, so the user cannot swipe it away.
        notification.setOngoing(!dismissable)
        return notification

    }

    override fun removeNotification(notificationID: Int) {
        // This only drops the cached builder; a notification already on screen is not cancelled
        // here.
        this.notificationsList.remove(notificationID)
    }
}
