package com.mibeno.mobile

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.mibeno.plus.data.DataStoreSingleton
import java.time.Duration
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import tv.chili.android.fifacommon.settings.SettingsViewModel
import tv.chili.android.genericmobile.MainActivity
import tv.chili.android.genericmobile.R
import tv.chili.player.android.utils.commons.NoCrashlytics

/**
 * Each screen's job from the program's start. The launcher is opened with a deep link, the splash hands it
 * on to MainActivity, whose NavHost opens the screen; what the screen shows comes from the backend stand-in's data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class, shadows = [NoCrashlytics::class])
class ScreensFromStartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the program from its launcher with [link] and returns MainActivity once it shows one of [expected]. */
    private fun start(link: String, vararg expected: String): Pair<MainActivity, List<String>> {
        val intent = Intent(app, SplashComposeActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        val screen = StartRun.follow(intent, stopAt = MainActivity::class.java)
        assertTrue(screen.javaClass.name, screen is MainActivity)
        return screen as MainActivity to StartRun.await(screen) { shown -> expected.any { it in shown } }
    }

    /** Opens the account menu, clicks [item] in it and waits for one of [expected]. */
    private fun fromAccountMenu(item: String, vararg expected: String): List<String> {
        val (screen, menu) = start("fifaplus://other", app.getString(R.string.action_settings))
        assertTrue(menu.toString(), StartRun.click(item))
        return StartRun.await(screen) { shown -> expected.any { it in shown } }
    }

    @After
    fun close() = StartRun.close()

    /** A content link opens its details with the stand-in's title, year and length of it. */
    @Test
    fun aContentLinkOpensItsDetails() {
        val (_, shown) = start("fifaplus://app/content/c-final", "90 min")
        assertTrue(shown.toString(), "The Final" in shown && "2022" in shown && "90 min" in shown)
        assertTrue(shown.toString(), "Latest" !in shown)
    }

    /** The live-schedule link opens the day's matches of the rails the backend serves. */
    @Test
    fun liveScheduleLinkOpensTheRails() {
        // The cards' shimmer runs forever; frames come only as the clock moves, so the looper can go quiet.
        ShadowChoreographer.setPaused(true)
        val (screen, _) = start("fifaplus://app/live-schedule/competitions", "Harbour City FC v Northern Rovers")
        try {
            val shown = StartRun.await(screen) { "Latest" !in it }
            // Today's matches under their rail's title; tomorrow's match is not on today's list, home's rows are gone.
            assertTrue(shown.toString(), "Club Cup 2026" in shown && "Harbour City FC v Northern Rovers" in shown)
            assertTrue(shown.toString(), "Lakeside v Mountain Athletic" !in shown && "Latest" !in shown)
        } finally {
            // The screen goes so the shimmer stops, and Compose's pending frame runs before the next test starts.
            screen.setContentView(View(screen))
            ShadowChoreographer.setPaused(false)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    /** A showcase link opens the single showcase page with the showcase's contents. */
    @Test
    fun aShowcaseLinkOpensTheShowcasePage() {
        val (_, shown) = start("fifaplus://app/showcase/search", "Behind the Cup")
        assertTrue(shown.toString(), "The Final" in shown && "Behind the Cup" in shown)
        // Home's rows are gone: this is the showcase's own page.
        assertTrue(shown.toString(), "Latest" !in shown)
    }

    /** The account menu, signed out, offers sign-in, settings and help. */
    @Test
    fun theAccountMenuSignedOutOffersSignIn() {
        val (screen, _) = start("fifaplus://other", app.getString(R.string.action_settings))
        val shown = StartRun.await(screen) { app.getString(R.string.item_menu_login) in it }
        assertTrue(shown.toString(), app.getString(R.string.item_menu_login) in shown)
        assertTrue(shown.toString(), app.getString(R.string.action_support) in shown)
        assertTrue(shown.toString(), app.getString(R.string.item_menu_orders) !in shown)
    }

    /** Signed in, the account menu's orders entry lists the user's orders. */
    @Test
    fun signedInMyOrdersListsTheOrders() {
        AccountManager.get(app).addAccountExplicitly(
            Account("ada@example.com", app.getString(R.string.env_authenticator_accountType)), null, null)
        val shown = fromAccountMenu("menu_item_my_chili", "Official match ball")
        assertTrue(shown.toString(), "Official match ball" in shown && "ord-1002" in shown)
    }

    /**
     * A streaming quality chosen in settings is stored in the program's DataStore. The choice is handed to the
     * settings screen's own view model as its quality menu does (the menu's popup never settles under Robolectric).
     */
    @Test
    fun aQualityChosenInSettingsIsStored() {
        val title = app.getString(R.string.txt_metered_bandwidth)
        val (screen, menu) = start("fifaplus://other", app.getString(R.string.action_settings))
        assertTrue(menu.toString(), StartRun.click("menu_item_settings"))
        val shown = StartRun.await(screen) { title in it }
        assertTrue(shown.toString(), title in shown)
        val navController = MainActivity::class.java.getDeclaredField("navController").apply { isAccessible = true }
            .get(screen) as NavHostController
        ViewModelProvider(navController.currentBackStackEntry!!)[SettingsViewModel::class.java].updateBandwidth("2")
        val preferences = UserPreferencesRepositoryImpl(DataStoreSingleton.getInstance(app))
        StartRun.await(screen, 5) { runBlocking { preferences.getBandwidth() } == "2" }
        assertEquals("2", runBlocking { preferences.getBandwidth() })
    }

    /** Help, from the account menu, offers the FAQ and the legal links. */
    @Test
    fun helpOffersTheFaq() {
        val shown = fromAccountMenu("menu_item_help", app.getString(R.string.faq_button_text))
        assertTrue(shown.toString(), app.getString(R.string.help_subtitle) in shown)
        assertTrue(shown.toString(), app.getString(R.string.faq_button_text) in shown)
    }
}
