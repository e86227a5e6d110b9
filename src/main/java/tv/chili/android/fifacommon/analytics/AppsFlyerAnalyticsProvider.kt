/*
 * Connects the AppsFlyer SDK to the app's consent state and deep-link handling. init does nothing
 * without an AppsFlyer key in Configuration. With a key, baseInit configures the SDK and starts
 * the consent collectors, then startInit sends the launch, which depends on the context that
 * baseInit stored. Consent changes flow from PrivacyConsentManager into acceptTargeting and
 * acceptPerformance. These set anonymisation and partner sharing, and they stop the SDK only when
 * both targeting and performance are refused. Deep links resolved by the SDK arrive in
 * onDeepLinking and are handed to DeepLinkStore.
 */
package tv.chili.android.fifacommon.analytics

import android.app.Application
import androidx.annotation.Keep
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.chili.common.android.libs.CoreApplication
import tv.chili.common.android.libs.analytics.AnalyticsProvider
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.analytics.models.BaseEvent
import tv.chili.common.android.libs.deep_link.DeepLinkStore
import tv.chili.services.data.configuration.Configuration

@Keep
class AppsFlyerAnalyticsProvider(
    val deepLinkStore: DeepLinkStore,
    val privacyConsent: PrivacyConsentManager,
    val configuration: Configuration
) : AnalyticsProvider, DeepLinkListener {

    /**
     * This is set only by baseInit, and while it is null, startInit and userRejectAll do nothing.
     */
    var context: Application? = null
    /**
     * This becomes true only when the launch request in startInit reports success, so a failed
     * launch leaves it false.
     */
    override var isInitialized: Boolean = false

    /**
     * SupervisorJob keeps a failure in one consent collector from cancelling the other.
     */
    val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun init(context: Application, customerUserId: String?) {
        Timber.d("init")
        configuration.appsflyerKey?.let { key ->
            baseInit(context, key)
            // A null id is skipped; otherwise the id is set before startInit sends the launch.
            customerUserId?.let {
                AppsFlyerLib.getInstance().setCustomerUserId(it)
            }
            startInit(key)
        }
    }

    fun setCustomerId(customerId: String) {
        AppsFlyerLib.getInstance().setCustomerUserId(customerId)
        AppsFlyerLib.getInstance().subscribeForDeepLink(this)
    }

    fun baseInit(context: Application, key: String) {
        this.context = context
        with(AppsFlyerLib.getInstance()) {
            // The cast throws ClassCastException unless the Application is a CoreApplication.
            setOutOfStore((context as CoreApplication).deviceStore)
            subscribeForDeepLink(this@AppsFlyerAnalyticsProvider)
            // No conversion listener is passed, so deep links reach this class only through the
            // subscription above.
            init(key, null, context)
            addPushNotificationDeepLinkPath("af_push_link")
            setDebugLog(false)
        }

        // Every consent emission reapplies the settings on the IO dispatcher. Both collectors set
        // the partner filter from the targeting consent.
        ioScope.launch {
            privacyConsent.targetingConsentState.collect {
                acceptTargeting(it)
            }
        }

        ioScope.launch {
            privacyConsent.performanceConsentState.collect {
                acceptPerformance(it)
            }
        }
    }

    fun startInit(key: String) {
        context?.let { ctx ->
            AppsFlyerLib.getInstance().start(
                ctx,
                key,
                object : AppsFlyerRequestListener {

                    override fun onSuccess() {
                        Timber.d("Launch sent successfully")
                        isInitialized = true
                    }

                    override fun onError(i: Int, s: String) {
                        Timber.d("Launch failed to be sent:\n" + "Error code: $i" + "\n" +
                            "Error description: $s")
                    }
                })
        }
    }

    override fun onDeepLinking(result: DeepLinkResult) {
        // Only a FOUND result is handled, and any other status returns without touching the store.
        // deep_link_sub1 is preferred over link, so a result carrying both stores deep_link_sub1.
        when (result.status) {
            DeepLinkResult.Status.FOUND -> {
                result.deepLink.getStringValue("deep_link_sub1")
                    ?: result.deepLink.getStringValue("link")
            }
            else -> return
        }.let { urlWithParams ->
            Timber.d("DEEPLINK_DEBUG AppsFlyerAnalyticsProvider.onDeepLinking triggered: $urlWithParams")
            Timber.d("DEEPLINK_DEBUG AppsFlyerAnalyticsProvider calling deepLinkStore.storeDeepLink")
            deepLinkStore.storeDeepLink(urlWithParams)
        }
    }

    fun userRejectAll(stop: Boolean) {
        Timber.i("AppsFlyer ${if (stop) "STOPPED" else "FUNCTIONAL"}")
        context?.let { AppsFlyerLib.getInstance().stop(stop, it) }
    }

    fun acceptTargeting(accepted: Boolean) {
        Timber.i("Targeting ${if (accepted) "ACCEPTED" else "REJECTED"}")

        // Rejecting targeting anonymises the user and sets the partner filter to all. Accepting
        // targeting undoes anonymisation and clears the filter.
        AppsFlyerLib.getInstance().anonymizeUser(!accepted)
        if (accepted) {
            AppsFlyerLib.getInstance().setSharingFilterForPartners()
        } else {
            AppsFlyerLib.getInstance().setSharingFilterForPartners("all")
        }
        // Suppose targeting and performance are both false: the SDK is stopped. With targeting
        // false and performance true, it keeps running, and it also keeps running whenever
        // targeting is accepted.
        val isStopSDK = !privacyConsent.performanceConsent && !accepted
        userRejectAll(isStopSDK)
    }

    fun acceptPerformance(accepted: Boolean) {
        Timber.i("Performance ${if (accepted) "ACCEPTED" else "REJECTED"}")

        // Targeting is read from the manager, not passed in, so the partner filter follows the
        // latest stored targeting consent whichever flow emitted.
        if (privacyConsent.targetingConsent) {
            AppsFlyerLib.getInstance().setSharingFilterForPartners()
        } else {
            AppsFlyerLib.getInstance().setSharingFilterForPartners("all")
        }
        val isStopSDK = !privacyConsent.targetingConsent && !accepted
        userRejectAll(isStopSDK)
    }

    override fun logEvent(event: BaseEvent) {}

}
