/*
 * Runs OptionsClientRepositoryImpl, built on the API from ChiliServicesModule, against a local
 * HttpServer and checks the Configuration it maps. The server answers the options path with
 * whatever status and body the current test last set, and records the raw query of each request.
 * Every getOptions call builds a fresh client, API and repository. A test can therefore change
 * status or body between calls and see each answer mapped on its own. The server is started in
 * init and stopped after each test, so every test instance has its own port.
 */
package tv.chili.services.data.optionsclient

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.services.data.configuration.getCatalogueConfig
import tv.chili.services.data.optionsclient.repo.OptionsClientRepositoryImpl
import tv.chili.services.di.ChiliServicesModule

/** The options call of start-up, mapped into the Configuration the app reads. */
@RunWith(RobolectricTestRunner::class)
class OptionsClientRepositoryTest {
    /**
     * Port 0 lets the system pick a free port, and the real one is read back from server.address
     * when the base URL is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var status = 200
    private var body = ""
    private var query: String? = null

    init {
        server.createContext("/api/v1/options-client/options") { exchange ->
            query = exchange.requestURI.rawQuery
            val bytes = body.toByteArray()
            // A length of -1 tells HttpServer to send no body at all, which is what the last call
            // of the second test gets once body is reset to an empty string.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    private companion object {
        /**
         * The two conviva entries that each successful body includes; the second test shows that a
         * body without them fails to map.
         */
        const val REQUIRED = "\"conviva_key\":\"key\",\"conviva_video_player_notification\":{\"rate\":20}"
    }

    @After
    fun stop() = server.stop(0)

    /**
     * runBlocking lets the suspending getOptions run on the test thread; the call answers a
     * Result, so failures are asserted on rather than caught.
     */
    private fun getOptions(): Result<tv.chili.services.data.configuration.Configuration> = runBlocking {
        val api = ChiliServicesModule.provideOptionsClientApi(
            OkHttpClient(), "http://127.0.0.1:${server.address.port}/"
        )
        OptionsClientRepositoryImpl(api).getOptions("google", "mobile", mapOf("override" to "1"))
    }

    @Test
    fun optionsResponseBecomesTheConfiguration() {
        body = """{"metadata":{"country":"IT"},"options":{$REQUIRED,
            "home_showcase_id":"home-1","is_legacy_auth":true,"is_live_schedule_enabled":false,
            "catalogue_pages_configurations":{"movies":{"defaultShowcaseId":"s-1","showTopBanner":true,
              "subset":"movie","baseFilters":["a"],"excludeFutureDates":false}}}}"""
        val configuration = getOptions().getOrThrow()

        // The query lists profile and store from the two arguments, then the version, then each
        // override from the map, in that order.
        assertEquals("profile=mobile&store=google&version=8.6.13&override=1", query)
        assertEquals("IT", configuration.selectedCountry)
        assertEquals("home-1", configuration.homeShowcaseId)
        assertTrue(configuration.isLegacyAuth)
        assertFalse(configuration.isLiveScheduleEnabled)
        assertEquals("s-1", configuration.getCatalogueConfig("movies")?.defaultShowcaseId)
        // absent keys take the defaults the mapper gives
        assertEquals("", configuration.chromecastAppId)
        assertEquals(WatchNextConfig(), configuration.watchNextConfig)
    }

    @Test
    fun malformedOrMissingPartsTakeTheirOwnPaths() {
        // catalogue configurations that are no object are dropped, the rest is kept; no metadata, no country
        body = """{"options":{$REQUIRED,"home_showcase_id":"home-2","catalogue_pages_configurations":["x"]}}"""
        val configuration = getOptions().getOrThrow()
        assertEquals("home-2", configuration.homeShowcaseId)
        // Because catalogue_pages_configurations is an array rather than an object, the whole
        // field is null, while home_showcase_id from the same options still maps.
        assertNull(configuration.cataloguePagesConfigurations)
        assertNull(configuration.getCatalogueConfig("movies"))
        assertNull(configuration.selectedCountry)

        // without the conviva settings the mapping fails, and so does the call
        body = """{"options":{"home_showcase_id":"home-3"}}"""
        assertTrue(getOptions().isFailure)

        status = 500
        // The !! on both the exception and its message makes the test throw, rather than pass, if
        // the failure carries neither.
        assertTrue(getOptions().exceptionOrNull()!!.message!!.startsWith("API Error: 500"))

        // Back to 200 with an empty body: the handler sends no body, and that also ends in a
        // failure.
        status = 200
        body = ""
        assertTrue(getOptions().isFailure)
    }
}
