/*
 * Binds to ChiliRealtimeService and forwards configuration, environment and device-ID requests to
 * the bound IConfigurationServiceInterface. Each asynchronous result goes to the listener given in
 * onStart, or to the EnvironmentLister passed with the call. onStart must come first: it stores
 * the listener, creates the local repository and starts binding. The service reference exists only
 * after serviceConnection's onServiceConnected runs, which also sets connected and hands this
 * presenter to the listener. A service request made earlier reads an uninitialized lateinit
 * property and throws UninitializedPropertyAccessException.
 */
package tv.chili.services.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import tv.chili.services.IConfigurationServiceInterface
import tv.chili.services.callback.RequestConfigurationCallback
import tv.chili.services.callback.RequestEnvironmentCallback
import tv.chili.services.callback.RequestIDCallback
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalDatasource
import tv.chili.services.data.configuration.ConfigurationLocalRepository
import tv.chili.services.data.configuration.EnvironmentModel
import tv.chili.services.data.device.DeviceIDResponseModel
import tv.chili.services.realtimeservice.ChiliRealtimeService

class ChiliServicesPresenter(var context: Context) : ChiliServicesContract.Presenter {

    /**
     * Set by onStart, and every callback below dereferences it, so onStart must run before any
     * request.
     */
    lateinit var listener: ChiliServicesContract.Listener
    /**
     * Created in onStart and read only by requestLocalConfigurationSynced.
     */
    private lateinit var configurationLocalRepository : ConfigurationLocalRepository

    /**
     * Starts false, becomes true in onServiceConnected and false again in onServiceDisconnected.
     */
    private var connected: Boolean = false

    /**
     * Assigned only in onServiceConnected and never cleared, so after a disconnect it still holds
     * the last binder.
     */
    lateinit var configurationService: IConfigurationServiceInterface

    override fun clearDeviceID() {
        configurationService.clearDeviceID()
    }

    @Throws(RemoteException::class)
    override fun createDeviceID() {
        configurationService.createDeviceID(object : RequestIDCallback.Stub() {

            override fun onDeviceIDMissing() {
                listener.onDeviceIDMissing()
            }

            override fun onDeviceIDNotFound() {
                listener.onDeviceIDNotFound()
            }

            override fun onError(errorDesc: String) {
                listener.onDeviceIDGetError(errorDesc)
            }

            override fun onResult(response: DeviceIDResponseModel) {
                listener?.onDeviceIDCreated(response)
            }
        })
    }

    override fun isConnected(): Boolean {
        return connected
    }

    override fun onStart(listener: ChiliServicesContract.Listener) {
        this.listener = listener

        // A new repository is created on every onStart, replacing any earlier one.
        configurationLocalRepository = ConfigurationLocalDatasource(context)

        try {
            var intent = Intent(context, ChiliRealtimeService::class.java)
            // BIND_AUTO_CREATE starts the service if needed, and the connection arrives later
            // through serviceConnection. A thrown exception is only printed, so connected stays
            // false and no onServiceConnected follows.
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop(context: Context) {
        try {
            // Unbinding uses the context passed in. An exception, such as unbinding a connection
            // that was never bound, is printed and ignored.
            context.unbindService(serviceConnection)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun requestEnvironments(environmentListener: ChiliServicesContract.EnvironmentLister) {
        configurationService.getEnvironment(object : RequestEnvironmentCallback.Stub() {
            override fun onError() {
                environmentListener.onEnvironmentError()
            }

            override fun onResult(environment: EnvironmentModel?) {
                // A null environment fails the non-null assertion and throws instead of reaching
                // the listener.
                environmentListener.onEnvironment(environment!!)
            }
        })
    }

    override fun requestLocalConfiguration() {
        configurationService.getConfiguration(object : RequestConfigurationCallback.Stub() {
            override fun onError(errorResponse: ByteArray) {
                listener.onConfigurationError(errorResponse)
            }

            override fun onResult(configuration: Configuration) {
                listener.onConfigurationUpdated(configuration)
            }
        })
    }

    override fun requestLocalConfigurationSynced() {
        // Synchronous: reads the stored configuration on the calling thread and hands it straight
        // to the listener. It does not go through the service, so it needs onStart but not a
        // completed bind.
        listener.onConfigurationUpdated(configurationLocalRepository.find())
    }

    override fun requestRemoteConfiguration(platform: String) {
        // Results and errors reach the same listener methods as requestLocalConfiguration, so the
        // listener cannot tell the two requests apart.
        configurationService.requestConfiguration(platform, object : RequestConfigurationCallback.Stub() {
            override fun onError(errorResponse: ByteArray) {
                listener.onConfigurationError(errorResponse)
            }

            override fun onResult(configuration: Configuration) {
                listener.onConfigurationUpdated(configuration)
            }
        })
    }

    @Throws(RemoteException::class)
    override fun requireDeviceID() {
        configurationService.getDeviceID(object : RequestIDCallback.Stub() {

            override fun onDeviceIDMissing() {
                listener.onDeviceIDMissing()
            }

            override fun onDeviceIDNotFound() {
                listener.onDeviceIDNotFound()
            }

            override fun onError(errorDesc: String) {
                listener.onDeviceIDGetError(errorDesc)
            }

            override fun onResult(response: DeviceIDResponseModel) {
                listener.onDeviceIDUpdated(response)
            }
        })
    }

    override fun saveEnvironments(environmentModel: EnvironmentModel, environmentListener: ChiliServicesContract.EnvironmentLister) {
        configurationService.setEnvironment(environmentModel, object : RequestEnvironmentCallback.Stub() {
            override fun onError() {
                environmentListener.onEnvironmentSaveError()
            }

            override fun onResult(environment: EnvironmentModel?) {
                // Reports the model the caller passed and ignores the environment the service
                // returns.
                environmentListener.onEnvironmentSaved(environmentModel)
            }
        })
    }

    override fun updateDeviceID() {
        configurationService.updateDeviceID(object: RequestIDCallback.Stub() {

            override fun onDeviceIDMissing() {
                listener.onDeviceIDMissing()
            }

            override fun onDeviceIDNotFound() {
                listener.onDeviceIDNotFound()
            }

            override fun onError(errorDesc: String) {
                listener.onDeviceIDGetError(errorDesc)
            }

            override fun onResult(response: DeviceIDResponseModel) {
                listener?.onDeviceIDUpdated(response)
            }
        })
    }

    /**
     *
     * PRIVATE SECTION
     *
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // asInterface wraps the raw binder as the AIDL interface.
            configurationService = (IConfigurationServiceInterface.Stub.asInterface(service))

            connected = true

            // connected is set first, so isConnected already returns true inside the listener's
            // onServiceConnected.
            listener.onServiceConnected(presenter = this@ChiliServicesPresenter)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Only the flag is cleared. Requests still reach the stale configurationService, so
            // isConnected is the only sign of a lost connection.
            connected = false
        }
    }

    companion object {
        private const val TAG: String = "ChiliServicesPresenter"
    }
}
