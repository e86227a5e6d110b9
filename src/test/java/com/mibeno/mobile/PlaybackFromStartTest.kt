package com.mibeno.mobile

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavHostController
import androidx.work.impl.WorkManagerImpl
import com.mibeno.tv.media3.R
import com.mibeno.tv.media3.ui.PlayBackViewModel
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import tv.chili.android.genericmobile.MainActivity
import tv.chili.common.android.libs.R as LibsR
import tv.chili.player.android.utils.commons.NoCrashlytics
import tv.core.chromecast.ExpandedControlsActivity

/**
 * Playing from the content details page, from the program's start (launcher, splash, MainActivity's detail
 * route), against the backend stand-in. WorkManager (which runs the streaming-session workers) is a process-wide
 * singleton; each test starts a new one from its own Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class, shadows = [NoCrashlytics::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaybackFromStartTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val backend get() = StandInApplication.backend!!
    private val play = "btn_content_details_FREE_ALLOW_ANONYMOUS"

    @Before
    fun setUp() {
        freshWorkManager()
        StandInCast.reset()
    }

    @After
    fun tearDown() {
        StartRun.close()
        freshWorkManager()
    }

    private fun freshWorkManager() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /** Opens the details of [content] from the launcher and waits for its [title]. */
    private fun details(content: String, title: String): MainActivity {
        val intent = Intent(app, SplashComposeActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("fifaplus://app/content/$content"))
        val screen = StartRun.follow(intent, stopAt = MainActivity::class.java) as MainActivity
        val shown = StartRun.await(screen) { title in it }
        assertTrue(shown.toString(), title in shown)
        return screen
    }

    private fun player(screen: MainActivity): ExoPlayer? =
        ViewModelProvider(screen)[PlayBackViewModel::class.java].playerLiveData.value?.player

    /** Presses play and waits until the player is READY on a stream of a session made for [asset]. */
    private fun playUntilReady(screen: MainActivity, asset: String): ExoPlayer {
        assertTrue(StartRun.texts(screen).toString(), StartRun.click(play))
        StartRun.await(screen, 30) {
            player(screen)?.playbackState == Player.STATE_READY &&
                "${player(screen)?.currentMediaItem?.localConfiguration?.uri}".startsWith("${backend.url}streams/$asset/")
        }
        val sessions = backend.streaming.sessions.values.map { it.videoAssetId }
        assertTrue(sessions.toString(), asset in sessions)
        val player = player(screen)!!
        assertEquals(Player.STATE_READY, player.playbackState)
        assertTrue("${player.currentMediaItem?.localConfiguration?.uri}".startsWith("${backend.url}streams/$asset/"))
        return player
    }

    /** Play on a free content makes a session on the stand-in; its stream plays in the player, on screen. */
    @Test
    fun aFreeContentPlaysOnItsDetailsPage() {
        val screen = details("c-final", "90 min")
        val player = playUntilReady(screen, "va-final-main")
        StartRun.await(screen, 3) { StartRun.draw(screen); false }
        val view = screen.findViewById<PlayerView>(R.id.exoview)
        assertTrue(view != null && view.isShown && view.height > 0 && view.player === player)
        // Its ad overlay is where the player's ads loader draws the ads.
        assertSame(view.adViewGroup, ViewModelProvider(screen)[PlayBackViewModel::class.java].playerLiveData.value?.adViewGroup)
        assertEquals(Player.STATE_READY, player.playbackState)
        assertTrue(player.playWhenReady)
    }

    /** At an episode's end the next-episode screen offers the next chapter, which then plays on the page. */
    @Test
    fun theNextEpisodeFollowsAnEpisodesEnd() {
        val screen = details("c-series-e1", "Episode 1: North")
        val player = playUntilReady(screen, "va-series-e1-main")
        player.seekTo(player.duration - 1_000)
        val next = app.getString(R.string.next_episode).uppercase()
        val end = StartRun.await(screen) { next in it }
        assertTrue(end.toString(), StartRun.click(next))

        StartRun.await(screen, 30) { "Episode 2: South" in it && player(screen)?.playbackState == Player.STATE_READY }
        assertTrue(StartRun.texts(screen).toString(), "Episode 2: South" in StartRun.texts(screen))
        assertTrue("${player(screen)?.currentMediaItem?.localConfiguration?.uri}".startsWith("${backend.url}streams/va-series-e2-main/"))
        // It plays without a press: the player is set to play and its position moves on.
        val e2 = player(screen)!!
        assertTrue(e2.playWhenReady)
        val at = e2.currentPosition
        StartRun.await(screen, 10) { e2.currentPosition > at }
        assertTrue("${e2.currentPosition} after $at", e2.currentPosition > at)
        val route = (MainActivity::class.java.getDeclaredField("navController").apply { isAccessible = true }
            .get(screen) as NavHostController).currentBackStackEntry!!
        assertEquals("c-series-e2", ViewModelProvider(route)[WatchNextViewModel::class.java].episodeMetadataLivedata.value?.episodeId)
    }

    /** Play while a cast session is connected hands the content and its position to the session's client. */
    @Test
    @Config(
        shadows = [StandInCast.PlayServices::class, StandInCast.Framework::class, StandInCast.Sessions::class,
            StandInCast.AnySession::class, StandInCast.Cast::class, StandInCast.Client::class],
    )
    fun castingHandsTheContentToTheSession() {
        val screen = details("c-final", "90 min")
        StandInCast.connect()
        assertTrue(StartRun.click(play))
        StartRun.await(screen) { StandInCast.loads.isNotEmpty() }

        val load = StandInCast.loads.single()
        assertEquals("va-final-main", load.media.contentId)
        assertEquals("c-final", load.media.customData?.getString("catalogId"))
        assertEquals(0L, load.options.playPosition)
        assertTrue(load.options.autoplay)
        assertEquals(ExpandedControlsActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // Nothing plays here.
        assertTrue(backend.streaming.sessions.isEmpty())
    }

    /** A receiver that asks for the parental PIN gets the content again with the PIN entered in the screen's dialog. */
    @Test
    @Config(
        shadows = [StandInCast.PlayServices::class, StandInCast.Framework::class, StandInCast.Sessions::class,
            StandInCast.AnySession::class, StandInCast.Cast::class, StandInCast.Client::class],
    )
    fun aParentalPinTheReceiverAsksForIsSentWithTheContent() {
        val screen = details("c-final", "90 min")
        StandInCast.connect()
        assertTrue(StartRun.click(play))
        StartRun.await(screen) { StandInCast.loads.isNotEmpty() }

        StandInCast.receive("""{"code":"PARENTAL_PIN_REQUIRED","message":"Enter the PIN"}""")
        StartRun.await(screen, 5) { ShadowDialog.getLatestDialog()?.findViewById<View>(LibsR.id.pin) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // the dialog's PIN field comes after the layout's own
        (dialog.findViewById<ViewGroup>(LibsR.id.pin).run { getChildAt(childCount - 1) } as EditText).setText("12345")
        dialog.findViewById<View>(LibsR.id.confirm).performClick()
        StartRun.await(screen) { StandInCast.loads.size > 1 && !dialog.isShowing }

        assertEquals("12345", StandInCast.loads.last().options.customData?.getString("parentalPin"))
        assertFalse(dialog.isShowing)
    }
}
