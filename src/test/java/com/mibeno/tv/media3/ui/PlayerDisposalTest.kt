/*
 * Each test starts its own Backend, builds a player from StreamingFixture and shows the Player
 * composable in a ComponentActivity. After each state change it advances the main looper by 100 ms
 * so that composition and effects run. It then reads the listeners held by the ExoPlayer through
 * reflection (listenersOf). It releases the player and stops the backend before asserting, so both
 * are cleaned up even when an assertion fails.
 */
package com.mibeno.tv.media3.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.media3.ui.PlayerView
import com.mibeno.tv.media3.R
import com.mibeno.tv.media3.StreamingFixture
import com.mibeno.tv.media3.WPlayer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme

/** The player composable (PlayerKt's Player) on a player that outlives it, as a list scrolling it away leaves one. */
@RunWith(RobolectricTestRunner::class)
class PlayerDisposalTest {
    /**
     * Fresh root directory per test for the fixture.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /** Once the composable leaves, neither its view nor its control manager listens to the player any more. */
    @Test
    fun leavingCompositionLeavesNoListenerOnThePlayer() {
        val backend = Backend.start()
        val wPlayer = StreamingFixture(RuntimeEnvironment.getApplication(), backend, folder.root).player()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Compose state read inside setContent; setting it to false removes Player from the
        // composition.
        var shown by mutableStateOf(true)
        activity.setContent { AnalyticsAppTheme { if (shown) Player(wPlayer) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The PlayerView the composable inflates, found in the activity's views by its id.
        val view = activity.findViewById<PlayerView>(R.id.exoview)
        // While shown, the view must hold the ExoPlayer inside the WPlayer.
        assertSame(wPlayer.player, view.player)

        // Leaving composition must run the composable's disposal.
        shown = false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Captured while the player still holds its listeners, before release.
        val held = listenersOf(wPlayer).map { it!!.javaClass.simpleName }
        wPlayer.release()
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
        // No PlayerControlViewManager may remain among the listeners, and the view must have let
        // go of the player.
        assertTrue(held.toString(), "PlayerControlViewManager" !in held)
        assertNull(view.player)
    }

    /** Once showTheBundle flips, the one control manager on the player is the one built with the new value. */
    @Test
    fun flippingShowTheBundleLeavesOnlyTheNewManagerOnThePlayer() {
        val backend = Backend.start()
        val wPlayer = StreamingFixture(RuntimeEnvironment.getApplication(), backend, folder.root).player()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // showTheBundle starts false and is flipped once.
        var bundle by mutableStateOf(false)
        activity.setContent { AnalyticsAppTheme { Player(wPlayer, showTheBundle = bundle) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        bundle = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Each control manager still on the player is mapped to its private audioMenuEnabled
        // field.
        val managers = listenersOf(wPlayer).filterIsInstance<PlayerControlViewManager>()
            .map { PlayerControlViewManager::class.java.getDeclaredField("audioMenuEnabled").apply { isAccessible = true }.get(it) }
        wPlayer.release()
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
        // Exactly one manager may remain, and its audioMenuEnabled must be true, the new
        // showTheBundle value.
        assertEquals(listOf(true), managers)
    }

    /** The listeners the ExoPlayer under the WPlayer holds (its ListenerSet's entries). */
    private fun listenersOf(wPlayer: WPlayer): List<Any?> {
        // Reads the player's private listeners field, then that object's own listeners collection,
        // then each entry's listener field. It depends on these private field names.
        val player = wPlayer.player!!
        val set = player.javaClass.getDeclaredField("listeners").apply { isAccessible = true }.get(player)
        return (set.javaClass.getDeclaredField("listeners").apply { isAccessible = true }.get(set) as Collection<*>)
            .map { it!!.javaClass.getDeclaredField("listener").apply { isAccessible = true }.get(it) }
    }
}
