/*
 * Measures download sizes through Volley HEAD requests to a local HttpServer whose answer is
 * driven by the request path. Before each test, the setup registers the destination's free space
 * with ShadowStatFs. The check helper turns each size into a URL, runs DownloadSizeCheckUseCase on
 * a new queue and waits for its single response. The last test uses DownloadStorageCheckUseCase on
 * its own with an "external" storage type.
 */
package tv.chili.userdata.android.download.consumer.interactor

import com.android.volley.toolbox.Volley
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import tv.chili.userdata.android.download.exception.DownloadStorageNotReadyException
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.repository.PreferenceRepository

/**
 * The checks a download request goes through before its files are fetched: the sizes of its files
 * (HEAD requests to a stand-in media server on 127.0.0.1) against the destination's free space,
 * and the readiness of the chosen storage.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadSizeCheckUseCaseTest {

    private lateinit var server: HttpServer
    private lateinit var destination: File

    @Before
    fun start() {
        // Each file answers a HEAD with its size: /size/<bytes>.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/size/") { exchange ->
            exchange.responseHeaders.add("Content-Length", exchange.requestURI.path.substringAfterLast('/'))
            // -1 sends no body, as a HEAD answer needs; close then ends the exchange.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        destination = File(RuntimeEnvironment.getApplication().filesDir, "download").apply { mkdirs() }
        // 500 free blocks of 4096 bytes: 2,048,000 bytes available.
        ShadowStatFs.registerStats(destination, 1000, 500, 500)
    }

    @After
    fun stop() = server.stop(0)

    private fun check(vararg sizes: Long): DownloadSizeCheckUseCase.CheckSizeResponse {
        val urls = sizes.map { "http://127.0.0.1:${server.address.port}/size/$it" }
        // Each check gets its own Volley queue; test() subscribes at once.
        val observer = DownloadSizeCheckUseCase(Volley.newRequestQueue(RuntimeEnvironment.getApplication()))
            .getObservable(DownloadSizeCheckUseCase.CheckSizeRequest(urls, destination.absolutePath, "internal"))
            .test()
        // await returns false when ten seconds pass, so a stuck check fails with this message
        // instead of hanging.
        assertTrue("size check did not end", observer.await(10, TimeUnit.SECONDS))
        observer.assertNoErrors()
        return observer.values().single()
    }

    @Test
    fun `files that fit in the free space can be downloaded`() {
        val response = check(1_200_000, 300_000, 45_000)
        assertTrue(response.canDownload)
        // 1,200,000 + 300,000 + 45,000 = 1,545,000, below the 2,048,000 free bytes.
        assertEquals(1_545_000L, response.total)
        assertEquals(3, response.urlSize.size)
    }

    @Test
    fun `files larger than the free space, or exactly as large, cannot`() {
        val tooLarge = check(1_900_000, 200_000)
        assertFalse(tooLarge.canDownload)
        // 1,900,000 + 200,000 = 2,100,000, above the 2,048,000 free bytes.
        assertEquals(2_100_000L, tooLarge.total)

        // 2,000,000 + 48,000 = 2,048,000, exactly the free space, and still refused: the total
        // must be strictly below what is free.
        assertFalse(check(2_000_000, 48_000).canDownload)
    }

    @Test
    fun `a storage that is not available ends the check with its error`() {
        val request = DownloadRequestModel(storageDestinationType = "external")
        val preferences = PreferenceRepository(RuntimeEnvironment.getApplication(),
            RuntimeEnvironment.getApplication().getSharedPreferences("download-test", 0))

        val observer = DownloadStorageCheckUseCase(preferences, RuntimeEnvironment.getApplication())
            .buildUseCaseObservable(request).test()

        // The error's message carries the storage type from the request, here "external".
        observer.assertError { it is DownloadStorageNotReadyException && it.message == "Storage external not ready" }
    }
}
