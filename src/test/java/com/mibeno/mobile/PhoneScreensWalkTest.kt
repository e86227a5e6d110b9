package com.mibeno.mobile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import tv.chili.android.genericmobile.MainActivity
import tv.chili.android.genericmobile.R
import tv.chili.player.android.utils.commons.NoCrashlytics

/**
 * The screens within three touches of the start, on a phone of 360 x 740 dp: each way in is followed by touch from
 * the first screen, and on each screen every control has a size and lies on the screen (or in a list that scrolls).
 * Pictures of the screens are saved under target/walk.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class, shadows = [NoCrashlytics::class], qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreensWalkTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private var shots = 0

    @After
    fun close() = StartRun.close()

    /** Lets [screen] draw for a while, saves its picture and checks its controls; returns its texts. */
    private fun look(screen: Activity, name: String, seconds: Long = 3): List<String> {
        StartRun.await(screen, seconds) { StartRun.draw(screen); false }
        StartRun.screenshot(screen, File("target/walk/${shots++}-$name.png"))
        assertEquals(name, emptyList<String>(), PhoneWalk.faults())
        return StartRun.texts(screen)
    }

    /** Touches [control] and waits until [screen] shows [expected]. */
    private fun touch(screen: Activity, control: String, expected: String, name: String) {
        assertEquals(null, PhoneWalk.touch(control))
        val shown = StartRun.await(screen) { StartRun.draw(screen); expected in it }
        assertTrue("$name: $shown", expected in look(screen, name))
    }

    /** The phone's back key. */
    private fun back(screen: Activity) {
        (screen as MainActivity).onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun everyWayInIsReachedByTouchOnAPhone() {
        val screen = StartRun.follow(Intent(app, SplashComposeActivity::class.java), stopAt = MainActivity::class.java)
        StartRun.await(screen) { "Allow All" in it }
        look(screen, "cookie-banner")
        touch(screen, "Allow All", "Latest", "home")
        touch(screen, "Search", "Search", "explore")
        touch(screen, "Archive", "The Final", "catalogue")
        touch(screen, "filters_icon", "Tournaments", "filters")
        touch(screen, "Tournaments", "Cup 2022", "filter-tags")
        back(screen)
        back(screen)
        touch(screen, "Other", app.getString(R.string.action_settings), "account")
        touch(screen, "menu_item_settings", app.getString(R.string.txt_metered_bandwidth), "settings")
        back(screen)
        touch(screen, "menu_item_help", app.getString(R.string.faq_button_text), "help")
        back(screen)
        assertEquals(null, PhoneWalk.touch("menu_item_login"))
        assertNotNull("sign-in", shadowOf(app).nextStartedActivity)
        touch(screen, "Home", "Latest", "home-again")
        touch(screen, "The Final", "90 min", "details")
        touch(screen, "btn_content_details_FREE_ALLOW_ANONYMOUS", "90 min", "player")
        // A touch on the picture shows the player's controls.
        assertEquals(null, PhoneWalk.touch("Show player controls"))
        look(screen, "player-controls", 0)
        assertTrue(PhoneWalk.controls().any { it.label == app.getString(androidx.media3.ui.R.string.exo_controls_pause_description) })
        back(screen)
        // The live schedule's cards shimmer for ever; frames come only as the clock moves, so the looper can go quiet.
        ShadowChoreographer.setPaused(true)
        try {
            touch(screen, "LiveSchedule", "Harbour City FC v Northern Rovers", "live-schedule")
        } finally {
            screen.setContentView(View(screen))
            ShadowChoreographer.setPaused(false)
        }
    }
}
