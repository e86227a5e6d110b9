/*
 * Bound Android service that exposes the configuration and device-ID operations of
 * IConfigurationServiceInterface to clients, forwarding each call to a
 * ChiliRealtimeServicePresenter built in onCreate. The presenter drives the service back through
 * the View methods: scheduleDeviceIDUpdate starts ChiliNetworkChangeService, stopService stops
 * this service, and isNetworkAvailable reports connectivity. The binder methods read the lateinit
 * presenter, so they depend on onCreate running before onBind, which the Android service lifecycle
 * ensures.
 */
package tv.chili.services.realtimeservice

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

import tv.chili.services.ChiliServicesConfig
import tv.chili.services.IConfigurationServiceInterface
import tv.chili.services.callback.RequestConfigurationCallback
import tv.chili.services.callback.RequestEnvironmentCallback
import tv.chili.services.callback.RequestIDCallback
import tv.chili.services.data.configuration.ConfigurationLocalDatasource
import tv.chili.services.data.configuration.ConfigurationRemoteDatasource
import tv.chili.services.data.configuration.EnvironmentDatasource
import tv.chili.services.data.configuration.EnvironmentModel
import tv.chili.services.data.device.DeviceIdRemoteDatasource
import tv.chili.services.networkservice.ChiliNetworkChangeService
import tv.chili.services.utils.DisplayUtils
import tv.chili.common.android.libs.utils.NetworkUtils

class ChiliRealtimeService : Service(), ChiliRealtimeServiceContract.View {

    /**
     * Read once when the service object is constructed; onCreate takes the request queue,
     * platform, device profile, store and app version from it.
     */
    val chiliServicesConfig = ChiliServicesConfig.instance
    private lateinit var presenter: ChiliRealtimeServiceContract.Presenter

    /**
     * Each bind returns a new Stub. Callback arguments arrive as nullable types but are forced
     * with !!, so a null callback throws NullPointerException inside the binder call and never
     * reaches the presenter.
     */
    override fun onBind(intent: Intent?): IBinder {
        return object : IConfigurationServiceInterface.Stub() {

            override fun getDeviceID(callback: RequestIDCallback?) {
                presenter.requireDeviceId(callback!!)
            }

            override fun getConfiguration(callback: RequestConfigurationCallback?) {
                presenter.getConfiguration(callback!!)
            }

            override fun setEnvironment(environment: EnvironmentModel?, callback: RequestEnvironmentCallback?) {
                presenter.setEnvironment(environment!!, callback!!)
            }

            override fun getEnvironment(callback: RequestEnvironmentCallback?) {
                presenter.getEnvironment(callback!!)
            }

            override fun updateDeviceID(callback: RequestIDCallback?) {
                // A client's updateDeviceID goes through manageDeviceUpdate, not straight to the
                // presenter's deviceUpdate.
                presenter.manageDeviceUpdate(callback!!)
            }

            override fun clearDeviceID() {
                // This is the only forwarded call without a callback, so the client gets no result
                // back.
                presenter.clearDevice()
            }

            override fun createDeviceID(callback: RequestIDCallback?) {
                presenter.deviceCreate(callback!!)
            }

            override fun requestConfiguration(platform: String, callback: RequestConfigurationCallback?) {
                presenter.requestConfiguration(platform, callback!!)
            }

        }
    }

    override fun onCreate() {
        super.onCreate()

        val envDatasource = EnvironmentDatasource(applicationContext)

        val size = DisplayUtils.getScreenSize(this@ChiliRealtimeService)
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

        // Passes the service itself as the context, whereas the other datasources get
        // applicationContext, and passes the configured deviceStore as the store value.
        val configRemoteRepository = ConfigurationRemoteDatasource(
                this,
                chiliServicesConfig.requestQueue,
                envDatasource,
                chiliServicesConfig.deviceProfile,
                chiliServicesConfig.deviceStore
        )


        val configLocalRepository = ConfigurationLocalDatasource(applicationContext)

        presenter = ChiliRealtimeServicePresenter(
                this,
                deviceIdDatasource,
                configRemoteRepository,
                envDatasource,
                configLocalRepository
        )
    }

    override fun onDestroy() {
        // The presenter is shut down before super.onDestroy, while the service is still fully
        // alive.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // No work is started from the intent; START_STICKY only asks the system to recreate the
        // service if it is killed.
        return Service.START_STICKY
    }

    /**
     * Starting ChiliNetworkChangeService triggers its onStartCommand, which requeues its
     * connection listener. Any exception from startService is logged and not rethrown, so the
     * presenter sees no failure.
     */
    override fun scheduleDeviceIDUpdate() {
        val requestIntent = Intent(applicationContext, ChiliNetworkChangeService::class.java)
        try {
            startService(requestIntent)
        } catch (e: Exception) {
            Log.e("ChiliRealtimeService", "scheduleDeviceIDUpdate error", e)
        }
    }

    override fun stopService() {
        // stopSelf ends the started state only; while clients remain bound, Android keeps the
        // service alive.
        stopSelf()
    }

    override fun isNetworkAvailable(): Boolean = NetworkUtils.isNetworkConnected(applicationContext)
}
