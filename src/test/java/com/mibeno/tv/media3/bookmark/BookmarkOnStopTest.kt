/*
 * Each test plays the main asset from a chosen start position with a BookmarkListener attached as
 * an analytics listener, waits for READY, pauses and releases the player. It then reads the stored
 * position back from the Backend through GetStreamingBookmarkUseCase. setUp adds an account before
 * any test, because the listener is given the fixture's account manager and a signed-in user is
 * expected. A start of 1_500_000 ms must be written. A start of 60_000 ms must leave the backend's
 * existing bookmark of 1_200_000 ms.
 */
package com.mibeno.tv.media3.bookmark

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.os.Looper
import androidx.media3.common.Player
import com.mibeno.tv.media3.StreamingFixture
import com.mibeno.tv.media3.api.usecase.GetStreamingBookmarkUseCase
import com.mibeno.tv.media3.models.StreamingApiResult
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.Backend
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.userdata.android.api.retrofit.BookmarkApi
import tv.chili.userdata.android.bookmark.CreateBookmarkUseCase

/**
 * The bookmark the player writes when playback stops: BookmarkListener on the player (as PlayBackViewModel attaches
 * it) saves the position of a signed-in user's video past its first three minutes, and nothing before them.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarkOnStopTest {
    /**
     * Fresh root directory per test for the fixture.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    private lateinit var f: StreamingFixture

    @Before
    fun setUp() {
        // The backend is started before the fixture, which is built against it.
        backend = Backend.start()
        f = StreamingFixture(context, backend, folder.root)
        // Adds an account of the app's account type so that the listener finds a signed-in user.
        AccountManager.get(context).addAccountExplicitly(Account("fan@example.com", "tv.chili.account"), null, null)
    }

    @After
    fun tearDown() = backend.stop()

    /** Plays va-final-main from [startMs] with a BookmarkListener attached, then stops the player. */
    private fun playAndStop(startMs: Long) {
        // A duration of 5_400_000 ms (90 minutes) puts both start positions well inside the asset.
        val asset = VideoAssetMetadataModel(id = "va-final-main", type = "MAIN", title = "The Final", duration = 5_400_000)
        val item = f.mediaItem(asset, "c-final")
        // A separate Retrofit client on the backend URL, used only by CreateBookmarkUseCase to
        // write the bookmark.
        val api = Retrofit.Builder().baseUrl(backend.url).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(BookmarkApi::class.java)
        // The asset and catalogue id are set in apply, before the listener is attached to any
        // player.
        val listener = BookmarkListener(context, CreateBookmarkUseCase(api), f.accountManager).apply {
            videoAssetMetadataModel = asset
            contentId = "c-final"
        }
        val wPlayer = f.player()
        // Attached as an analytics listener; a plain Player.Listener below tracks READY
        // separately.
        wPlayer.addAnalyticsListener(listener)
        var ready = false
        wPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) { if (state == Player.STATE_READY) ready = true }
        })
        // Start position in milliseconds: 1_500_000 is 25 minutes in, 60_000 is one minute.
        wPlayer.setMediaItem(item, startMs)
        val end = System.currentTimeMillis() + 10_000
        // Waits up to ten seconds for READY, idling the main looper so callbacks run; on timeout
        // it carries on and stops anyway.
        while (!ready && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Pause and release are the stop the listener reacts to; the final idle delivers the
        // callbacks these calls post to the main looper.
        wPlayer.pause()
        wPlayer.release()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads va-final-main's bookmark; any non-Success result yields null, so the caller keeps
     * polling.
     */
    private fun storedPosition(): Int? = runBlocking {
        (GetStreamingBookmarkUseCase(f.getBookmarkApi)(GetStreamingBookmarkUseCase.Input("va-final-main"))
            as? StreamingApiResult.Success)?.values?.position
    }

    @Test
    fun stoppingPastThreeMinutesWritesTheBookmark() {
        playAndStop(1_500_000)

        val end = System.currentTimeMillis() + 10_000
        // The write happens asynchronously after stop, so the test polls every 20 ms for up to ten
        // seconds before asserting.
        while (storedPosition() != 1_500_000 && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(1_500_000, storedPosition())
    }

    @Test
    fun stoppingWithinTheFirstThreeMinutesWritesNone() {
        playAndStop(60_000)
        // Half a second gives an unwanted write time to arrive before the stored value is checked.
        Thread.sleep(500)

        // The data set's bookmark stays the latest.
        assertEquals(1_200_000, storedPosition())
    }
}
