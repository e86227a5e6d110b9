/*
 * Declares the view/presenter contract for network-change handling: the presenter registers a
 * network receiver and requests device IDs and configuration, and the View receives the results
 * and reports connectivity.
 */
package tv.chili.services.networkservice

import android.content.Context

import tv.chili.services.data.configuration.Configuration

interface ChiliNetworkChangeContract {
    interface Presenter {
        fun attachNetworkReceiver(applicationContext: Context)
        fun detachNetworkReceiver()
        fun requestAsyncDeviceID()
        fun requestConfiguration(platform: String)
    }

    interface View {
        fun onRequestIdSuccess()
        fun onRequestIdFailure()
        fun onConfigurationSuccess(configuration: Configuration)
        fun onConfigurationError()
        fun isNetworkAvailable(): Boolean
    }
}
