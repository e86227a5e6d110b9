/*
 * Runs AirshipHelper through one sequence: take-off with the configured keys, identifying a user,
 * tracking a screen and an event, opening a preference centre, and logging out. Each step is
 * checked against the state of UAirship.shared() and PreferenceCenter.shared().
 */
package com.mibeno.plus.notifications

import com.urbanairship.UAirship
import com.urbanairship.preferencecenter.PreferenceCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.AirshipKey

/** Push notifications: the SDK takes off with the configured keys; the user, screens and events follow the app. */
@RunWith(RobolectricTestRunner::class)
class AirshipHelperTest {

    @Test
    fun takeOffWithConfiguredKeysThenUserAndEventsFollowTheApp() {
        val helper = AirshipHelper(Configuration(airshipKey = AirshipKey("app-key", "app-secret")))
        var ready = false

        // ready is asserted straight after this call with no waiting, so the callback must run
        // before initializeAirship returns.
        helper.initializeAirship(RuntimeEnvironment.getApplication()) { ready = true }

        assertTrue(ready)
        val airship = UAirship.shared()
        assertEquals("app-key", airship.airshipConfigOptions?.appKey)
        assertEquals(airship.channel.id, helper.channelId)

        helper.identifyUser("user-1", "IT")
        assertEquals("user-1", airship.contact.namedUserId)
        // The country comes from the second argument of identifyUser.
        assertEquals("IT", airship.locale.country)

        helper.trackScreen("Home")
        helper.sendCustomEventSignUp()
        helper.showPreferenceCenter("center-en")
        assertEquals("Home", airship.analytics.currentScreen)
        // Exactly one event is expected, so neither trackScreen nor showPreferenceCenter may add
        // one to this list.
        assertEquals(listOf(AirshipHelper.EVENT_SIGN_UP), airship.analytics.events.map { it.eventName })
        assertEquals("center-en", PreferenceCenter.shared().lastOpenedId)

        helper.logoutUser()
        // Logging out must clear the named user set by identifyUser above.
        assertNull(airship.contact.namedUserId)
    }
}
