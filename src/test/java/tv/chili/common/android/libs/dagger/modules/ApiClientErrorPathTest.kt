/*
 * Sends requests through ApiModule's configuration OkHttp client to a local HttpServer that counts
 * hits. Once Robolectric's shadow ConnectivityManager reports no active network, the next call
 * throws NetworkConnectionInterceptor.NoConnectivityException. The hit count stays at 1, so the
 * request never left the client.
 */
package tv.chili.common.android.libs.dagger.modules

import android.content.Context
import android.net.ConnectivityManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.chili.common.android.libs.utils.NetworkConnectionInterceptor

/** The configuration client's error path: without a network the call fails at once and never reaches the host. */
@RunWith(RobolectricTestRunner::class)
class ApiClientErrorPathTest {

    /**
     * Incremented on the server's handler thread and read on the test thread after execute() has
     * returned.
     */
    private var hits = 0
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/v1/options-client/options") { exchange ->
            hits++
            val body = "{}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}/api/v1/options-client/options"
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop(0)

    @Test
    fun callGoesThroughWithANetworkAndFailsFastWithout() {
        val client = ApiModule().provideConfigurationClient(context)

        // use closes the response body, which releases the connection before the next call.
        client.newCall(Request.Builder().url(url).build()).execute().use { assertEquals(200, it.code) }
        assertEquals(1, hits)

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With the active network info cleared, the client's connectivity check sees the device as
        // offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        try {
            client.newCall(Request.Builder().url(url).build()).execute()
            fail("a call without a network must fail")
        } catch (e: NetworkConnectionInterceptor.NoConnectivityException) {
            assertEquals(1, hits)
        }
    }
}
