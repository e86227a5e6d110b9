/*
 * Tests ConfigurationRemoteDatasource against a local HttpServer that answers three paths with
 * fixed JSON. The fake EnvironmentRepository selects stage, so the configuration request carries
 * environment=stage. The answer turns developer mode on and moves the API base URL under /api/, so
 * the datasource then fetches countries and environments from that base and saves them through the
 * repository. The success callback and all three requests come through Volley, whose answers the
 * test pumps on the main looper until a result arrives.
 */
package tv.chili.services.data.configuration

import android.os.Looper
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.chili.services.data.common.GenericCallback
import tv.chili.services.data.developertools.Environment

/** The Gandalf configuration request: its URL and environment parameter, and the developer-mode chain after it. */
@RunWith(RobolectricTestRunner::class)
class ConfigurationRemoteDatasourceTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Port 0 picks a free port; stop() frees it after each test.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() = server.stop(0)

    @Test
    fun configurationForTheSelectedEnvironmentThenCountriesAndEnvironmentsInDeveloperMode() {
        val base = "http://127.0.0.1:${server.address.port}"
        // Keyed by path alone; an unlisted path makes getValue throw inside the handler, leaving
        // that request unanswered.
        val answers = mapOf(
            "/gandalf/api/v1/configurations/client/resolution" to """{"_developerModeEnable":true,"androidChiliApiBaseUrl":"$base/api/"}""",
            "/api/gandalf/api/v1/countries" to """["IT","DE"]""",
            "/api/gandalf/api/v1/environments" to """["stage","prod"]""",
        )
        val requests = mutableListOf<String>()
        server.createContext("/") { exchange ->
            requests += exchange.requestURI.toString()
            val bytes = answers.getValue(exchange.requestURI.path).toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val environments = object : EnvironmentRepository {
            // Starts with only stage selected and no countries or environments, so anything found
            // afterwards was saved by the datasource.
            var stored = EnvironmentModel().apply { selectedEnvironment = "stage" }
            override fun save(environmentModel: EnvironmentModel) { stored = environmentModel }
            // The copy has selectedEnvironment set on it again, so the selection is read from
            // stored while the datasource works on a copy.
            override fun find() = stored.copy().also { it.selectedEnvironment = stored.selectedEnvironment }
            override fun clearSelected() {}
        }

        val results = mutableListOf<Configuration?>()
        ConfigurationRemoteDatasource(context, Volley.newRequestQueue(context), environments, "PHONE", "GOOGLE_PLAY")
            .requestConfiguration(base, Configuration(), object : GenericCallback<Configuration> {
                override fun onSuccess(responseObject: Configuration?) { results += responseObject }
                // Any request error fails the test through the assertion error.
                override fun onError(volleyError: VolleyError?) { throw AssertionError("configuration request failed", volleyError) }
            })
        // Polls for up to 20 seconds, pumping the main looper where Volley delivers its callbacks.
        val deadline = System.currentTimeMillis() + 20_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // single() also fails if the callback ran more than once.
        assertEquals("$base/api/", results.single()!!.androidChiliApiBaseUrl)
        // The order shows the configuration is fetched first, then countries, then environments
        // under the new base.
        assertEquals(
            listOf("/gandalf/api/v1/configurations/client/resolution?environment=stage", "/api/gandalf/api/v1/countries", "/api/gandalf/api/v1/environments"),
            requests,
        )
        assertEquals(listOf("IT", "DE"), environments.stored.countriesList)
        // Each environment string becomes an Environment with that string as both of its values.
        assertEquals(listOf(Environment("stage", "stage"), Environment("prod", "prod")), environments.stored.environmentsList)
    }
}
