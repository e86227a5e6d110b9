/*
 * Runs GetVideoAssetMetadataUseCase over VideoAssetMetadataNetworkDatasource against a Backend
 * started for each test. The use case's configuration points its API base URL at the Backend.
 * Requests go through a Volley queue on an application context that answers only a fixed set of
 * getters. lookUp drives the Robolectric main looper until the observable ends and returns either
 * the asset list or the error.
 */
package tv.chili.android.apps.video_asset_metadata

import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import com.android.volley.toolbox.Volley
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend
import tv.chili.android.apps.video_asset_metadata.repository.VideoAssetMetadataNetworkDatasource
import tv.chili.android.apps.video_asset_metadata.use_cases.GetVideoAssetMetadataUseCase
import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration

/**
 * The video-asset metadata lookup the digital purchase screen makes (use case over the network data source) against
 * the backend stand-in: a catalog's assets come back, an unknown catalog is the server's error.
 */
@RunWith(RobolectricTestRunner::class)
class VideoAssetMetadataLookupTest {

    /**
     * A fresh Backend is started for each test instance and stopped by the after-hook.
     */
    private val backend = Backend.start()

    /** The app as the requests see it: nobody signed in, no access token. */
    private class SignedOutApp(base: Context) : ContextWrapper(base), CoreApplicationInterface by signedOut()

    @After
    fun stop() = backend.stop()

    /**
     * Both schedulers are trampoline, so subscription and emission stay on the calling thread. The
     * configuration is set on the use case before any call; the test relies on
     * androidChiliApiBaseUrl to send requests to the Backend.
     */
    private val useCase = SignedOutApp(RuntimeEnvironment.getApplication()).let { app ->
        GetVideoAssetMetadataUseCase(VideoAssetMetadataNetworkDatasource(app, Volley.newRequestQueue(app)),
            Schedulers.trampoline(), Schedulers.trampoline())
            .apply { configuration = Configuration().apply { androidChiliApiBaseUrl = backend.url } }
    }

    /**
     * Volley delivers responses through a handler on the main looper, which Robolectric runs only
     * when idled. The loop therefore alternates 10 ms waits on the observer with idling, for up to
     * 10 seconds. It returns the first value and the first error; one of the two is null.
     */
    private fun lookUp(catalogId: String): Pair<List<VideoAssetMetadataModel>?, Throwable?> {
        // Every lookup asks only for assets under the "PREMIUM" filter.
        val observer = useCase.execute(GetVideoAssetMetadataUseCase.Params(catalogId, filters = listOf("PREMIUM"))).test()
        val deadline = System.currentTimeMillis() + 10_000
        while (!observer.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Fails with the catalog id in the message if neither a value nor an error arrived in
        // time.
        assertTrue("no answer for $catalogId", observer.isTerminated)
        return observer.values().firstOrNull() to observer.errors().firstOrNull()
    }

    @Test
    fun aCatalogsAssetsComeBackAndAnUnknownCatalogIsTheServersError() {
        val (assets, _) = lookUp("c-final")
        // The expected assets and their order: the MAIN asset, then the TRAILER.
        assertEquals(listOf("va-final-main" to "MAIN", "va-final-trailer" to "TRAILER"), assets!!.map { it.id to it.type })

        // The error must be an ApiError that carries the HTTP status and the server's error code.
        val error = lookUp("c-nothing").second as ApiError
        assertEquals(404 to "VIDEO_ASSET_NOT_FOUND", error.statusCode to error.code)
    }

    companion object {
        private fun signedOut(): CoreApplicationInterface {
            val noAccount = Proxy.newProxyInstance(ChiliAccountManager::class.java.classLoader, arrayOf(ChiliAccountManager::class.java)) { _, _, _ -> null }
            val noToken = Proxy.newProxyInstance(ChiliAccessTokenManager::class.java.classLoader, arrayOf(ChiliAccessTokenManager::class.java)) { _, _, _ -> null }
            // Besides the two empty managers, this application answers getDeviceProfile with
            // "phone" and getDeviceStore with "test". Any other getter throws
            // UnsupportedOperationException with its name, so a request that needs more from the
            // application fails loudly.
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
