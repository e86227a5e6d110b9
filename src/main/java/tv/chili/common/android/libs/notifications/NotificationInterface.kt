/*
 * Declares identification, screen tracking, custom event and setup operations for a notification
 * service, each with an empty default body, so implementers override only what they use.
 */
package tv.chili.common.android.libs.notifications

import android.app.Application

interface NotificationInterface {
    val channelId: String
        get() = ""

    fun trackScreen(screenType: String) {}

    fun identifyUser(id: String?, country: String?) {}

    fun showPreferenceCenter(id: String) {}

    fun sendCustomEventSignUp() {}

    fun sendCustomEventCookieDismiss() {}

    /**
     * Sets the Airship locale.
     */
    fun setAirshipLocale(countryCode: String) {}

    /**
     * The default body never invokes onReady, so an implementation must call it itself.
     */
    fun initializeAirship(app: Application, onReady: () -> Unit = {}) {}

    fun logoutUser() {}
}
