package tv.chili.common.android.libs.analytics

import android.app.Application
import tv.chili.common.android.libs.analytics.models.BaseEvent
import tv.chili.common.android.libs.cookie.CookieEntity
import tv.chili.services.data.configuration.Configuration

/**
 * The app's analytics hub: started by the Application, it completes each event with the app's
 * campaign data (cid, intcmp cookies) and hands it to the analytics providers.
 */
interface AnalyticsWrapper {

    fun isInitialized(): Boolean

    fun setInitialized(isInitialized: Boolean)

    /** The campaign id cookie, when one is stored and still valid. */
    val cid: CookieEntity?

    /** The internal campaign cookie, when one is stored and still valid. */
    val intCmp: CookieEntity?

    fun init(application: Application, platform: String)

    /** Starts the providers that need the remote configuration. */
    fun initWithConfiguration(application: Application, platform: String, configuration: Configuration)

    fun logEvent(event: BaseEvent)
}
