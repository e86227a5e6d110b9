/*
 * The urls helper builds a fresh StreamingFixture with an optional bandwidth limit and streaming
 * language. It creates a session for va-final-main and fetches its URLs through
 * GetUrlsSessionUseCase, returning the session id with the ordered list. Tests use it for URL
 * ordering, for the media item MediaItemBuilder makes from the list, and for the licence request
 * the DRM callback sends with the session id. One test swaps in an HTTP client that answers every
 * request with an empty 502 to get an error result. Another drives PreparePlaybackViewModel on the
 * main looper.
 */
package com.mibeno.tv.media3.builder

import android.content.Context
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import com.mibeno.tv.media3.StreamingFixture
import com.mibeno.tv.media3.api.StreamingApi
import com.mibeno.tv.media3.api.usecase.CreateSessionUseCase
import com.mibeno.tv.media3.api.usecase.GetUrlsSessionUseCase
import com.mibeno.tv.media3.drm.DrmBuilder
import com.mibeno.tv.media3.drm.FIFAMediaDrmCallback
import com.mibeno.tv.media3.drm.StreamTypesBuilder
import com.mibeno.tv.media3.models.SessionUrl
import com.mibeno.tv.media3.models.StreamingApiResult
import com.mibeno.tv.media3.models.StreamingError
import com.mibeno.tv.media3.repositories.SessionData
import com.mibeno.tv.media3.session.StreamingSessionHolder
import com.mibeno.tv.media3.ui.PreparePlaybackViewModel
import com.mibeno.tv.media3.api.usecase.GetVideoAssetUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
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

/**
 * Which stream URL and which licence URL a video asset plays with: the video asset of a catalogue item, the session's
 * URLs ordered by the streaming language and bandwidth settings, the media item built from the first one, and the
 * licence server (which always refuses) reached with the session's id.
 */
@RunWith(RobolectricTestRunner::class)
class StreamUrlAndLicenceTest {

    /**
     * Temporary root; urls takes a new subfolder from it on each call.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Robolectric application used by every fixture and view model here.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        // A fresh Backend per test, stopped in tearDown even when the test fails.
        backend = Backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * folder.newFolder() gives each call its own fixture root. The bandwidth value is passed both
     * to the fixture and to GetUrlsSessionUseCase.
     */
    private fun urls(bandwidth: String?, language: String?, h265: Boolean): Pair<String, List<SessionUrl>> = runBlocking {
        val f = StreamingFixture(context, backend, folder.newFolder(), bandwidth)
        // Set only when given, so a null language leaves the stored preference untouched.
        language?.let { f.userPreferences.setStreamingLanguage(it) }
        // The accepted stream types come from StreamTypesBuilder with the H.265 flag as given; the
        // session and the URL request both use this list.
        val types = StreamTypesBuilder(h265, false).getStreamTypes().values.toList()
        // A session for va-final-main in IT at 1920x1080; the cast fails the test with
        // ClassCastException if creation is not a Success.
        val session = (f.createSessionUseCase(
            CreateSessionUseCase.Input("va-final-main", "IT", types, "1920", "1080", null, false)
        ) as StreamingApiResult.Success).values!!
        val urls = GetUrlsSessionUseCase(f.api, bandwidth, f.streamingUtils, f.userPreferences)(
            GetUrlsSessionUseCase.Input(session.id, types)
        ) as StreamingApiResult.Success
        // Returns the id with the URLs in the order the use case put them.
        session.id to urls.values
    }

    @Test
    fun theVideoAssetOfACatalogueItemIsItsMainOne() {
        // Built over the fixture's API alone; no player is needed to resolve the asset.
        val viewModel = PreparePlaybackViewModel(GetVideoAssetUseCase(StreamingFixture(context, backend, folder.root).api))

        // The result arrives in LiveData on the main looper, so the loop idles it until a value
        // appears or ten seconds pass.
        viewModel.getVideoAsset("c-final")
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.videoAssetLiveData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("va-final-main", viewModel.videoAssetLiveData.value?.id)
    }

    @Test
    fun theBestQualityComesFirstUnlessTheBandwidthIsLimited() {
        // With no bandwidth limit and H.265 available, a single UHD_4K English URL is expected.
        assertEquals(listOf("UHD_4K" to "eng"), urls(null, null, h265 = true).second.map { it.quality to it.language })
        // Limited bandwidth keeps HD and SD; the chosen language leads, other languages of that quality follow.
        assertEquals(listOf("HD" to "spa", "HD" to "eng"), urls("0", "spa", h265 = true).second.map { it.quality to it.language })
    }

    @Test
    fun anUnreadableErrorAnswerToTheUrlRequestIsAnErrorResult() = runBlocking {
        val f = StreamingFixture(context, backend, folder.root)
        // The interceptor answers every call itself with a 502 and an empty body, so no request
        // reaches the backend and no error body can be parsed.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(502).message("Bad Gateway")
                .body("".toResponseBody()).build()
        }.build()
        val api = Retrofit.Builder().baseUrl(backend.url).client(client).addConverterFactory(GsonConverterFactory.create())
            .build().create(StreamingApi::class.java)

        // Any session id and a single stream type are enough, since the interceptor fixes the
        // response.
        val result = GetUrlsSessionUseCase(api, null, f.streamingUtils, f.userPreferences)(GetUrlsSessionUseCase.Input("s", listOf("mpd/clear+h264")))

        // The result's text is the failure message, so an unexpected success shows what came back.
        assertTrue(result.toString(), result is StreamingApiResult.Error)
    }

    @Test
    fun theMediaItemPlaysTheFirstUrlWithTheSessionsLicenceUrl() {
        // English chosen and no H.265, so the first URL is the HD English one.
        val (sessionId, list) = urls(null, "eng", h265 = false)
        // MediaItemBuilder takes its licence URL from a DrmBuilder made with the backend URL and
        // the fixture's client.
        val builder = MediaItemBuilder(DrmBuilder(backend.url, StreamingFixture(context, backend, folder.root).client))
        val asset = VideoAssetMetadataModel(id = "va-final-main", type = "MAIN", title = "The Final")

        // buildMediaItem returns a nullable wrapper; the !! fails the test if no item is built.
        val item = builder.buildMediaItem(asset, SessionData(sessionId, list, null, null, "va-final-main", 0L, true), "c-final")!!

        assertEquals("${backend.url}streams/va-final-main/HD-eng.mpd", item.mediaItem.localConfiguration!!.uri.toString())
        val drm = item.mediaItem.localConfiguration!!.drmConfiguration!!
        assertEquals(C.WIDEVINE_UUID, drm.scheme)
        // The licence URI is the backend's licensing path with the session id as a query
        // parameter.
        assertEquals("${backend.url}flux-capacitor/api/v1/licensing/widevine/modular?sessionId=$sessionId", drm.licenseUri.toString())
        // The wrapper also keeps the catalogue id and the language of the chosen URL.
        assertEquals("c-final" to "eng", item.catalogId to item.language)
    }

    @Test
    fun theLicenceServerRefusesAndPlaybackFailsWithASessionError() {
        val (sessionId, _) = urls(null, null, h265 = false)
        val drmBuilder = DrmBuilder(backend.url, StreamingFixture(context, backend, folder.root).client)
        // The callback gets the licence URL, a plain OkHttp data source and a session holder set
        // to the real session id, so the request targets that session.
        val callback = FIFAMediaDrmCallback(
            drmBuilder.licenseUrl, OkHttpDataSource.Factory(okhttp3.OkHttpClient()),
            StreamingSessionHolder().apply { currentSessionId = sessionId },
        )

        try {
            // Any key request body will do, since the server refuses every request; a returned
            // response means a licence was granted, and the test fails.
            callback.executeKeyRequest(C.WIDEVINE_UUID, ExoMediaDrm.KeyRequest(byteArrayOf(1, 2, 3), ""))
            fail("the licence server granted a licence")
        } catch (e: MediaDrmCallbackException) {
            // The failing request's URI is the licence URL with the session id appended directly.
            assertEquals("${drmBuilder.licenseUrl}$sessionId", e.dataSpec.uri.toString())
            // The cause is the HTTP layer's response-code exception, carrying 403.
            assertEquals(403, (e.cause as HttpDataSource.InvalidResponseCodeException).responseCode)
            // The DRM session fails with it, and the player reports a session error.
            val error = StreamingError.fromThrowable(DrmSession.DrmSessionException(e, 6004))
            // StreamingError classifies the wrapped DRM session exception as type SessionError.
            assertEquals("SessionError", error.type)
        }
    }
}
