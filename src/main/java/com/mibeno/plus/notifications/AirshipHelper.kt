/*
 * Builds the SDK's options from the remote configuration's key and takes off. Once take-off is
 * done, its callback attaches a single AirshipListener to pushes, tokens, notifications and the
 * channel, then calls onReady. The remaining methods all get the SDK through airship(), which
 * returns null until take-off has finished. Identity, screens, events, locale and the preference
 * center therefore only act on a flying instance.
 */
package com.mibeno.plus.notifications

import android.app.Application
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.preferencecenter.PreferenceCenter
import java.util.Locale
import timber.log.Timber
import tv.chili.common.android.libs.notifications.NotificationInterface
import tv.chili.services.data.configuration.Configuration

/**
 * The app's push notifications through Airship: take-off with the keys of the remote
 * configuration, the user's identity, screens, custom events, locale and preference center.
 * Calls made before take-off are skipped.
 */
class AirshipHelper(private val configuration: Configuration) : NotificationInterface {

    /**
     * Gives an empty string, not null, both before take-off and while the channel has no id.
     */
    override val channelId: String
        get() = airship()?.channel?.id.orEmpty()

    override fun initializeAirship(app: Application, onReady: () -> Unit) {
        // A null key leaves both the production app key and the secret null.
        val key = configuration.airshipKey
        val options = AirshipConfigOptions.newBuilder()
            .setInProduction(true)
            .setProductionAppKey(key?.appKey)
            .setProductionAppSecret(key?.appSecret)
            .setNotificationChannel(DEFAULT_CHANNEL)
            .setEnabledFeatures(
                PrivacyManager.Feature.ANALYTICS,
                PrivacyManager.Feature.PUSH,
                PrivacyManager.Feature.IN_APP_AUTOMATION,
                PrivacyManager.Feature.MESSAGE_CENTER,
            )
            .build()
        // onReady is called only from this callback, so the caller hears of readiness after the
        // listeners are attached.
        UAirship.takeOff(app, options) { airship ->
            val listener = AirshipListener()
            with(airship.pushManager) {
                addPushListener(listener)
                addPushTokenListener(listener)
                // The same listener object also serves as the push, token and notification
                // listener, and it is added to the channel below.
                notificationListener = listener
            }
            airship.channel.addChannelListener(listener)
            Timber.d("Airship ready, channel ${airship.channel.id}")
            onReady()
        }
    }

    override fun trackScreen(screenType: String) {
        airship()?.analytics?.trackScreen(screenType)
    }

    /** A logged-in user becomes the channel's named user; without an id nothing changes. */
    override fun identifyUser(id: String?, country: String?) {
        // An id that is null or empty returns before the country is looked at, so the locale is
        // only overridden together with an identify call.
        if (id.isNullOrEmpty()) return
        airship()?.contact?.identify(id)
        if (!country.isNullOrEmpty()) setAirshipLocale(country)
    }

    override fun showPreferenceCenter(id: String) {
        if (airship() != null) PreferenceCenter.shared().open(id)
    }

    override fun sendCustomEventSignUp() = track(EVENT_SIGN_UP)

    override fun sendCustomEventCookieDismiss() = track(EVENT_COOKIE_DISMISS)

    /** Messages follow the device's language in the given country. */
    override fun setAirshipLocale(countryCode: String) {
        // Keeps the device's language and swaps in the country. For example, language fr with code
        // CH gives the locale fr_CH.
        airship()?.setLocaleOverride(Locale(Locale.getDefault().language, countryCode))
    }

    override fun logoutUser() {
        airship()?.contact?.reset()
    }

    private fun track(eventName: String) {
        if (airship() != null) CustomEvent.newBuilder(eventName).build().track()
    }

    /**
     * This check is what each guarded call above relies on to skip work while the SDK is not
     * flying.
     */
    private fun airship(): UAirship? = if (UAirship.isFlying()) UAirship.shared() else null

    companion object {
        const val DEFAULT_CHANNEL = "com.urbanairship.default"
        const val EVENT_SIGN_UP = "sign_up"
        const val EVENT_COOKIE_DISMISS = "cookie_dismiss"
    }
}
