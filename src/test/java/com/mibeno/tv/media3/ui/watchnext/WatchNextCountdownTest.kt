package com.mibeno.tv.media3.ui.watchnext

import android.content.Context
import android.os.Looper
import androidx.media3.common.Player
import com.mibeno.tv.media3.ui.nextepisode.NextEpisodeTimedButtonsListener
import com.mibeno.tv.media3.StreamingFixture
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend
import tv.chili.common.android.libs.models.VideoAssetMetadataModel

/**
 * The countdowns on the player that end in what to watch next: the next-episode buttons (NextEpisodeTimedButtonsListener)
 * show at the content's end less the larger of the credits and next-episode thresholds; the watch-next carousel
 * (WatchNextPlayerListener) is offered at 95% of the asset or ten seconds before its end, whichever comes first.
 */
@RunWith(RobolectricTestRunner::class)
class WatchNextCountdownTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun setUp() { backend = Backend.start() }

    @After
    fun tearDown() = backend.stop()

    /** Plays the 60 s trailer from [startMs] with [listener] on the player; the position when [fired] first holds. */
    private fun playUntil(startMs: Long, listener: Player.Listener, fired: () -> Boolean): Long {
        val f = StreamingFixture(context, backend, folder.root)
        val item = f.mediaItem(VideoAssetMetadataModel(id = "va-final-trailer", type = "TRAILER", title = "The Final (trailer)"), "c-final")
        val wPlayer = f.player()
        wPlayer.addListener(listener)

        wPlayer.setMediaItem(item, startMs)
        val end = System.currentTimeMillis() + 15_000
        while (!fired() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(5)
        }
        val position = wPlayer.player!!.currentPosition
        wPlayer.release()
        return position
    }

    @Test
    fun theNextEpisodeButtonsShowWhenTheCountdownEnds() {
        val shown = mutableListOf<Boolean>()
        // Credits 10 s, next episode 15 s: the buttons come 15 s before the 60 s trailer ends.
        val position = playUntil(40_000, NextEpisodeTimedButtonsListener(10, 15) { shown += it }) { shown.isNotEmpty() }

        assertEquals(listOf(true), shown)
        assertEquals(true, position in 45_000..47_000)
    }

    @Test
    fun theWatchNextCarouselIsOfferedTenSecondsBeforeTheEnd() {
        var offered = false
        // 95% of 60 s is 57 s, later than the last ten seconds (50 s): the carousel comes at 50 s.
        val position = playUntil(44_000, WatchNextPlayerListener(60_000L) { offered = true }) { offered }

        assertEquals(true, offered)
        assertEquals(true, position in 50_000..52_000)
    }
}
