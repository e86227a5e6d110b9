/*
 * Sends analytics events to the Adobe, Conviva and AppsFlyer providers, stamping each event with
 * the app id, the context and the values of two campaign cookies. Those cookies ("cid" and
 * "intcmp") are cached in memory and backed by a cookie repository. init must run before logEvent
 * or initWithConfiguration, because it sets the lateinit context and environmentModel and starts
 * the background cookie load. A collector on the performance consent flow registers Adobe when
 * consent is granted and unregisters it when consent is revoked. Each consented event also
 * launches a background pass that extends cookie expiry and limits how often cookies are written
 * to the database.
 */
package tv.chili.android.fifacommon.analytics

import android.app.Application
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.chili.common.android.libs.analytics.AnalyticsWrapper
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.analytics.models.BaseEvent
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.cookie.CookieEntity
import tv.chili.common.android.libs.cookie.CookieRepository
import tv.chili.common.android.libs.notifications.NotificationInterface
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentModel
import tv.chili.services.data.configuration.EnvironmentRepository

class FifaAnalyticsEvents(
    private val environmentRepository: EnvironmentRepository,
    private val privacyConsent: PrivacyConsentManager,
    private val appConfig: AppConfig,
    private val cookieRepository: CookieRepository,
    dispatcher: CoroutineDispatcher,
    private val adobeAnalyticsProvider: AdobeAnalyticsProvider,
    private val appsFlyerAnalyticsProvider: AppsFlyerAnalyticsProvider,
    private val convivaAnalyticsProvider: ConvivaAnalyticsProvider,
    private val notification: NotificationInterface,
    private val configuration: Configuration
) : AnalyticsWrapper {
    lateinit var context: String
    private var initialized = false
    /**
     * SupervisorJob keeps a failing child, such as one of the flow collectors, from cancelling the
     * other coroutines in this scope.
     */
    private val ioScope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * Epoch milliseconds of the last cookie write to the database; starting at zero makes the
     * first update pass write.
     */
    private var lastDatabaseCookieWriteTime: Long = 0
    /**
     * Keyed by cookie name, and only "cid" and "intcmp" are stored; a null value means the cookie
     * was not found or was deleted.
     */
    private val cookieMap = mutableMapOf<String, CookieEntity?>()

    lateinit var environmentModel: EnvironmentModel

    /**
     * For example, name "Demo", version "1.2" and code 12 give "Demo 1.2 (12)".
     */
    val appId =
        "${appConfig.appName} ${appConfig.appVersionName} (${appConfig.appVersionCode})"

    /** manage the init state of analytics libs, false by default */
    override fun isInitialized() = initialized

    override fun setInitialized(isInitialized: Boolean) {
        initialized = isInitialized
    }

    override val cid: CookieEntity? get() = cookieMap["cid"]

    override val intCmp: CookieEntity? get() = cookieMap["intcmp"]

    override fun init(application: Application, platform: String) {
        context = if (appConfig.isTv) {
            "tvapp"
        } else {
            "app"
        }

        environmentModel = environmentRepository.find()

        // The read runs asynchronously, so events logged right after init may carry null cid and
        // intCmp.
        readLocalCookies()


        ioScope.launch {
            launch {
                // Every true emission re-initializes Adobe and logs an initial lifecycle, so
                // repeated true values repeat both calls.
                privacyConsent.performanceConsentState.collect { isConsentGiven ->
                    if (isConsentGiven) {
                        Timber.d("analyticsConsentState registering")
                        adobeAnalyticsProvider.init(application, environmentModel, configuration)
                        logLifecycle(platform, initial = true)
                    } else {
                        Timber.d("analyticsConsentState Unregistering")
                        adobeAnalyticsProvider.unregisterLifecycle()
                    }
                }
            }

            launch {
                adobeAnalyticsProvider.expCloudIdState.collect { id ->
                    Timber.d("expCloudIdState collected: $id")
                    // Together these checks reject null, empty and whitespace-only ids.
                    if (!id.isNullOrEmpty() && id.isNotBlank()) {
                        Timber.d("Init Customer id $id")
                        // An id emitted before AppsFlyer reports initialized is not applied by
                        // this collector.
                        if (appsFlyerAnalyticsProvider.isInitialized) {
                            appsFlyerAnalyticsProvider.setCustomerId(id)
                        }
                    }
                }
            }
        }
        appsFlyerAnalyticsProvider.init(application, null)
        if (privacyConsent.isFirstTimeCookiePolicyAlreadyDone(application)) {
            notification.initializeAirship(application)
        }
    }

    override fun initWithConfiguration(application: Application, platform: String, configuration: Configuration) {
        // This reads the lateinit environmentModel, so calling it before init throws
        // UninitializedPropertyAccessException.
        convivaAnalyticsProvider.init(application, environmentModel, configuration)
    }

    override fun logEvent(event: BaseEvent) {
        // Without performance consent the event is dropped and the cookie expiries are not
        // extended.
        if (!privacyConsent.performanceConsent) return

        // The refresh runs concurrently, so the values stamped below are whatever the map holds at
        // this moment.
        ioScope.launch {
            updateOrClearCampaignCookies()
        }

        event.appId = appId
        event.context = context
        event.cid = cid?.value
        event.intCmp = intCmp?.value
        listOf(adobeAnalyticsProvider, convivaAnalyticsProvider, appsFlyerAnalyticsProvider).forEach { it.logEvent(event) }
    }

    suspend fun logLifecycle(platform: String, initial: Boolean) {
        appsFlyerAnalyticsProvider.logLifecycle(platform, initial)
    }

    suspend fun updateOrClearCampaignCookies() {
        val expireInSeconds = 300 //5min

        /* Cookie persistence management
    * Extends the expiration of each cookie by 5 minutes on every event,
    * but persists the cookies to the database at most every 30 seconds.
    */
        val updateDatabase =
            System.currentTimeMillis() > lastDatabaseCookieWriteTime + (30 * 1000)

        // Writing to keys that already exist does not change the map's structure, so the iteration
        // is not disrupted.
        cookieMap.forEach { (_, cookie) ->

            if (cookie?.value == null) {
                return@forEach
            }

            // An expired cookie is deleted from the repository, and its key is kept with a null
            // value so later passes skip it.
            if (cookie.isExpired) {
                Timber.i("cookie delete %s", cookie.key)
                cookieRepository.delete(cookie.key)
                cookieMap[cookie.key] = null
            } else {
                Timber.i("%s cookie MEMORY expire update", cookie.key)

                // For example, at 1,000,000 ms the cookie gets maxAge 300 and expireEpochTime
                // 1,300,000.
                cookieMap[cookie.key] = cookieMap[cookie.key]?.apply {
                    maxAge = expireInSeconds.toLong()
                    // Each event sets the expiry to 300000 ms from now.
                    expireEpochTime =
                        System.currentTimeMillis() + expireInSeconds.times(1000)
                }

                // Example: with the last write at 10,000 ms, an event at 35,000 stays in memory
                // only because 35,000 is not above 40,000; an event at 41,000 writes to the
                // database.
                if (updateDatabase) {
                    Timber.i("%s cookie DATABASE expire update", cookie.key)
                    cookieMap[cookie.key]?.also { value ->
                        cookieRepository.replace(value)
                    }
                }
            }
        }

        // The timestamp advances once per pass, even when no cookie was written.
        if (updateDatabase) {
            lastDatabaseCookieWriteTime = System.currentTimeMillis()
        }
    }

    /* **********************************************
    * HELPER
    * ***********************************************/
    fun readLocalCookies() {
        ioScope.launch {
            Timber.i("Cookie read queries started")
            // These keys match the ones read by the cid and intCmp getters.
            cookieMap["cid"] = cookieRepository.find("cid")
            cookieMap["intcmp"] = cookieRepository.find("intcmp")
            Timber.i(
                "Cookie read queries done - cid: %s, intcmp: %s",
                cid?.value,
                intCmp?.value
            )
        }
    }
}
