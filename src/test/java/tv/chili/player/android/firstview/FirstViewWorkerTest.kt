/*
 * Tests FirstViewWorker over an in-memory PlayerDatabase read and written through
 * FirstViewDatasource. Each test stores first views, runs createWork().blockingGet() on a worker
 * built from hand-made WorkerParameters, and then checks the Result. It also checks what the API
 * was sent and what remains stored. The API is either the fake Api below or FirstViewApiImpl
 * talking to a local HttpServer. Removal of a sent row happens after the worker has answered, so
 * the tests poll with awaitEmpty rather than checking the database at once.
 */
package tv.chili.player.android.firstview

import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.Single
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.coroutines.EmptyCoroutineContext
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import java.lang.reflect.Proxy
import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.user.ChiliAccountManager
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
import org.robolectric.annotation.Config
import tv.chili.player.android.database.PlayerDatabase
import tv.chili.player.android.utils.commons.NoCrashlytics
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalDatasource

/**
 * First views are kept in the player's database until the worker has sent them: a sent one is
 * removed, one whose send fails stays for the next run, which then reports a failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoCrashlytics::class])
class FirstViewWorkerTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own empty in-memory
     * database; close() ends it after the test.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, PlayerDatabase::class.java).build()
    /**
     * The worker gets this same repository, so rows it deletes are the ones the test looks for.
     */
    private val repository: FirstViewRepository = FirstViewDatasource(database.firstViewDao())

    /** The first-view endpoint: records what it is sent, refusing the asset ids in [refused]. */
    private class Api(val refused: Set<String> = emptySet()) : FirstViewApi {
        // Records every create call in order, refused ones included.
        val sent = mutableListOf<FirstViewModel>()
        // Set by setConfiguration; storedFirstViewIsSentThenRemoved checks that the worker called
        // it.
        var configured = false

        // onAuthFailOpenLogin is ignored; only the asset id decides between success and error.
        override fun create(firstViewModel: FirstViewModel, onAuthFailOpenLogin: Boolean): Single<FirstViewModel> {
            sent += firstViewModel
            return if (firstViewModel.videoAssetId in refused) Single.error(IllegalStateException("refused"))
            else Single.just(firstViewModel)
        }

        override fun setConfiguration(configuration: Configuration) {
            configured = true
        }
    }

    private fun worker(api: FirstViewApi): FirstViewWorker {
        // Input data and tags are empty, the factory creates no worker, and both updaters complete
        // at once, so the worker runs on its own with nothing else scheduled.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), EmptyCoroutineContext,
            WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), object : WorkerFactory() {
                override fun createWorker(appContext: android.content.Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            { _, _, _ -> @Suppress("UNCHECKED_CAST") (Futures.immediateVoidFuture() as ListenableFuture<Void>) }, { _, _, _ -> @Suppress("UNCHECKED_CAST") (Futures.immediateVoidFuture() as ListenableFuture<Void>) }
        )
        // Each call builds a fresh worker over the shared repository, so a second run sees what
        // the first left behind.
        return FirstViewWorker(context, parameters, api, repository)
    }

    /** The app as the requests see it: nobody signed in, no access token. */
    private class SignedOutApp(base: Context) : ContextWrapper(base), CoreApplicationInterface by signedOut()

    @After
    fun close() = database.close()

    @Test
    fun storedFirstViewIsSentThenRemoved() {
        /**
         * Arguments are video asset id, product id and first-view date; findById looks rows up by
         * the first.
         */
        val firstView = FirstViewModel("va-1", "product-1", "2026-12-15T01:00:00Z")
        /**
         * blockingGet makes the row stored before the worker reads the table.
         */
        repository.save(firstView).blockingGet()
        assertEquals(firstView, repository.findById("va-1").blockingGet())
        val api = Api()

        val result = worker(api).createWork().blockingGet()

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf(firstView), api.sent)
        assertTrue(api.configured)
        /**
         * The default sent check is always true, so this waits only for the row to go.
         */
        awaitEmpty("va-1")
    }

    @Test
    fun firstViewIsPostedToTheRightsServiceEvenWhenItFails() {
        // Port 0 lets the system pick a free port, read back through server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val received = mutableListOf<String>()
        server.createContext("/") { exchange ->
            received += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}"
            // The first request is answered 204 and every later one 500, so the second run below
            // meets a failing service.
            val status = if (received.size == 1) 204 else 500
            // A length of -1 sends no response body.
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        server.start()
        try {
            // FirstViewApiImpl builds its URL from this stored base URL, which points at the local
            // server; developer mode is switched off.
            ConfigurationLocalDatasource(context).saveGandalfConfiguration(Configuration().apply {
                _developerModeEnable = false
                androidChiliApiBaseUrl = "http://127.0.0.1:${server.address.port}/"
            })
            // The requests see no account manager and no access token manager, as for a signed-out
            // user.
            val app = SignedOutApp(context)
            val api = FirstViewApiImpl(Volley.newRequestQueue(app), app)
            repository.save(FirstViewModel("va-1", "product-1", "2026-12-15T01:00:00Z")).blockingGet()

            assertEquals(ListenableWorker.Result.success(), worker(api).createWork().blockingGet())
            // Waits both for the request to arrive and for va-1 to be deleted, since Volley and
            // the delete run off the test thread.
            awaitEmpty("va-1") { received.size == 1 }
            assertEquals(1, received.size)
            assertTrue(received[0], received[0].startsWith("POST /flux-capacitor/api/v1/rights/firstviews {"))
            // Whitespace is stripped so the check does not depend on how the JSON body is laid
            // out.
            val body = received[0].replace(Regex("\\s"), "")
            assertTrue(body, body.contains("\"videoAssetId\":\"va-1\",\"productId\":\"product-1\",\"firstViewDate\":\"2026-12-15T01:00:00Z\""))

            // the service failing is only logged: the first view is still reported sent, and removed
            repository.save(FirstViewModel("va-2", "product-2", "2026-12-15T02:00:00Z")).blockingGet()
            // The second request gets the 500, yet the worker still reports success.
            assertEquals(ListenableWorker.Result.success(), worker(api).createWork().blockingGet())
            awaitEmpty("va-2") { received.size == 2 }
        } finally {
            // In finally, so the server stops even when an assertion above fails.
            server.stop(0)
        }
    }

    @Test
    fun refusedFirstViewStaysForTheNextRun() {
        repository.save(FirstViewModel("va-1", "product-1", "2026-12-15T01:00:00Z")).blockingGet()
        repository.save(FirstViewModel("va-2", "product-2", "2026-12-15T02:00:00Z")).blockingGet()

        // va-1 is accepted and va-2 refused, so the run as a whole reports failure.
        val result = worker(Api(refused = setOf("va-2"))).createWork().blockingGet()

        assertEquals(ListenableWorker.Result.failure(), result)
        awaitEmpty("va-1")
        // The refused row is still stored unchanged for the next run.
        assertEquals("product-2", repository.findById("va-2").blockingGet().productId)
    }

    @Test
    fun nothingStoredSucceedsWithoutSending() {
        val api = Api()

        // With an empty table, no create call is made and the result is success.
        assertEquals(ListenableWorker.Result.success(), worker(api).createWork().blockingGet())
        assertEquals(emptyList<FirstViewModel>(), api.sent)
        // a missing first view is an error that names it, not a null
        assertEquals("First view by videoAssetID va-9 not found",
            repository.findById("va-9").materialize().blockingGet().error!!.message)
    }

    /** The delete after a send runs on the io scheduler, after the worker has answered. */
    private fun awaitEmpty(videoAssetId: String, sent: () -> Boolean = { true }) {
        // Up to 500 rounds of 20 ms, about ten seconds, before the final assertion reports what is
        // left.
        repeat(500) {
            // Volley answers on the main looper
            shadowOf(Looper.getMainLooper()).idle()
            // Returns as soon as the condition holds and no stored row has this asset id.
            if (sent() && repository.findAll().blockingGet().none { it.videoAssetId == videoAssetId }) return
            Thread.sleep(20)
        }
        // Reached only on timeout; fails with the ids still stored, so the message shows what was
        // not removed.
        assertEquals(emptyList<String>(), repository.findAll().blockingGet().map { it.videoAssetId }.filter { it == videoAssetId })
    }

    companion object {
        /**
         * Builds the app interface with java.lang.reflect.Proxy: each account and token manager
         * method returns null, and the app answers four method names.
         */
        private fun signedOut(): CoreApplicationInterface {
            val noAccount = Proxy.newProxyInstance(ChiliAccountManager::class.java.classLoader, arrayOf(ChiliAccountManager::class.java)) { _, _, _ -> null }
            val noToken = Proxy.newProxyInstance(ChiliAccessTokenManager::class.java.classLoader, arrayOf(ChiliAccessTokenManager::class.java)) { _, _, _ -> null }
            // Any other method throws with its name, so an unexpected call by the requests shows
            // up in the failure.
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
