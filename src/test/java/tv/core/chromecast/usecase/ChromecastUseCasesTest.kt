/*
 * Calls the streaming module's video-asset and N-screen-token use cases against a local JDK HTTP
 * server and checks the request line and body each one sends and how answers map to Resource
 * results. The server records method, URI and body of each request and answers with whatever
 * status and body the test set last.
 */
package tv.core.chromecast.usecase

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.user.NScreen
import tv.chili.common.android.libs.utils.Resource
import tv.core.chromecast.di.StreamingModule

/** What the cast sender asks the backend for before it loads media on a receiver. */
@RunWith(RobolectricTestRunner::class)
class ChromecastUseCasesTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()
    private var status = 200
    private var body = ""

    init {
        server.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestBody.readBytes().decodeToString()}"
            val bytes = body.toByteArray()
            // Length -1 tells HttpServer there is no body at all; a 0 would switch the response to
            // chunked encoding.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    private val module = StreamingModule()
    private val api = module.provideChromecastApi(OkHttpClient(), "http://127.0.0.1:${server.address.port}/")

    @After
    fun stop() = server.stop(0)

    @Test
    fun theVideoAssetsOfTheCatalogItemAreFetched() = runBlocking {
        body = """[{"id":"va-trailer","type":"TRAILER"},{"id":"va-main","type":"MAIN","availableLanguages":["en","it"]}]"""
        val result = module.provideGetVideoAssetUseCase(api)("cat-1")

        assertEquals(listOf("GET /flux-capacitor/api/v1/videoasset?catalog=cat-1 "), requests)
        @Suppress("UNCHECKED_CAST")
        val assets = (result as Resource.Success<*>).data as List<VideoAssetMetadataModel>
        assertEquals(listOf("va-trailer", "va-main"), assets.map { it.id })
        assertTrue(assets[1].isMain)
        assertEquals(listOf("en", "it"), assets[1].availableLanguages)
    }

    @Test
    fun aCatalogItemWithoutVideoAssetsOrAFailedCallIsAnError() = runBlocking {
        body = "[]"
        val empty = module.provideGetVideoAssetUseCase(api)("cat-2")
        // An empty list comes back as an error with a fixed text, not as an empty success.
        assertEquals("no video asset for this catalog id", (empty as Resource.Error<*>).text)

        status = 404
        body = """{"code":"NOT_FOUND"}"""
        val missing = module.provideGetVideoAssetUseCase(api)("cat-3")
        // On a 404 the error text is the raw response body.
        assertEquals("""{"code":"NOT_FOUND"}""", (missing as Resource.Error<*>).text)
    }

    @Test
    fun anNScreenTokenIsAskedForTheCastClient() = runBlocking {
        body = """{"code":"nscreen-code","expiresIn":300}"""
        val result = module.provideCreateNScreenTokenUseCase(api)("cast-client")

        // The token request is form-encoded: the client id plus the fixed response type.
        assertEquals(listOf("POST /gatekeeper/api/v1/oauth2/nscreen client_id=cast-client&response_type=x_nscreen"), requests)
        assertEquals("nscreen-code", ((result as Resource.Success<*>).data as NScreen).code)
    }
}
