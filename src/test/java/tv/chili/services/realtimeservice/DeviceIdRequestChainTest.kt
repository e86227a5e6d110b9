/*
 * Runs the presenter's deviceCreate through the real DeviceIdRemoteDatasource and a Volley queue
 * against a local HttpServer that records the method, path and device-profile header of each
 * request. The helper saves a configuration whose API base URL points at that server and seeds
 * "old-id" as the stored device ID. Tests can then tell whether the chain replaced or kept it. The
 * helper returns what reached the AIDL-style callback; its entries show which of the four callback
 * paths was taken. A configuration remote that throws when called makes any configuration request
 * in this chain fail the test.
 */
package tv.chili.services.realtimeservice

import android.os.Looper
import com.android.volley.toolbox.Volley
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.chili.services.callback.RequestIDCallback
import tv.chili.services.data.common.GenericCallback
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalDatasource
import tv.chili.services.data.configuration.ConfigurationRemoteRepository
import tv.chili.services.data.configuration.EnvironmentDatasource
import tv.chili.services.data.device.DeviceIDResponseModel
import tv.chili.services.data.device.DeviceIdRemoteDatasource

/** The device-ID creation chain (presenter, remote datasource, Volley request) against a local gatekeeper. */
@RunWith(RobolectricTestRunner::class)
class DeviceIdRequestChainTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One server per test instance, and its context is registered inside the helper, so each test
     * may call createDeviceId only once.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()

    @After
    fun stop() = server.stop(0)

    /** Starts the gatekeeper answering [status] with [body]; returns what the presenter's callback got. */
    private fun createDeviceId(status: Int, body: String): List<Any> {
        server.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("x-chili-device-profile")}"
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val local = ConfigurationLocalDatasource(context)
        local.saveGandalfConfiguration(Configuration().apply {
            _developerModeEnable = false
            androidChiliApiBaseUrl = "http://127.0.0.1:${server.address.port}/"
        })
        // Seeded so the tests can tell a replaced ID ("" after the 403) from a kept one (still
        // "old-id" after the 500).
        local.saveDeviceID("old-id")
        val view = object : ChiliRealtimeServiceContract.View {
            override fun scheduleDeviceIDUpdate() {}
            override fun stopService() {}
            override fun isNetworkAvailable() = true
        }
        val remote = DeviceIdRemoteDatasource(Volley.newRequestQueue(context), context, "android", "PHONE", "GOOGLE_PLAY", 1080, 1920, "1.0")
        // The presenter needs a configuration remote; this one raises an error if the device-ID
        // chain ever calls it.
        val unusedRemote = object : ConfigurationRemoteRepository {
            override fun requestConfiguration(platform: String, currentConfig: Configuration, callback: GenericCallback<Configuration>) =
                error("no configuration request in the device-ID chain")
        }
        val presenter = ChiliRealtimeServicePresenter(view, remote, unusedRemote, EnvironmentDatasource(context), local)

        val answers = mutableListOf<Any>()
        // Each callback method adds its own kind of entry, so the list shows both which path ran
        // and how often.
        presenter.deviceCreate(object : RequestIDCallback.Stub() {
            override fun onResult(response: DeviceIDResponseModel) { answers += response }
            override fun onError(errorDesc: String) { answers += "error $errorDesc" }
            override fun onDeviceIDMissing() { answers += "missing" }
            override fun onDeviceIDNotFound() { answers += "not found" }
        })
        // Volley's default delivery posts results to the main looper, which Robolectric does not
        // run by itself. idle() drains it, and the short sleep leaves the network thread time to
        // answer, for up to twenty seconds.
        val deadline = System.currentTimeMillis() + 20_000
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return answers
    }

    @Test
    fun forbiddenWithMandatoryUpdateIsAResultWithAnEmptyIdThatReplacesTheStoredOne() {
        val answers = createDeviceId(403, """{"code":"MANDATORY_UPDATE_APPLICATION","message":"Update the app"}""")

        // single() also asserts that exactly one callback fired.
        val response = answers.single() as DeviceIDResponseModel
        assertEquals("", response.id)
        assertEquals("MANDATORY_UPDATE_APPLICATION", response.code)
        assertEquals("Update the app", response.message)
        // A fresh ConfigurationLocalDatasource reads what was persisted, so this checks that the
        // empty ID was written, not just reported.
        assertEquals("", ConfigurationLocalDatasource(context).find().deviceID)
        assertEquals("POST /gatekeeper/api/v1/devices PHONE", requests.first())
    }

    @Test
    fun aServerErrorReportsTheIdMissingAndKeepsTheStoredOne() {
        val answers = createDeviceId(500, """{"code":"INTERNAL"}""")

        // A 500 answer reaches only onDeviceIDMissing, and the stored ID is left as seeded.
        assertEquals(listOf("missing"), answers)
        assertEquals("old-id", ConfigurationLocalDatasource(context).find().deviceID)
        assertTrue(requests.isNotEmpty())
    }
}
