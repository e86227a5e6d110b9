/*
 * Drives a real ChromecastPresenter, built from the streaming module, against a JDK HTTP server
 * that answers every request with status 200 and the current assets JSON, an advertising-id
 * repository that logs each read and returns null, and proxies whose methods return null or false.
 * A logged advertising-id read is the sign that ad metadata was built, so the ad tests count reads
 * instead of looking at what is sent. The presenter gets Dispatchers.Main, so its main-thread work
 * runs only when a test idles Robolectric's main looper, directly or through awaitUntil.
 */
package tv.core.chromecast

import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import com.google.android.gms.cast.framework.CastContext
import com.mibeno.mobile.StandInCast
import com.mibeno.plus.data.repo.UserPreferencesRepository
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.chili.common.android.libs.Client
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.avodmetadata.models.AdvertisingIdClientInfo
import tv.chili.common.android.libs.avodmetadata.usecase.AdvertisingIdClientRepository
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.player.android.utils.commons.NoCrashlytics
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalDatasource
import tv.core.chromecast.di.StreamingModule

/**
 * What the cast presenter picks to send for a catalog item, with no cast device to be found
 * (nothing is loaded on a receiver and the expanded controls do not open).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoCrashlytics::class])
class ChromecastPresenterTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Copy-on-write because the server thread appends while the test thread reads.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * The JSON list the server sends for any request; a test sets it before casting.
     */
    private var assets = "[]"
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI}"
            val bytes = assets.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    /** Each ad metadata built reads the advertising id first; the device has none. */
    private val adIdReads = CopyOnWriteArrayList<Context>()
    private val advertisingIds = object : AdvertisingIdClientRepository {
        override suspend fun getAdvertisingIdClientInfo(context: Context): AdvertisingIdClientInfo? {
            adIdReads += context
            return null
        }
    }

    /** The screen that casts. */
    private class Screen(base: Context) : ContextWrapper(base), ChromecastContract.View {
        val connectionChecks = mutableListOf<Boolean>()
        override fun onConnectionChecked(isConnected: Boolean) {
            connectionChecks += isConnected
        }
        override fun onParentalUrlClicked(parentalUrl: String?) {}
        override fun startService(): Client = throw UnsupportedOperationException()
        override fun stopService(service: Client?) {}
        override fun onStarted() {}
        override fun onPositionReadError(error: ApiError?) {}
    }

    private val screen = Screen(app)

    /**
     * Created with the test instance, so onStart(screen) has already run when each test body
     * starts.
     */
    private val presenter = newPresenter()

    private fun newPresenter() = StreamingModule().let { module ->
        val api = module.provideChromecastApi(OkHttpClient(), "http://127.0.0.1:${server.address.port}/")
        ChromecastPresenter(
            AvodMetadataUseCase(advertisingIds, app, nothing(), nothing<UserPreferencesRepository>(), Configuration()),
            module.provideGetVideoAssetUseCase(api),
            module.provideCreateNScreenTokenUseCase(api),
            ConfigurationLocalDatasource(app),
            Dispatchers.Main,
            Dispatchers.Unconfined
        ).apply {
            // nobody signed in: no N-screen token is asked for
            chiliAccountManager = nothing()
            onStart(screen)
        }
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun aCatalogItemIsCastAsItsFirstMainOrLiveAssetAndNothingIsLoadedWithoutADevice() {
        assets = """[{"id":"va-trailer","type":"TRAILER"},{"id":"va-live","type":"LIVE"},{"id":"va-main","type":"MAIN"}]"""

        // The presenter first fetches the catalog item's assets; of trailer, live and main, the
        // first that is main or live is va-live, so that is the asset cast.
        presenter.castContent(screen, 0L, true, "cat-1", 5400L, "FREE_ADS")
        // Waits until the ad metadata is built, which follows the handling of the asset answer.
        awaitUntil { adIdReads.isNotEmpty() }

        assertEquals(listOf("GET /flux-capacitor/api/v1/videoasset?catalog=cat-1"), requests)
        // the live asset is no main content and not premium: it is sent with ad metadata
        val ads = runBlocking { presenter.getAvodMetadata(app) }!!
        assertEquals("va-live", ads.videoAssetId)
        assertEquals("LIVE", ads.useCase)
        assertEquals("cat-1", ads.catalogId)
        assertEquals("FREE_ADS", ads.freeMode)

        presenter.checkConnection()
        // One check, reporting not connected, as no cast session exists.
        assertEquals(listOf(false), screen.connectionChecks)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun adMetadataIsBuiltOnlyForFreeWithAdsMainContentAndForFreeExtras() {
        // Casts the given asset model and reports whether the advertising id was read; clearing
        // the reads first judges each call on its own.
        fun adsBuiltFor(type: String, freeMode: String): Boolean {
            adIdReads.clear()
            presenter.castContent(screen, 0L, true, VideoAssetMetadataModel(id = "va-$type", type = type), "cat-2", 100L, freeMode)
            shadowOf(Looper.getMainLooper()).idle()
            return adIdReads.isNotEmpty()
        }

        // Example: MAIN needs FREE_ADS for ads, TRAILER gets them even under SVOD, and PREMIUM
        // gets none even with FREE_ADS.
        assertEquals(true, adsBuiltFor("MAIN", "FREE_ADS"))
        assertEquals(false, adsBuiltFor("MAIN", "SVOD"))
        assertEquals(true, adsBuiltFor("TRAILER", "SVOD"))
        assertEquals(false, adsBuiltFor("PREMIUM", "FREE_ADS"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** Each screen that casts adds the listener that keeps the reached position at the session's end: only the latest stays. */
    @Test
    @Config(
        shadows = [StandInCast.PlayServices::class, StandInCast.Framework::class, StandInCast.Sessions::class,
            StandInCast.AnySession::class, StandInCast.Cast::class, StandInCast.Client::class],
    )
    fun onlyTheLatestCastKeepsASessionListener() {
        // StandInCast's state is reset before and after the test so nothing carries over between
        // tests.
        StandInCast.reset()
        CastContext.getSharedInstance(app)
        StandInCast.connect()
        // an asset without an id: nothing is loaded on the receiver
        for (caster in listOf(presenter, presenter, newPresenter())) {
            caster.castContent(screen, 0L, true, VideoAssetMetadataModel(type = "MAIN"), "cat-4", 100L, "SVOD")
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, StandInCast.listeners.size)
        StandInCast.reset()
    }

    /** The player asks to cast while no screen below it collects: the next screen that collects gets it, once. */
    @Test
    fun aCastRequestWaitsForTheScreenBelowThePlayerAndIsHandledOnce() = runBlocking {
        // The request is made before anything collects.
        RequestCastDispatcher.requestCast("cat-3", 1200L)

        // A first collector must still receive it; the one-second timeout turns a lost request
        // into null rather than a hung test.
        val next = withTimeoutOrNull(1000) { RequestCastDispatcher.requestFlow.first() }
        assertEquals(RequestCastDispatcher.CastRequest("cat-3", 1200L), next)
        // A second collection gets nothing within 200 ms, since the request was used up by its
        // first delivery.
        assertNull(withTimeoutOrNull(200) { RequestCastDispatcher.requestFlow.first() })
    }

    private fun awaitUntil(done: () -> Boolean) {
        // Up to 250 rounds of idling and a 20 ms sleep, about five seconds; on timeout it returns
        // quietly and the assertions after it fail.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private companion object {
        /** An interface whose members all answer "nothing" (null, false). */
        inline fun <reified T> nothing(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T
    }
}
