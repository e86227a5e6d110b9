/*
 * Defines the two interfaces through which a download consumer service and its presenter talk. The
 * presenter receives a View in onStart and can then show, update or hide notifications, each
 * identified by an integer id. Start and resume both take a FindAssetsResult nested in
 * DownloadConsumerServicePresenter, so this contract depends on that class.
 */
package tv.chili.userdata.android.download.consumer.presenter

import android.content.Context
import androidx.core.app.NotificationCompat
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.download.models.DownloadInfoModel
import tv.chili.userdata.android.download.models.DownloadRequestModel

interface DownloadConsumerServiceContract {

    interface View {
        fun showProgressNotification(notification: NotificationCompat.Builder, notificationID: Int)
        fun showCompleteNotification(notification: NotificationCompat.Builder, notificationID: Int)
        fun hideNotification(notificationID: Int)
        fun stopForeground()
        fun onNothingToDownload()
    }

    interface Presenter {
        fun onStart(view: View)
        fun startDownload(assetModel: DownloadConsumerServicePresenter.FindAssetsResult)
        fun resumeDownload(assetModel: DownloadConsumerServicePresenter.FindAssetsResult)
        /**
         * The model is nullable, so implementations must handle a null argument.
         */
        fun changeNotification(downloadInfoModel: DownloadInfoModel?)
        fun notifyUpdate(context: Context)
        fun setConfiguration(configuration: Configuration)
        fun isDownloadAvailable(context: Context): Boolean
        /**
         * Callers that omit notify get true, and Kotlin forbids an override from declaring its own
         * default for it.
         */
        fun downloadLicense(downloadRequestModel: DownloadRequestModel, notify: Boolean = true)
        fun checkDownloadToStart()
        fun startDownloadFromManifest(requestModel: DownloadRequestModel)
    }
}
