/*
 * Runs download processing in a long-lived service whose work is decided by the injected
 * presenter. On creation it registers a silent, low-importance notification channel and connects
 * to the services presenter. It also observes all download requests, all assets and paused
 * requests, with the service as lifecycle owner. Changes to requests or assets trigger
 * presenter.notifyUpdate, and a non-empty paused list enqueues DownloadWorkerTask, which starts
 * this service again. Both onStartCommand (only while connected) and each configuration update ask
 * the presenter to check for a download to start. The presenter calls back through the View
 * methods to show or cancel notifications and to leave foreground.
 */
package tv.chili.userdata.android.download.consumer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.workmanager.TaskManager
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.device.DeviceIDResponseModel
import tv.chili.services.ui.ChiliServicesContract
import tv.chili.userdata.android.R
import tv.chili.userdata.android.download.DownloadWorkerTask
import tv.chili.userdata.android.download.consumer.presenter.DownloadConsumerServiceContract
import tv.chili.userdata.android.download.repository.AssetRepository
import tv.chili.userdata.android.download.repository.DownloadRequestRepository

@AndroidEntryPoint
class DownloadConsumerService : Hilt_DownloadConsumerService(), DownloadConsumerServiceContract.View, ChiliServicesContract.Listener {

    private lateinit var notificationManager: NotificationManager
    /**
     * Created only once per instance because of the null check in onCreate.
     */
    private var channel: NotificationChannel? = null
    private val log = ChiliLoggerFactory.getInstance(DownloadConsumerService::class.java)
    /**
     * Holds the action of the latest start intent; here it is only logged.
     */
    private var action: String? = null

    /**
     * Used only by startForeground below API 31, so progress there is posted under this id rather
     * than the caller's notificationID.
     */
    private val foregroundServiceID = 13

    @Inject
    lateinit var presenter: DownloadConsumerServiceContract.Presenter

    @Inject
    lateinit var downloadRequestRepository: DownloadRequestRepository

    @Inject
    lateinit var assetRepository: AssetRepository

    @Inject
    lateinit var chiliServicesPresenter: ChiliServicesContract.Presenter

    /**
     * The request and asset observers ignore the list contents and only ask the presenter to
     * refresh.
     */
    private val observerDownloadRequests = Observer<List<*>> { requests ->
        presenter.notifyUpdate(applicationContext)
    }

    private val observerDownloadAssets = Observer<List<*>> { assets ->
        presenter.notifyUpdate(applicationContext)
    }
    /**
     * An empty paused list schedules nothing; otherwise the worker is built with its unique name
     * and network marked mandatory.
     */
    private val observerDownloadPause = Observer<List<*>> { requests ->
        if (requests.isNotEmpty()) {
            val builder = TaskManager.Builder()
            builder.uniqueName = DownloadWorkerTask.NAME
            builder.isNetworkMandatory = true
            builder.classType = DownloadWorkerTask::class.java
            val downloadWorkerTaskManager: TaskManager = builder.build()
            downloadWorkerTaskManager.enqueue()
        }
    }

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent): Nothing? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        log.debug("Download consumer onCreate()")
        // The presenter gets the view before notificationManager is assigned, so it must not call
        // a notification method synchronously here.
        presenter.onStart(this)
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (channel == null) {
            channel = NotificationChannel(
                "chili-download-notification-id",
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW
            )
            channel!!.setSound(null, null)
            notificationManager.createNotificationChannel(channel!!)
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)

        // Registering as listener leads to onServiceConnected, which requests the local
        // configuration delivered to onConfigurationUpdated.
        chiliServicesPresenter.onStart(this)

        // These observations are tied to this service's lifecycle, so LiveData removes them when
        // it is destroyed.
        downloadRequestRepository.findAll().observe(this, observerDownloadRequests)
        // requests in the paused state (8)
        downloadRequestRepository.findRequestByStatesInOR(listOf(8)).observe(this, observerDownloadPause)
        assetRepository.findAll().observe(this, observerDownloadAssets)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        action = intent?.action
        log.debug("Download consumer onStartCommand() with action $action")
        // When not connected, the check is deferred until a configuration update arrives.
        if (chiliServicesPresenter.isConnected()) {
            presenter.checkDownloadToStart()
        }
        // The system will not recreate the service after killing it; restarts come from the worker
        // or another explicit start.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        chiliServicesPresenter.onStop(this)
        log.debug("Download consumer onDestroy()")
    }

    override fun stopForeground() {
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    override fun showProgressNotification(notification: NotificationCompat.Builder, notificationID: Int) {

        // From API 31 progress is only posted with notify and the service is not promoted to
        // foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notificationManager.notify(notificationID, notification.build())
        } else {
            startForeground(foregroundServiceID, notification.build())
        }
    }

    override fun showCompleteNotification(notification: NotificationCompat.Builder, notificationID: Int) {
        notificationManager.notify(notificationID, notification.build())
    }

    override fun hideNotification(notificationID: Int) {
        notificationManager.cancel(notificationID)
    }

    override fun onConfigurationUpdated(configuration: Configuration) {
        presenter.setConfiguration(configuration)
        presenter.checkDownloadToStart()
    }

    /**
     * This parameter shadows the presenter field and refers to the services presenter.
     */
    override fun onServiceConnected(presenter: ChiliServicesContract.Presenter) {
        presenter.requestLocalConfiguration()
    }

    /**
     * Configuration and device ID outcomes are ignored by this service.
     */
    override fun onConfigurationError(errorResponse: ByteArray) {
    }

    override fun onDeviceIDMissing() {
    }

    override fun onDeviceIDNotFound() {
    }

    override fun onDeviceIDCreated(response: DeviceIDResponseModel) {
    }

    override fun onDeviceIDUpdated(response: DeviceIDResponseModel) {
    }

    override fun onDeviceIDGetError(message: String) {
    }

    /**
     * Leaves foreground and removes the notification but does not stop the service.
     */
    override fun onNothingToDownload() {
        stopForeground()
    }
}
