package com.mibeno.mobile

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.adobe.marketing.mobile.MobileCore
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tv.chili.android.fifacommon.analytics.AdobeAnalyticsProvider
import tv.chili.android.genericmobile.MainActivity
import tv.chili.player.android.utils.commons.NoCrashlytics

/**
 * From the program's start: the consent SDK's banner over MainActivity on a first start and the choice made
 * on it, and the analytics that consent lets through.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class, shadows = [NoCrashlytics::class])
class ConsentFromStartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the program from its launcher; returns MainActivity and the banner showing over it, if one does. */
    private fun start(launcher: Intent = Intent(app, SplashComposeActivity::class.java).setAction(Intent.ACTION_MAIN)): Pair<MainActivity, AlertDialog?> {
        val screen = StartRun.follow(launcher, stopAt = MainActivity::class.java)
        assertTrue(screen.javaClass.name, screen is MainActivity)
        StartRun.await(screen, 5) { ShadowDialog.getLatestDialog()?.isShowing == true }
        return screen as MainActivity to (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
    }

    /** Presses "Allow All" on [banner]. */
    private fun allowAll(banner: AlertDialog) {
        val allow = banner.getButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals("Allow All", allow.text.toString())
        allow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(banner.isShowing)
    }

    @After
    fun close() = StartRun.close()

    /** The banner shows on a first start, "Allow All" saves the choice, and the next start shows no banner. */
    @Test
    fun theBannerShowsOnAFirstStartAndNotOnceAChoiceIsSaved() {
        val (screen, banner) = start()
        assertNotNull("no banner on a first start", banner)
        assertFalse(screen.privacyConsentManager.performanceConsent)
        allowAll(banner!!)
        // Saved in the SDK's preference file for every group, and heard by the program's consent manager.
        val sdk = OTPublishersHeadlessSDK(app)
        assertEquals(1, sdk.getConsentStatusForGroupId("2"))
        assertEquals(1, sdk.getConsentStatusForGroupId("4"))
        assertTrue(screen.privacyConsentManager.performanceConsent && screen.privacyConsentManager.targetingConsent)

        val (_, next) = start()
        assertNull("a banner again once a choice is saved", next)
    }

    /** Once a choice is saved, the launcher's cookie-banner link shows the banner again. */
    @Test
    fun theCookieBannerLinkShowsTheBannerAgain() {
        allowAll(start().second!!)
        val link = Uri.parse("fifaplus://app/cookiebanner")
        // The program's links are the launcher's alone (AppAuth's receiver takes the sign-in redirect only).
        val takers = app.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE), 0)
        assertEquals(listOf(SplashComposeActivity::class.java.name), takers.map { it.activityInfo.name })

        val (_, banner) = start(Intent(app, SplashComposeActivity::class.java).setAction(Intent.ACTION_VIEW).setData(link))
        assertNotNull("no banner from the cookie-banner link", banner)
    }

    /** With consent given on the banner, a screen view reaches the Adobe stand-in and the collector. */
    @Test
    fun withConsentAScreenViewReachesAdobeAndTheCollector() {
        synchronized(MobileCore.events) { MobileCore.events.clear() }
        fun adobeStates() = synchronized(MobileCore.events) { MobileCore.events.map { it.eventData["state"] } }
        val (screen, banner) = start()
        // Home's screen view came before consent: Adobe did not get it.
        assertTrue(adobeStates().toString(), "home" !in adobeStates())
        allowAll(banner!!)
        val graph = (app as FIFAMobileApplication).generatedComponent() as DaggerFIFAMobileApplication_HiltComponents_SingletonC.SingletonCImpl
        val adobe = graph.provideAdobeAnalyticsProvider.get() as AdobeAnalyticsProvider
        StartRun.await(screen, 5) { adobe.isInitialized }

        // Explore, from the bottom bar, sends its screen view ("search").
        assertTrue(StartRun.click("Explore"))
        val collector = StandInApplication.backend!!.collector
        fun collected() = synchronized(collector.events) { collector.events.map { it["event"]?.asString to it["screen_name"]?.asString } }
        StartRun.await(screen) { "search" in adobeStates() && ("screen_view" to "search") in collected() }
        assertTrue(adobeStates().toString(), "search" in adobeStates())
        assertTrue(collected().toString(), ("screen_view" to "search") in collected())
    }
}
