/*
 * Exercises promo-code registration over HTTP: RegisterPromocodeUseCase sends through
 * PromocodesAPIDataSource on a Volley queue to a local Backend that is started per test instance
 * and stopped after each test. The application context is wrapped so that every
 * CoreApplicationInterface call made by the requests is answered by dynamic proxies that report no
 * account and no token. Any other call throws, so an unexpected dependency shows up at once.
 * Volley delivers its answers on the main looper, so register() pumps that looper until the
 * observer terminates.
 */
package tv.chili.billing.android.promocodes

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
import tv.chili.billing.android.promocodes.api.PromocodesAPIDataSource
import tv.chili.billing.android.promocodes.interactor.RegisterPromocodeUseCase
import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration

/**
 * Promo-code registration as the checkout sends it (use case, API data source, RegisterPromocodeRequest) against the
 * billing backend stand-in: the server's validation answers reach the caller as the id or as an ApiError.
 */
@RunWith(RobolectricTestRunner::class)
class PromocodeRegistrationTest {

    /**
     * Started when the test instance is built. JUnit 4 builds one instance per test method, so
     * each test gets a fresh server and its own registration state.
     */
    private val backend = Backend.start()

    /** The app as the requests see it: nobody signed in, no access token. */
    private class SignedOutApp(base: Context) : ContextWrapper(base), CoreApplicationInterface by signedOut()

    @After
    fun stop() = backend.stop()

    /**
     * The base URL is set on the use case's configuration right after construction and before any
     * execute call, so every request goes to the local backend.
     */
    private val useCase = SignedOutApp(RuntimeEnvironment.getApplication()).let { app ->
        RegisterPromocodeUseCase(PromocodesAPIDataSource(Volley.newRequestQueue(app), app),
            Schedulers.trampoline(), Schedulers.trampoline())
            .apply { configuration = Configuration().apply { androidChiliApiBaseUrl = backend.url } }
    }

    /** Registers [code]; the answer is delivered on the main thread, which runs until it comes. */
    private fun register(code: String): Pair<String?, ApiError?> {
        val observer = useCase.execute(code).test()
        val deadline = System.currentTimeMillis() + 10_000
        // await with a short timeout checks for termination, while idle runs the deliveries that
        // Volley posted to the main thread. After ten seconds the loop stops, and the assert below
        // names the code that got no answer.
        while (!observer.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("no answer for $code", observer.isTerminated)
        // One of the pair is expected to be non-null: either the success value or the error. The
        // cast requires the error to be an ApiError, so any other error type fails with
        // ClassCastException.
        return observer.values().firstOrNull() to observer.errors().firstOrNull() as ApiError?
    }

    @Test
    fun `a known code registers once and its promotion id comes back, a second registration is refused`() {
        // The 409 that follows depends on this first registration succeeding in the same test,
        // since each test starts its own backend.
        assertEquals("promo-welcome" to null, register("WELCOME10"))

        val (id, again) = register("WELCOME10")
        assertEquals(null, id)
        assertEquals(409, again!!.statusCode)
        assertEquals("PROMOCODE_ALREADY_REGISTERED", again.code)
    }

    @Test
    fun `an unknown code and an expired code are refused with the server's reason`() {
        val unknown = register("NOSUCHCODE").second!!
        assertEquals(404 to "PROMOCODE_NOT_FOUND", unknown.statusCode to unknown.code)

        val expired = register("SPRING2026").second!!
        assertEquals(400 to "PROMOCODE_EXPIRED", expired.statusCode to expired.code)
    }

    companion object {
        private fun signedOut(): CoreApplicationInterface {
            // Each inner proxy answers every call with null, so the account and token managers
            // handed to the requests expose nothing.
            val noAccount = Proxy.newProxyInstance(ChiliAccountManager::class.java.classLoader, arrayOf(ChiliAccountManager::class.java)) { _, _, _ -> null }
            val noToken = Proxy.newProxyInstance(ChiliAccessTokenManager::class.java.classLoader, arrayOf(ChiliAccessTokenManager::class.java)) { _, _, _ -> null }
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
