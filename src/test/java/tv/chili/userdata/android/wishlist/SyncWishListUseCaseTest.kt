/*
 * Runs the wish-list sync against an in-memory Room database and a JDK HTTP server on a free local
 * port, with a signed-out application built from dynamic proxies, and checks which requests were
 * made and which rows remain. Each test sets the server's status and body before syncing, and the
 * server logs the method and path of every request it serves. sync() and runMainUntil() keep
 * idling Robolectric's main looper until their condition holds or ten seconds pass. The view-model
 * test replaces RxJava's io and Android main-thread schedulers with trampoline and resets both in
 * finally.
 */
package tv.chili.userdata.android.wishlist

import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import androidx.room.Room
import com.android.volley.toolbox.Volley
import com.sun.net.httpserver.HttpServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.database.UserDataDatabase

/**
 * The sync service's wish-list sync: the list is read from the API (a stand-in server on
 * 127.0.0.1) and stored, and the stored wishes the server no longer lists are removed.
 */
@RunWith(RobolectricTestRunner::class)
class SyncWishListUseCaseTest {

    private lateinit var database: UserDataDatabase
    private lateinit var server: HttpServer
    /**
     * Status and body the server answers with; a 200 with an empty JSON list until a test replaces
     * it.
     */
    private var answer = 200 to "[]"
    /**
     * Method and path of each request, in arrival order.
     */
    private val paths = mutableListOf<String>()

    /** The app as the requests see it: nobody signed in, no access token. */
    private class SignedOutApp(base: Context) : ContextWrapper(base), CoreApplicationInterface by signedOut()

    @Before
    fun open() {
        // Without allowMainThreadQueries Room throws when the test thread, which is the main
        // thread under Robolectric, queries the database.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserDataDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            paths.add(exchange.requestMethod + " " + exchange.requestURI.path)
            val body = answer.second.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the body's UTF-8 byte count, which can differ from its character
            // count.
            exchange.sendResponseHeaders(answer.first, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun close() {
        server.stop(0)
        database.close()
    }

    private fun storedIds(): List<String> {
        val ids = mutableListOf<String>()
        // Reads ids straight from the wishlist table in id order, so the assertions do not rest on
        // insertion order or on the DAO's own queries.
        database.query("SELECT id FROM wishlist ORDER BY id", arrayOf<Any>()).use { while (it.moveToNext()) ids.add(it.getString(0)) }
        return ids
    }

    private fun sync(): Throwable? {
        val app = SignedOutApp(RuntimeEnvironment.getApplication())
        val useCase = SyncWishListUseCase(WishListDatasource(database.wishListDao()),
            WishListNetworkDataSource(app, Volley.newRequestQueue(app)), Schedulers.trampoline(), Schedulers.trampoline())
        useCase.configuration = Configuration().apply { androidChiliApiBaseUrl = "http://127.0.0.1:${server.address.port}" }
        val observer = useCase.execute(false).test()
        // Answers and the repository's results arrive on the main thread: run it until the sync ends.
        val deadline = System.currentTimeMillis() + 10_000
        // await returns true once the sync has terminated; until then each pass idles the main
        // looper. After the deadline the loop stops and the isTerminated assertion fails.
        while (!observer.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("sync did not end", observer.isTerminated)
        // Null when the sync completed without error.
        return observer.errors().firstOrNull()
    }

    @Test
    fun `a sync keeps the server's wishes and removes the stored ones it no longer lists`() {
        // Example: a and b are stored and the server lists b and c, so b stays, c is added and a
        // is removed, leaving b and c.
        database.wishListDao().saveAll(listOf(WishListItem(id = "a", catalogId = "ca"), WishListItem(id = "b", catalogId = "cb")))
        answer = 200 to """[{"id":"b","catalogId":"cb","catalogType":"MOVIE","title":"B"},
                            {"id":"c","catalogId":"cc","catalogType":"SERIES"}]"""

        assertNull(sync())

        // One GET and nothing else: dropping a is done locally, with no request to the server.
        assertEquals(listOf("GET /api/v1/wishlist"), paths)
        assertEquals(listOf("b", "c"), storedIds())
    }

    @Test
    fun `a failed read leaves the stored wishes as they are`() {
        database.wishListDao().saveAll(listOf(WishListItem(id = "a", catalogId = "ca")))
        answer = 500 to """{"code":"INTERNAL_ERROR","message":"server down"}"""

        assertNotNull(sync())

        assertEquals(listOf("a"), storedIds())
    }

    @Test
    fun `the list view model syncs again after a wish is deleted`() {
        // The repositories' io and main-thread steps run in place: a sync is over once its last answer is handled.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        try {
            val app = SignedOutApp(RuntimeEnvironment.getApplication())
            val network = WishListNetworkDataSource(app, Volley.newRequestQueue(app))
            val local = WishListDatasource(database.wishListDao())
            val viewModel = WishListViewModel(local, SyncWishListUseCase(local, network, Schedulers.trampoline(), Schedulers.trampoline()),
                CreateWishListUseCase(local, network, Schedulers.trampoline(), Schedulers.trampoline()),
                DeleteWishListUseCase(local, network, Schedulers.trampoline(), Schedulers.trampoline()),
                Configuration().apply { androidChiliApiBaseUrl = "http://127.0.0.1:${server.address.port}" })
            database.wishListDao().saveAll(listOf(WishListItem(id = "old", catalogId = "co")))
            answer = 200 to """[{"id":"a","catalogId":"ca"}]"""
            viewModel.syncWishList(false)
            runMainUntil { storedIds() == listOf("a") }

            // This answer serves both the delete and the read it triggers; the test checks only
            // that the requests were made.
            answer = 204 to ""
            viewModel.deleteWishListItem("a")
            // Three logged requests mean the first read, the delete and the follow-up read have
            // all reached the server.
            runMainUntil { paths.size >= 3 }

            assertEquals(listOf("GET /api/v1/wishlist", "DELETE /api/v1/wishlist/a", "GET /api/v1/wishlist"), paths)
        } finally {
            // Runs even when an assertion fails, so later tests in the process get the default
            // schedulers back.
            RxJavaPlugins.reset()
            RxAndroidPlugins.reset()
        }
    }

    private fun runMainUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    companion object {
        private fun signedOut(): CoreApplicationInterface {
            // Each call on these two proxies returns null, so no account and no access token are
            // found.
            val noAccount = Proxy.newProxyInstance(ChiliAccountManager::class.java.classLoader, arrayOf(ChiliAccountManager::class.java)) { _, _, _ -> null }
            val noToken = Proxy.newProxyInstance(ChiliAccessTokenManager::class.java.classLoader, arrayOf(ChiliAccessTokenManager::class.java)) { _, _, _ -> null }
            // Four getters are answered by method name; any other call throws
            // UnsupportedOperationException carrying that name, so the test fails on a call not
            // answered here.
            return Proxy.newProxyInstance(CoreApplicationInterface::class.java.classLoader, arrayOf(CoreApplicationInterface::class.java)) { _, method, _ ->
                when (method.name) {
                    "getChiliAccountManager" -> noAccount
                    "getChiliAccessTokenManager" -> noToken
                    "getDeviceProfile" -> "phone"
                    "getDeviceStore" -> "test"
                    else -> throw UnsupportedOperationException(method.name)
                }
            } as CoreApplicationInterface
        }
    }
}
