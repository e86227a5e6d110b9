/*
 * Robolectric tests that start a local Backend before each test, stop it after, and build players
 * through StreamingFixture against it. The first test sets a media item and pumps the main looper
 * until the player reports READY or an error, or fifteen seconds pass. It then checks the states,
 * URI and duration it saw. The second hands two players in turn to one MediaSessionHolder, and
 * checks that the session is replaced and then cleared on release. The third runs
 * MediaComponentPreInitializer first, then checks by identity that WPlayer.Builder reuses its
 * track selector and ads loader.
 */
package com.mibeno.tv.media3

import android.content.Context
import android.os.Looper
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.mibeno.tv.media3.session.MediaSessionHolder
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.models.VideoAssetMetadataModel

/**
 * The player as PlayBackViewModel builds it (WPlayer.Builder with the DRM builder's session manager) prepares the media
 * item built from a streaming session against the backend stand-in, and reaches its prepared (ready) state. The device's
 * decoders are not rebuilt: Robolectric's codec list is empty, so no video is decoded. The player's media session
 * (MediaSessionHolder) follows the player it is built for, and a player built after the media pre-initialisation
 * (MediaComponentPreInitializer) takes its prepared components.
 */
@RunWith(RobolectricTestRunner::class)
class WPlayerPrepareTest {
    /**
     * Each test gets a fresh temporary directory, which is passed to StreamingFixture as its root
     * and deleted by JUnit after the test.
     */
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * The Robolectric application for this test; every player and session below is built on it.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    /**
     * A new Backend per test, so sessions created by one test never reach another; tearDown stops
     * it even when the test fails.
     */
    @Before
    fun setUp() { backend = Backend.start() }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun thePlayerReachesItsPreparedStateOnTheSessionsStream() {
        val f = StreamingFixture(context, backend, folder.root)
        // The assertions below expect this item's URI to be the trailer's SD English manifest on
        // the backend.
        val item = f.mediaItem(VideoAssetMetadataModel(id = "va-final-trailer", type = "TRAILER", title = "The Final (trailer)"), "c-final")
        val wPlayer = f.player()
        // Set by the listener on the main looper; a non-null value ends the wait loop early.
        var error: PlaybackException? = null
        // Records every playback state in order, so the test can require BUFFERING before READY
        // and no other state.
        val states = mutableListOf<Int>()
        wPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) { states += playbackState }
            override fun onPlayerError(e: PlaybackException) { error = e }
        })

        // The second argument is null here, whereas the bookmark test passes a start position in
        // milliseconds.
        wPlayer.setMediaItem(item, null)
        // Fifteen-second deadline in wall-clock time; the loop also stops on the first error or
        // once READY is recorded.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end && error == null && Player.STATE_READY !in states) {
            // Robolectric runs main-looper work only when asked, so idling delivers the player's
            // callbacks; the sleep lets loading threads progress between idles.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Everything the assertions need is read before release, which tears down the player these
        // values come from.
        val player = wPlayer.player!!
        val playing = player.currentMediaItem?.localConfiguration?.uri.toString()
        val duration = player.duration
        // Copied so the assertion sees the states recorded at this point, not ones a late callback
        // adds.
        val reached = states.toList()
        wPlayer.release()

        assertEquals(null, error)
        // The list must hold exactly BUFFERING then READY; any extra state, such as a second
        // BUFFERING, fails the test.
        assertEquals(listOf(Player.STATE_BUFFERING, Player.STATE_READY), reached)
        assertEquals("${backend.url}streams/va-final-trailer/SD-eng.mpd", playing)
        // The player's duration, taken from the loaded stream, must be one minute.
        assertEquals(60_000L, duration)
    }

    @Test
    fun thePlayersMediaSessionIsRebuiltForANewPlayer() {
        val f = StreamingFixture(context, backend, folder.root)
        // One holder serves both players, so the test can see whether its session follows the
        // player it was last built for.
        val holder = MediaSessionHolder(context)
        val first = f.player()
        val second = f.player()

        holder.buildMediaSession(first.player!!)
        val firstSession = holder.mediaSession!!
        // Building again for the second player must replace the first session: the assertions
        // check the new player and a different session id.
        holder.buildMediaSession(second.player!!)

        assertEquals(second.player, holder.mediaSession!!.player)
        assertNotEquals(firstSession.id, holder.mediaSession!!.id)
        // Release must also clear the holder's reference to the session.
        holder.release()
        assertNull(holder.mediaSession)
        // The players are released only after the holder whose sessions were built on them.
        first.release()
        second.release()
    }

    @Test
    fun aPlayerBuiltAfterPreInitialisationTakesThePreparedComponents() {
        val f = StreamingFixture(context, backend, folder.root)
        // A dynamic proxy implements AppConfig with only isTv answering (false); any other call
        // throws, so the test fails loudly if pre-initialisation reads another setting.
        val appConfig = Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, m, _ ->
            if (m.name == "isTv") false else throw UnsupportedOperationException(m.name)
        } as AppConfig
        val preInitializer = MediaComponentPreInitializer(context, f.drmBuilder, f.client, appConfig, f.streamingUtils)
        // preInitializeComponents suspends; runBlocking waits for it, so the components exist
        // before the builder runs.
        runBlocking { preInitializer.preInitializeComponents() }
        val components = preInitializer.preInitializedComponents!!

        // The builder gets a DRM session manager from the fixture's DrmBuilder, plus the
        // pre-initialiser whose components it should take.
        val wPlayer = WPlayer.Builder().apply {
            this.context = this@WPlayerPrepareTest.context
            drm = f.drmBuilder.buildDrmSessionManager()
            this.preInitializer = preInitializer
        }.build()!!

        // assertSame checks identity, so equal but newly built objects would fail.
        assertSame(components.trackSelector, wPlayer.player!!.trackSelector)
        assertSame(components.adLoaderProvider.loader, wPlayer.adsLoader)
        wPlayer.release()
    }
}
