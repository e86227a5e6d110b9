package com.mibeno.mobile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.chili.player.android.utils.commons.NoCrashlytics
import standin.backend.Backend
import android.content.pm.PackageInfo
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import tv.chili.android.fifacommon.HomeViewModel
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType
import org.robolectric.Shadows.shadowOf
import tv.chili.android.genericmobile.MainActivity
import tv.chili.common.android.libs.activities.ErrorActivity
import tv.chili.services.data.configuration.Configuration

/** The program starts through its own Application and Hilt graph, the splash routes on, home shows. */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = StandInApplication::class,
    shadows = [NoCrashlytics::class],
)
class ProgramStartTest {

    /**
     * Action MAIN is what a home-screen launcher sends; the deep-link tests switch the same intent
     * to VIEW and add their link as data.
     */
    private fun launcher(): Intent =
        Intent(RuntimeEnvironment.getApplication(), SplashComposeActivity::class.java).setAction(Intent.ACTION_MAIN)

    /** The titles of the home showcase's children in the stand-in's data set. */
    private fun homeTitles(): List<String> {
        val data = JsonParser.parseString(Backend.data("catalog.json")).asJsonObject
        // Keyed by id so that the home showcase's children, which are ids, resolve to titles; a
        // duplicate id keeps the last entry, and mapNotNull drops children with no matching
        // showcase or title.
        val byId = data["showcases"].asJsonArray.associateBy { it.asJsonObject["id"].asString }
        // getValue throws when the data set has no "home" showcase, so the test fails before
        // anything starts.
        return byId.getValue("home").asJsonObject["children"].asJsonArray
            .mapNotNull { byId[it.asString]?.asJsonObject?.get("title")?.asString }
    }

    /**
     * Closes what StartRun opened, so the next test starts with no activities left over.
     */
    @After
    fun close() = StartRun.close()

    @Test
    fun startsThroughItsGraphAndTheSplashRoutesToHomeWithTheShowcases() {
        val app = RuntimeEnvironment.getApplication() as FIFAMobileApplication
        // Casts to Hilt's generated component and then to its Dagger implementation, to read the
        // configuration provider directly without an injection point.
        val graph = app.generatedComponent() as FIFAMobileApplication_HiltComponents.SingletonC
        // The options the stand-in serves are the configuration the graph hands out.
        val configuration = (graph as DaggerFIFAMobileApplication_HiltComponents_SingletonC.SingletonCImpl)
            .provideConfigurationProvider.get() as Configuration
        // "home" is also the id that homeTitles looks up, so the showcase the program asks for is
        // the one whose titles the test expects.
        assertEquals("home", configuration.homeShowcaseId)

        val screen: Activity = StartRun.follow(launcher())
        assertTrue(screen.javaClass.name, screen is MainActivity)
        val titles = homeTitles()
        val home = ViewModelProvider(screen as MainActivity)[HomeViewModel::class.java]
        // Waits first for the view model's success, then for a title on screen; the texts that
        // await returns only go into the failure message, while the assertion checks the loaded
        // data.
        StartRun.await(screen) { home.homeShowcaseLiveData.value?.status == LiveDataResultStatusType.SUCCESS }
        val shown = StartRun.await(screen) { texts -> titles.any { it in texts } }
        val loaded = home.homeShowcaseLiveData.value?.data.orEmpty().map { it.title }
        // Passes when at least one expected title loaded.
        assertTrue("$titles not in $loaded (on screen: $shown)", titles.any { it in loaded })
    }

    @Test
    fun withTheStandInDownHomeShowsItsRetry() {
        // The lambda sees each intent that follow is about to start. Stopping the backend when
        // MainActivity's comes lets the splash finish its own calls, while home's requests fail.
        val screen = StartRun.follow(launcher()) { next ->
            if (next.component?.className == MainActivity::class.java.name) StandInApplication.backend?.stop()
        }
        assertTrue(screen.javaClass.name, screen is MainActivity)
        // Case is ignored, so a button shown as "RETRY" also matches.
        val shown = StartRun.await(screen) { texts -> texts.any { it.equals("Retry", ignoreCase = true) } }
        assertTrue(shown.toString(), shown.any { it.equals("Retry", ignoreCase = true) })
    }

    /** A deep link given to the launcher is handed on to MainActivity, whose NavHost opens its screen. */
    @Test
    fun deepLinksOpenExploreAndTheCatalogue() {
        fun open(link: String, expected: String): List<String> {
            val screen = StartRun.follow(launcher().setAction(Intent.ACTION_VIEW).setData(Uri.parse(link)))
            assertTrue(screen.javaClass.name, screen is MainActivity)
            return StartRun.await(screen) { expected in it }
        }
        // Explore shows its live-schedule chip, which home does not; the catalogue its results.
        val explore = open("fifaplus://search", "Live schedule")
        assertTrue(explore.toString(), "Live schedule" in explore)
        val catalogue = open("fifaplus://catalogue/archive", "Results")
        assertTrue(catalogue.toString(), "Results" in catalogue)
    }

    /** A content link handed again to the running MainActivity, after another link, opens the content again. */
    @Test
    fun aLinkGivenAgainToTheRunningProgramOpensItsScreenAgain() {
        val link = "fifaplus://app/content/c-final"
        val screen = StartRun.follow(launcher().setAction(Intent.ACTION_VIEW).setData(Uri.parse(link)))
        assertTrue(screen.javaClass.name, screen is MainActivity)
        StartRun.await(screen) { "90 min" in it }
        fun open(link: String, expected: String): List<String> {
            // Delivers the intent through onNewIntent to the activity already running, as the
            // system does when it is on top, instead of starting a new one.
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            return StartRun.await(screen) { expected in it }
        }
        val explore = open("fifaplus://app/search", "Live schedule")
        // The missing "90 min" shows that the details screen was left, not just covered.
        assertTrue(explore.toString(), "Live schedule" in explore && "90 min" !in explore)
        // Sends the start link again after another link, which checks that a repeated link is not
        // ignored.
        val again = open(link, "90 min")
        assertTrue(again.toString(), "90 min" in again)
    }

    /** The launcher is a secure activity; on a device with a root manager installed it opens the error screen. */
    @Test
    fun onARootedDeviceTheSplashOpensTheErrorScreen() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
        val screen = StartRun.follow(launcher())
        assertTrue(screen.javaClass.name, screen is ErrorActivity)
        // The splash hands over the reason as the "error_type" extra of the intent that started
        // ErrorActivity.
        assertEquals("rooted_device", screen.intent.getStringExtra("error_type"))
    }
}
