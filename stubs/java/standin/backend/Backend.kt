/*
 * Stand-in for the program's REST backend (one host, reached at the DataStore `base_url`). It is no copy of the
 * real service: a small HTTP server on this machine that serves, from the data set beside it
 * (stubs/resources/standin/backend), the calls the program makes, and keeps what a run writes while it runs.
 * Start it with `Backend.start()` (tests) or `main` (the README's start command).
 */
package standin.backend

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors

class Backend private constructor(port: Int) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The same routes over TLS (a self-signed certificate for 127.0.0.1, standin-tls.p12): sign-in asks for HTTPS. */
    private val secureServer = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        httpsConfigurator = HttpsConfigurator(serverContext())
    }

    /** The base URL the program's `base_url` is set to, ending in a slash. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    /** The TLS listener's base URL, ending in a slash; clients trust it through [clientContext]. */
    val secureUrl: String get() = "https://127.0.0.1:${secureServer.address.port}/"

    /** The sign-in provider (OpenID Connect, paths under sso/, served on [secureUrl]; the legacy sign-in on [url]). */
    val openId = OpenId({ secureUrl }, { url })

    /** The live-schedule paths. */
    private val liveSchedule by lazy { LiveSchedule(url) }

    /** The catalogue paths (showcases, contents, search with filters). */
    private val catalog by lazy { Catalog(url) }

    /** The user-data paths (the cart). */
    private val userData = UserData()

    /** The billing service (promo codes, checkout status). */
    val billing = Billing()

    /** The streaming service (video assets, streaming sessions, stream URLs, licences, bookmarks). */
    val streaming = Streaming { url }

    /** The analytics collector (events kept as received). */
    val collector = Collector()

    /** Developer mode: this device's profile and the environments it may switch to. */
    private val developerTools by lazy { JsonParser.parseString(data("developer-tools.json")).asJsonObject }

    /** Registered devices: id to token. */
    private val devices = mutableMapOf<String, String>()

    class Request(val method: String, val path: String, val query: Map<String, List<String>>,
                  val headers: Map<String, String>, val body: String)

    class Reply(val status: Int, val body: String = "", val headers: Map<String, String> = emptyMap())

    init {
        server.createContext("/") { exchange -> handle(exchange) }
        server.executor = Executors.newCachedThreadPool()
        secureServer.createContext("/") { exchange -> handle(exchange) }
        secureServer.executor = server.executor
    }

    private fun handle(exchange: HttpExchange) {
        val request = Request(
            exchange.requestMethod,
            exchange.requestURI.rawPath.trim('/'),
            parseQuery(exchange.requestURI.rawQuery),
            exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.first() },
            exchange.requestBody.readBytes().decodeToString()
        )
        val reply = try {
            route(request)
        } catch (e: Exception) {
            Reply(500, error("INTERNAL_ERROR", e.toString()))
        }
        val bytes = reply.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(r: Request): Reply = when {
        r.method == "GET" && r.path == "api/v1/options-client/options" -> options(r)
        r.method == "GET" && r.path == "gandalf/api/v1/configurations/client/resolution" ->
            Reply(200, data("client-configuration.json", url))
        r.method == "GET" && r.path == "gandalf/api/v1/environments" -> Reply(200, """["production"]""")
        r.method == "POST" && r.path == "api/v2/devices" -> registerDevice(r)
        r.method == "GET" && r.path == "api/v1/context/profile" -> Reply(200, """{"profile":${developerTools["profile"]}}""")
        r.method == "GET" && r.path == "api/v1/developer-tools/environments" ->
            if (r.query["profile"] == null || r.query["store"] == null) Reply(400, error("BAD_REQUEST", "profile and store are asked"))
            else Reply(200, developerTools["environments"].toString())
        r.path.startsWith("sso/") || r.path.startsWith("api/oauth2/") || r.path == "gatekeeper/api/v1/users/me" ->
            openId.route(r) ?: Reply(404, error("NOT_FOUND", "${r.method} /${r.path}"))
        catalog.handles(r) -> catalog.route(r)
        liveSchedule.handles(r) -> liveSchedule.route(r)
        r.path == Collector.PATH -> collector.route(r)
        r.method == "GET" && r.path == "orders-history/api/v1/orders" -> Reply(200, data("orders.json"))
        r.method == "GET" && r.path == "morpheus/api/v3/library" -> Reply(200, data("library.json", url))
        userData.handles(r) -> userData.route(r)
        r.path.startsWith("bill/api/v2/") -> billing.route(r) ?: Reply(404, error("NOT_FOUND", "${r.method} /${r.path}"))
        r.path.startsWith("flux-capacitor/") || r.path.startsWith("room-of-requirement/") || r.path.startsWith("api/v2/ad-manager/") ||
            r.path.startsWith("streams/") ->
            streaming.route(r) ?: Reply(404, error("NOT_FOUND", "${r.method} /${r.path}"))
        else -> Reply(404, error("NOT_FOUND", "${r.method} /${r.path}"))
    }

    /** The options; a boolean option named in the query (the developer settings' feature flags) takes the value sent. */
    private fun options(r: Request): Reply {
        val body = JsonParser.parseString(data("options.json", url).replace("{secure}", secureUrl)).asJsonObject
        val options = body.getAsJsonObject("options")
        r.query.forEach { (k, v) ->
            if (options[k]?.let { it.isJsonPrimitive && it.asJsonPrimitive.isBoolean } == true) options.addProperty(k, v.last() == "true")
        }
        return Reply(200, body.toString())
    }

    /** A device sent with a token this server gave keeps its id; any other request gets a new id. */
    private fun registerDevice(r: Request): Reply {
        val body = JsonParser.parseString(r.body.ifEmpty { "{}" }).asJsonObject
        if (!body.has("platform")) return Reply(400, error("BAD_REQUEST", "platform is missing"))
        val sent = r.headers["x-chili-device-id"]
        val id = synchronized(devices) {
            devices.entries.firstOrNull { it.value == sent }?.key
                ?: UUID.randomUUID().toString().also { devices[it] = token(it) }
        }
        return Reply(201, """{"device_id":"$id","device_token":"${devices[id]}"}""")
    }

    private fun token(deviceId: String): String {
        fun part(json: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())
        return part("""{"alg":"none"}""") + "." + part("""{"sub":"$deviceId"}""") + "."
    }

    fun stop() {
        server.stop(0)
        secureServer.stop(0)
    }

    companion object {
        fun start(port: Int = 0): Backend = Backend(port).also { it.server.start(); it.secureServer.start() }

        private fun keyStore(): KeyStore = KeyStore.getInstance("PKCS12").apply {
            Backend::class.java.getResourceAsStream("/standin/backend/standin-tls.p12")!!.use { load(it, "standin".toCharArray()) }
        }

        private fun serverContext(): SSLContext = SSLContext.getInstance("TLS").apply {
            val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keys.init(keyStore(), "standin".toCharArray())
            init(keys.keyManagers, null, null)
        }

        /** A TLS context that trusts the stand-in's certificate (for clients reaching [secureUrl]). */
        fun clientContext(): SSLContext = SSLContext.getInstance("TLS").apply {
            val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trust.init(keyStore())
            init(null, trust.trustManagers, null)
        }

        /** A file of the data set; `{base}` in it stands for the server's own URL. */
        fun data(name: String, base: String = ""): String =
            Backend::class.java.getResourceAsStream("/standin/backend/$name")!!
                .use { it.readBytes().decodeToString() }.replace("{base}", base)

        fun error(code: String, message: String) = """{"code":"$code","message":"${message.replace("\"", "'")}"}"""

        private fun parseQuery(raw: String?): Map<String, List<String>> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.map {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }.groupBy({ it.first }, { it.second })

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start(args.firstOrNull()?.toInt() ?: 0)
            println("backend stand-in at ${backend.url}")
        }
    }
}
