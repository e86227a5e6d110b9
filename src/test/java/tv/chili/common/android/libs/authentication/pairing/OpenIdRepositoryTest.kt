/*
 * Runs OpenIdRepository against a local JDK HttpServer. The server serves a discovery document and
 * answers every other request with HTTP 400, carrying the posted device_code as its error.
 * initializeEndpoints must run first, because the token endpoint comes from that discovery
 * document. pollForToken then turns each error into a failed Result, whose message is compared.
 */
package tv.chili.common.android.libs.authentication.pairing

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.PingSSOConfig
import tv.chili.services.data.optionsclient.PostLogoutRedirectUris
import tv.chili.services.data.optionsclient.RedirectUri
import tv.chili.services.utils.ApiBuilder

/** Device-flow polling: only a pending authorization is reported as pending. */
@RunWith(RobolectricTestRunner::class)
class OpenIdRepositoryTest {
    /**
     * Port 0 lets the OS pick a free port, which is read back through server.address once the
     * handler needs the base URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() = server.stop(0)

    @Test
    fun expiredDeviceCodeEndsPollingWhilePendingKeepsIt() {
        val base = "http://127.0.0.1:${server.address.port}"
        server.createContext("/") { exchange ->
            val (status, body) = if (exchange.requestURI.path.endsWith("openid-configuration")) {
                200 to """{"token_endpoint":"$base/token"}"""
            } else {
                // Echoing the device_code back as the error lets each poll choose the error it
                // receives, e.g. device_code=expired_token gives {"error":"expired_token"}.
                val code = exchange.requestBody.reader().readText().substringAfter("device_code=").substringBefore('&')
                400 to """{"error":"$code"}"""
            }
            exchange.sendResponseHeaders(status, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        val configuration = Configuration(pingSSOConfig = PingSSOConfig(base, "tv", RedirectUri(), PostLogoutRedirectUris(""), "login"))
        val repository = OpenIdRepository(ApiBuilder.createService("$base/", OpenIdApi::class.java, OkHttpClient()), configuration)

        runBlocking {
            repository.initializeEndpoints().getOrThrow()
            // The pending case surfaces the bare error string, while expired_token is wrapped in
            // the longer failure message.
            assertEquals("authorization_pending", repository.pollForToken("authorization_pending", "tv").exceptionOrNull()?.message)
            assertEquals("Token request failed with error expired_token", repository.pollForToken("expired_token", "tv").exceptionOrNull()?.message)
        }
    }
}
