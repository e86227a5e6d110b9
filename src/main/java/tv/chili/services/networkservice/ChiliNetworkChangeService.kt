/*
 * Started Android service that wires the network-change presenter to the shared
 * ChiliServicesConfig settings and keeps a network receiver registered for its lifetime. onCreate
 * builds the device-ID datasource and the local and remote configuration datasources, creates the
 * presenter with this service as both views, and attaches the receiver. Each onStartCommand then
 * asks the presenter to requeue its connection listener, and onDestroy unregisters the receiver.
 * The view callbacks here have empty bodies, so this service takes no action on the results.
 */
package tv.chili.services.networkservice

import android.app.Service
import android.content.Intent
import android.os.IBinder

import tv.chili.services.ChiliServicesConfig
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalDatasource
import tv.chili.services.data.configuration.ConfigurationRemoteDatasource
import tv.chili.services.data.configuration.EnvironmentDatasource
import tv.chili.services.data.device.DeviceIdRemoteDatasource
import tv.chili.services.realtimeservice.ChiliRealtimeServiceContract
import tv.chili.services.utils.DisplayUtils
import tv.chili.common.android.libs.utils.NetworkUtils

class ChiliNetworkChangeService : android.app.Service(), ChiliNetworkChangeContract.View, ChiliRealtimeServiceContract.View {
    companion object {
        const val TAG = "NetworkChangeService"
        const val EXTRA_REQUEST_TYPE = "ChiliServicesConfig.NetworkChange.Type"
        const val EXTRA_PLATFORM = "ChiliServicesConfig.Platform"
    }

    lateinit var presenter: ChiliNetworkChangeContract.Presenter

    override fun onCreate() {
        super.onCreate()

        val chiliServicesConfig = ChiliServicesConfig.instance
        val envDatasource = EnvironmentDatasource(applicationContext)

        // Width and height are passed to the device-ID datasource as size.x and size.y.
        val size = DisplayUtils.getScreenSize(this@ChiliNetworkChangeService)
        val deviceIdDatasource = DeviceIdRemoteDatasource(
                chiliServicesConfig.requestQueue,
                applicationContext,
                chiliServicesConfig.platform,
                chiliServicesConfig.deviceProfile,
                chiliServicesConfig.deviceStore,
                size.x,
                size.y,
                chiliServicesConfig.appVersion
        )

        val configurationLocalRepository = ConfigurationLocalDatasource(applicationContext)
        // Unlike ChiliRealtimeService, which passes chiliServicesConfig.deviceStore, this passes
        // the fixed string "GOOGLE_PLAY" in that position, along with the application context.
        val configRemoteRepository = ConfigurationRemoteDatasource(
                applicationContext,
                chiliServicesConfig.requestQueue,
                envDatasource,
                chiliServicesConfig.deviceProfile,
                "GOOGLE_PLAY"
        )

        // The service is passed twice because it implements both the network-change and the
        // realtime View contracts.
        presenter = ChiliNetworkChangePresenter(
                this,
                this,
                deviceIdDatasource,
                configurationLocalRepository,
                configRemoteRepository,
                envDatasource
        )

        // Must come after the presenter is assigned; onStartCommand and onDestroy rely on the
        // receiver being attached.
        presenter.attachNetworkReceiver(applicationContext)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Runs on every startService call, including those from
     * ChiliRealtimeService.scheduleDeviceIDUpdate. START_STICKY asks the system to recreate the
     * service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        presenter.requestAsyncDeviceID()
        return Service.START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachNetworkReceiver()
    }

    override fun onRequestIdSuccess() {}

    override fun onRequestIdFailure() {}

    override fun scheduleDeviceIDUpdate() {
        // Do nothing on this service
    }

    override fun stopService() {
        // Do nothing on this service
    }

    override fun onConfigurationSuccess(configuration: Configuration) {}

    override fun onConfigurationError() {}

    override fun isNetworkAvailable(): Boolean = NetworkUtils.isNetworkConnected(applicationContext)
}
