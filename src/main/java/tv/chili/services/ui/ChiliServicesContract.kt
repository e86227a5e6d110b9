/*
 * Declares the contract between a client and a presenter that talks to the configuration service.
 * Presenter lists the requests. Listener receives the service-connection, configuration and
 * device-ID results. EnvironmentLister receives environment read and save results, one instance
 * per call. The Listener methods have empty default bodies, so an implementer overrides only the
 * events it needs.
 */
package tv.chili.services.ui

import android.content.Context
import android.os.RemoteException
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentModel
import tv.chili.services.data.device.DeviceIDResponseModel

interface ChiliServicesContract {

    interface Presenter {

        fun clearDeviceID()
        @Throws(RemoteException::class)
        fun createDeviceID()
        fun isConnected(): Boolean
        fun onStart(listener: Listener)
        fun onStop(context: Context)
        fun requestEnvironments(environmentListener: EnvironmentLister)
        fun requestLocalConfiguration()
        fun requestLocalConfigurationSynced()
        fun requestRemoteConfiguration(platform: String)
        @Throws(RemoteException::class)
        fun requireDeviceID()
        fun saveEnvironments(environmentModel: EnvironmentModel, environmentListener: EnvironmentLister)
        fun updateDeviceID()
    }

    interface Listener {

        fun onServiceConnected(presenter: Presenter) {}
        fun onConfigurationUpdated(configuration: Configuration) {}
        /**
         * The error payload is raw bytes passed on unparsed.
         */
        fun onConfigurationError(errorResponse: ByteArray) {}
        fun onDeviceIDMissing() {}
        fun onDeviceIDNotFound() {}
        fun onDeviceIDGetError(message: String) {}
        fun onDeviceIDUpdated(response: DeviceIDResponseModel) {}
        fun onDeviceIDCreated(response: DeviceIDResponseModel) {}
    }

    interface EnvironmentLister {
        fun onEnvironment(environmentModel: EnvironmentModel)
        fun onEnvironmentError()
        fun onEnvironmentSaved(environmentModel: EnvironmentModel)
        fun onEnvironmentSaveError()
    }
}
