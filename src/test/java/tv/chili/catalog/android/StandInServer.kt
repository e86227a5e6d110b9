package tv.chili.catalog.android

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import tv.chili.services.utils.ApiBuilder

/**
 * The catalogue host for tests: a server on 127.0.0.1 that answers each path with what the test
 * set for it (404 otherwise) and keeps the requests it got ("path?query").
 */
class StandInServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val answers = mutableMapOf<String, (query: String?) -> Pair<Int, String>>()
    val requests: MutableList<String> = CopyOnWriteArrayList()

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.rawPath
            val query = exchange.requestURI.rawQuery
            requests += if (query == null) path else "$path?$query"
            val (status, body) = answers[path]?.invoke(query) ?: (404 to "{}")
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun answer(path: String, answer: (query: String?) -> Pair<Int, String>) {
        answers[path] = answer
    }

    fun <T> api(service: Class<T>): T = ApiBuilder.createService(baseUrl, service, OkHttpClient())

    override fun close() = server.stop(0)
}

/** Runs the main looper until [done] holds (the calls go out on other threads). */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
