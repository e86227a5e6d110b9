/*
 * Presenter that adds network-receiver handling and a configuration fetch on top of the
 * realtime-service presenter. attachNetworkReceiver must run before detachNetworkReceiver or
 * requestAsyncDeviceID, because both use the lateinit networkRepository that it creates.
 * requestConfiguration goes to the network only when the view reports connectivity; otherwise it
 * answers straight from local storage. Results go back to viewNetworkChange, while the realtime
 * view and the datasources are handed to the superclass.
 */
package tv.chili.services.networkservice

import android.content.Context

import com.android.volley.RequestQueue
import com.android.volley.VolleyError

import tv.chili.services.ChiliServicesConfig
import tv.chili.services.callback.OnConnectionListener
import tv.chili.services.data.common.GenericCallback
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalRepository
import tv.chili.services.data.configuration.ConfigurationRemoteRepository
import tv.chili.services.data.configuration.EnvironmentRepository
import tv.chili.services.data.device.DeviceIdRemoteDatasource
import tv.chili.services.data.network.NetworkDatasource
import tv.chili.services.data.network.NetworkRepository
import tv.chili.services.realtimeservice.ChiliRealtimeServiceContract
import tv.chili.services.realtimeservice.ChiliRealtimeServicePresenter

class ChiliNetworkChangePresenter constructor(val viewNetworkChange: ChiliNetworkChangeContract.View,
                                              viewRealtime: ChiliRealtimeServiceContract.View,
                                              deviceIdRemoteDatasource: DeviceIdRemoteDatasource,
                                              configurationLocalRepository: ConfigurationLocalRepository,
                                              configurationRemoteRepository: ConfigurationRemoteRepository,
                                              environmentRepository: EnvironmentRepository) :
        ChiliRealtimeServicePresenter(viewRealtime, deviceIdRemoteDatasource, configurationRemoteRepository, environmentRepository, configurationLocalRepository), ChiliNetworkChangeContract.Presenter {

    /**
     * Taken from ChiliServicesConfig.instance when the presenter is built, the same holder both
     * services use for their datasources' request queue.
     */
    val requestQueue: RequestQueue = ChiliServicesConfig.instance.requestQueue
    private lateinit var networkRepository: NetworkRepository

    /**
     * Creates a new NetworkDatasource on each call and registers it; detachNetworkReceiver only
     * reaches the most recent one.
     */
    override fun attachNetworkReceiver(applicationContext: Context) {
        networkRepository = NetworkDatasource(applicationContext)
        networkRepository.register()
    }

    override fun detachNetworkReceiver() {
        networkRepository.unregister()
    }

    /**
     * Needs attachNetworkReceiver to have run first, or the lateinit networkRepository throws
     * UninitializedPropertyAccessException. The queue is cleared before the listener is appended,
     * so each onStartCommand call starts from a cleared queue.
     */
    override fun requestAsyncDeviceID() {
        networkRepository.clearQueue()
        networkRepository.appendCallback(object : OnConnectionListener {
            override fun onNetworkAvailable() {
                // Nothing is done when the network becomes available
            }
        })
    }

    override fun requestConfiguration(platform: String) {
        // Read before the connectivity check so the stored configuration can be passed into the
        // remote request.
        val configuration = configurationLocalRepository.find()
        if (viewNetworkChange.isNetworkAvailable()) {
            configurationRemoteRepository.requestConfiguration(platform, configuration, object : GenericCallback<Configuration> {
                override fun onSuccess(data: Configuration?) {
                    // A null payload still counts as success: nothing is saved, and the local copy
                    // is re-read and reported instead.
                    if (data != null) {
                        configurationLocalRepository.saveGandalfConfiguration(data)
                        viewNetworkChange.onConfigurationSuccess(data)
                    } else {
                        viewNetworkChange.onConfigurationSuccess(configurationLocalRepository.find())
                    }
                }

                // Errors get no local fallback; the view only receives onConfigurationError.
                override fun onError(error: VolleyError?) {
                    viewNetworkChange.onConfigurationError()
                }
            })
        } else {
            // Offline path: no request is made. For example, when isNetworkAvailable() returns
            // false, the view receives find()'s result directly as a success.
            viewNetworkChange.onConfigurationSuccess(configurationLocalRepository.find())
        }
    }
}
