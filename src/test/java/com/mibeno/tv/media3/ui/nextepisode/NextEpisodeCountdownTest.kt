package com.mibeno.tv.media3.ui.nextepisode

import android.content.Context
import android.os.Looper
import androidx.media3.common.Player
import com.mibeno.tv.media3.StreamingFixture
import com.mibeno.tv.media3.WPlayer
import com.mibeno.tv.media3.api.usecase.CreateSessionUseCase
import com.mibeno.tv.media3.api.usecase.GetUrlsSessionUseCase
import com.mibeno.tv.media3.builder.MediaItemBuilder
import com.mibeno.tv.media3.drm.DrmBuilder
import com.mibeno.tv.media3.models.StreamingApiResult
import com.mibeno.tv.media3.repositories.SessionData
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
 * The next-episode countdown on the player: NextEpisodeTimedButtonsListener shows the next-episode buttons when
 * playback reaches the content's end less the larger of the credits and next-episode thresholds.
 */
@RunWith(RobolectricTestRunner::class)
class NextEpisodeCountdownTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun setUp() { backend = Backend.start() }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theNextEpisodeButtonsShowWhenTheCountdownEnds() {
        val f = StreamingFixture(context, backend, folder.root)
        val types = f.streamTypesBuilder.getStreamTypes().values.toList()
        val (sessionId, urls) = runBlocking {
            val session = (f.createSessionUseCase(CreateSessionUseCase.Input("va-final-trailer", "IT", types, "1920", "1080", null, false))
                as StreamingApiResult.Success).values!!
            session.id to (f.getUrlsSessionUseCase(GetUrlsSessionUseCase.Input(session.id, types)) as StreamingApiResult.Success).values
        }
        val drmBuilder = DrmBuilder(backend.url, f.client)
        val item = MediaItemBuilder(drmBuilder).buildMediaItem(
            VideoAssetMetadataModel(id = "va-final-trailer", type = "TRAILER", title = "The Final (trailer)"),
            SessionData(sessionId, urls, null, null, "va-final-trailer", 0L, true), "c-final"
        )!!
        val wPlayer = WPlayer.Builder().apply {
            this.context = this@NextEpisodeCountdownTest.context
            drm = drmBuilder.buildDrmSessionManager()
        }.build()!!
        val shown = mutableListOf<Boolean>()
        // Credits 10 s, next episode 15 s: the buttons come 15 s before the 60 s trailer ends.
        wPlayer.addListener(NextEpisodeTimedButtonsListener(10, 15) { shown += it })

        wPlayer.setMediaItem(item, 40_000)
        val end = System.currentTimeMillis() + 15_000
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(5)
        }
        val position = wPlayer.player!!.currentPosition
        wPlayer.release()

        assertEquals(listOf(true), shown)
        assertEquals(true, position in 45_000..47_000)
    }
}
