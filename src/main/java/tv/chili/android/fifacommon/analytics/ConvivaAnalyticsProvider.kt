/*
 * Sends analytics events to a Conviva app tracker, which is created only when the remote
 * configuration enables it. init builds the tracker from the configured key. It then follows the
 * login-state flow on a background scope, so each emission goes through
 * ConvivaLoggedStateCollector back into setUserId. setUserId and logEvent both work through the
 * nullable tracker, so they do nothing if init returned early or never ran. logEvent also checks
 * performance consent on each call.
 */
package tv.chili.android.fifacommon.analytics

import android.app.Application

import com.conviva.apptracker.ConvivaAppAnalytics
import com.conviva.apptracker.controller.TrackerController

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

import tv.chili.common.android.libs.analytics.AnalyticsProvider
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.analytics.models.BaseEvent
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.utils.AuthUtils
import tv.chili.common.android.libs.utils.convivaName
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentModel

class ConvivaAnalyticsProvider(
    dispatcher: CoroutineDispatcher,
    val appConfig: AppConfig,
    val authUtils: AuthUtils,
    private val privacyConsentManager: PrivacyConsentManager
) : AnalyticsProvider {

    companion object {

    }

    override var isInitialized: Boolean = false
    private var tracker: TrackerController? = null
    private val job = SupervisorJob()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope; the login-state collection
     * launched in init runs here.
     */
    private val ioScope = CoroutineScope(dispatcher + job)

    override fun init(
        application: Application,
        environmentModel: EnvironmentModel,
        configuration: Configuration?
    ) {
        super.init(application, environmentModel, configuration)
        Timber.d("Conviva eco enabled: ${configuration?.convivaECOEnabled == true}")
        // A null configuration, or a flag that is null or false, stops here and leaves tracker
        // null.
        if (configuration == null || configuration.convivaECOEnabled != true) {
            Timber.w("Conviva eco NOT AVAILABLE")
            return
        }
        Timber.d("key present: ${!configuration.convivaKey.isNullOrEmpty()}")
        tracker = ConvivaAppAnalytics.createTracker(
            application.applicationContext,
            configuration.convivaKey,
            appConfig.convivaName()
        )
        // Keep the tracker's user id in sync with the login state
        ioScope.launch {
            authUtils.isLoggedFlow.collect(ConvivaLoggedStateCollector(this@ConvivaAnalyticsProvider))
        }
    }

    fun setUserId() {
        val subject = tracker?.subject
        // A flow value that is not a Boolean counts as logged out, and a logged-in user with no
        // account info or a null id also gets "anonymous".
        val userId = when ((authUtils.isLoggedFlow.value as? Boolean) == true) {
            true -> authUtils.chiliAccountManager.getAccountInfo()?.id ?: "anonymous"
            else -> "anonymous"
        }
        subject?.userId = userId
    }

    override fun logEvent(event: BaseEvent) {
        // Consent is read for each event, so once it is withdrawn, later events are dropped rather
        // than queued.
        if (privacyConsentManager.performanceConsent) {
            tracker?.also { controller ->
                controller.trackCustomEvent(event.event.eventName, event.toBiJson())
            }
        }
    }
}
