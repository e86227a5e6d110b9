/*
 * Defines the contract between the realtime configuration service and its presenter. The presenter
 * serves environment, configuration and device-ID requests and answers them through the client
 * callbacks, and it calls back into the View to schedule updates, stop the service or check
 * connectivity.
 */
package tv.chili.services.realtimeservice

import android.os.RemoteException

import tv.chili.services.callback.RequestConfigurationCallback
import tv.chili.services.callback.RequestEnvironmentCallback
import tv.chili.services.callback.RequestIDCallback
import tv.chili.services.data.configuration.EnvironmentModel

interface ChiliRealtimeServiceContract {
    interface Presenter {
        @Throws(RemoteException::class)
        fun getEnvironment(callback: RequestEnvironmentCallback)
        @Throws(RemoteException::class)
        fun setEnvironment(environmentModel: EnvironmentModel, callback: RequestEnvironmentCallback)


        fun getConfiguration(callback: RequestConfigurationCallback)
        @Throws(RemoteException::class)
        fun requestConfiguration(platform: String, callback: RequestConfigurationCallback)


        fun deviceCreate(bcallback: RequestIDCallback)
        /**
         * deviceUpdate is the only method here whose callback may be null; every other callback
         * parameter is non-null.
         */
        @Throws(RemoteException::class)
        fun deviceUpdate(callback: RequestIDCallback?)
        @Throws(RemoteException::class)
        fun manageDeviceUpdate(callback: RequestIDCallback)

        @Throws(RemoteException::class)
        fun requireDeviceId(bcallback: RequestIDCallback)
        fun clearDevice()
        fun onDestroy()
    }

    /**
     * Implemented by the Android services that host the presenter, so the presenter can act on its
     * host without depending on Service directly.
     */
    interface View {
        fun scheduleDeviceIDUpdate()
        fun stopService()
        fun isNetworkAvailable(): Boolean
    }
}
