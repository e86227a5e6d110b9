package tv.chili.common.android.libs.analytics

import android.app.Application
import tv.chili.common.android.libs.analytics.models.BaseEvent
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentModel

/**
 * One analytics service (Adobe, AppsFlyer, Conviva ...) behind the app's analytics hub: it is
 * started once, receives the events, and may follow the app's lifecycle.
 */
interface AnalyticsProvider {

    var isInitialized: Boolean

    /** Starts the service; by default it only records that it has been started. */
    fun init(application: Application, environmentModel: EnvironmentModel, configuration: Configuration? = null) {
        isInitialized = true
    }

    fun logEvent(event: BaseEvent)

    /** Starts following the app's lifecycle (startNow: report a lifecycle start at once). */
    suspend fun logLifecycle(platform: String, startNow: Boolean) {}

    /** Stops following the app's lifecycle. */
    suspend fun unregisterLifecycle() {}
}
