/*
 * Holds the shared network settings (Volley request queue, platform, device profile, store, app
 * version) in a config object put together through a Builder. Each Builder setter stores one value
 * and returns the Builder, so calls can be chained. build() first tries to start
 * ChiliNetworkChangeService and then copies the Builder's values into a new config. build() does
 * not fill the companion's instance field; the caller has to assign it.
 */
package tv.chili.services

import android.content.Context
import android.content.Intent

import com.android.volley.RequestQueue

import tv.chili.services.networkservice.ChiliNetworkChangeService

class ChiliServicesConfig private constructor(
        var requestQueue: RequestQueue,
        var platform: String,
        var deviceProfile: String,
        var deviceStore: String,
        var appVersion: String
) {
    companion object Default {
        /**
         * lateinit, so reading it before anything assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: ChiliServicesConfig
    }

    class Builder(var context: Context) {

        /**
         * Every field must be set before build(), or reading it in the private constructor throws
         * UninitializedPropertyAccessException.
         */
        lateinit var requestQueue: RequestQueue
            private set
        lateinit var platform: String
            private set
        lateinit var deviceProfile: String
            private set
        lateinit var deviceStore: String
            private set
        lateinit var appVersion: String
            private set

        fun requestQueue(requestQueue: RequestQueue) = apply { this.requestQueue = requestQueue }

        fun platform(platform: String) = apply { this.platform = platform }

        fun deviceProfile(deviceProfile: String) = apply { this.deviceProfile = deviceProfile }

        fun deviceStore(deviceStore: String) = apply { this.deviceStore = deviceStore }

        fun appVersion(appVersion: String) = apply { this.appVersion = appVersion }

        fun build(): ChiliServicesConfig {
            try {
                // Android throws IllegalStateException here when the app may not start a service,
                // for example from the background on newer versions; the catch skips the service
                // start and the config is still built.
                context.startService(Intent(context, ChiliNetworkChangeService::class.java))
            } catch (e: IllegalStateException) {
            }

            return ChiliServicesConfig(this)
        }
    }

    private constructor(builder: Builder) : this(
            requestQueue = builder.requestQueue,
            platform = builder.platform,
            deviceProfile = builder.deviceProfile,
            deviceStore = builder.deviceStore,
            appVersion = builder.appVersion
    )

}
