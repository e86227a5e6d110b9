/*
 * Runs OpenIDFifaLoginService through a whole session against a local Backend over TLS, with
 * AppAuth's results delivered by awaitMain draining the main looper. The configuration comes from
 * the backend's options endpoint, the Retrofit client trusts the backend's certificate, and a
 * browser package is installed so AppAuth can build its authorize intent. The first login ends
 * with OpenIdCustomTabsRequired after launching that intent; browse then plays the browser, and a
 * second login with the callback intent yields the token and user. One service instance serves
 * every later call, so it carries the session between them.
 */
package tv.chili.android.fifacommon.login.services

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.fragment.app.FragmentActivity
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import java.io.File
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.authentication.api.WayAccessToken
import tv.chili.common.android.libs.authentication.pairing.OpenIdApi
import tv.chili.common.android.libs.authentication.pairing.OpenIdRepository
import tv.chili.common.android.libs.models.User
import tv.chili.services.api.OptionsClientApi
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.toDomain
import tv.chili.services.utils.ApiBuilder
import javax.net.ssl.X509TrustManager
import javax.net.ssl.TrustManagerFactory

/**
 * OpenID sign-in against the backend stand-in's provider (AppAuth over TLS): authorize in the browser, the
 * callback with a code, the code exchanged for tokens kept in the auth state, the user info, a refresh, then logout
 * with the refresh token revoked.
 */
@RunWith(RobolectricTestRunner::class)
class OpenIDFifaLoginServiceTest {

    /**
     * Fresh per test, holding the preferences file.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server state.
     */
    private lateinit var backend: Backend
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = Backend.start()
        // Connections opened through URL.openConnection, AppAuth's and the one in browse, use the
        // backend's client TLS context.
        HttpsURLConnection.setDefaultSSLSocketFactory(Backend.clientContext().socketFactory)
        installBrowser()
    }

    @After
    fun tearDown() = backend.stop()

    /** A browser on the device: AppAuth opens the authorize page in one. */
    private fun installBrowser() {
        val pm = shadowOf(context.packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        // AppAuth's browser selection reads the installed package's signatures, so the package is
        // installed with one as well as registering the activity.
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("0102030405"))
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
        })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /**
     * Retrofit's body() is null for an unsuccessful response, so !! fails the test if the options
     * request does not succeed.
     */
    private fun configuration(): Configuration = runBlocking {
        val api = ApiBuilder.createService(backend.url, OptionsClientApi::class.java, OkHttpClient())
        api.getOptions("mobile", "google", "1").body()!!.toDomain()
    }

    private fun service(configuration: Configuration): OpenIDFifaLoginService {
        // OkHttp's sslSocketFactory overload takes both the socket factory and a matching trust
        // manager.
        val client = OkHttpClient.Builder()
            .sslSocketFactory(Backend.clientContext().socketFactory, trustManager())
            .build()
        val openIdApi = ApiBuilder.createService(backend.url, OpenIdApi::class.java, client)
        // Every method except getLocale throws, so any other AppConfig call the service makes
        // fails the test at once.
        val appConfig = Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, m, _ ->
            if (m.name == "getLocale") Locale.ITALY else throw UnsupportedOperationException(m.name)
        } as AppConfig
        val preferences = UserPreferencesRepositoryImpl(
            PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "p.preferences_pb") })
        )
        return OpenIDFifaLoginService(context, appConfig, preferences, configuration, OpenIdRepository(openIdApi, configuration))
    }

    /**
     * Loads the keystore bundled with Backend and returns the first trust manager of the default
     * algorithm as X509TrustManager.
     */
    private fun trustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        val store = java.security.KeyStore.getInstance("PKCS12").apply {
            Backend::class.java.getResourceAsStream("/standin/backend/standin-tls.p12")!!.use { load(it, "standin".toCharArray()) }
        }
        factory.init(store)
        return factory.trustManagers.first() as X509TrustManager
    }

    /** Runs [block] off the main thread while the main looper delivers AppAuth's results. */
    private fun <T> awaitMain(block: suspend () -> T): T {
        // The block runs on IO so it can wait on AppAuth callbacks posted to the main looper,
        // which this thread keeps draining; blocking this thread first would stop the looper from
        // delivering them.
        val job: Deferred<T> = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds, draining the looper between checks.
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // await rethrows the block's exception if it failed.
        return runBlocking { job.await() }
    }

    /** The browser's part: the stand-in signs the user in and redirects to the app with a code. */
    private fun browse(authorizeUri: Uri): Uri {
        val connection = URL(authorizeUri.toString()).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header, the app callback with the code, is
        // returned rather than fetched.
        connection.instanceFollowRedirects = false
        // The authorize page must answer with a redirect, 302.
        assertEquals(302, connection.responseCode)
        return Uri.parse(connection.getHeaderField("Location"))
    }

    @Test
    fun signsInWithACodeKeepsTheTokenAndLogsOutRevokingIt() {
        val configuration = configuration()
        val service = service(configuration)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // init must succeed with the configuration the backend served.
        assertTrue(awaitMain { service.init(configuration, emptyMap()) })

        // Authorize: nobody is signed in, so the browser opens the provider's authorize page.
        val first = awaitMain { service.login(activity, mapOf("utm_source" to "test")).first() }
        // The first login yields OpenIdCustomTabsRequired instead of a token: it only launches the
        // browser intent.
        assertTrue(first.exceptionOrNull() is OpenIdCustomTabsRequired)
        val started = shadowOf(context).nextStartedActivity
        // The serialized request is needed to rebuild the authorization response from the callback
        // below.
        val request = AuthorizationRequest.jsonDeserialize(started.getStringExtra("authRequest")!!)
        @Suppress("DEPRECATION")
        val page = started.getParcelableExtra<Intent>("authIntent")!!.data!!
        // The OpenID settings and the extra login parameters must appear in the authorize page's
        // query.
        assertTrue(page.toString().startsWith(backend.secureUrl + "sso/authorize"))
        assertEquals("fifa-plus-android", page.getQueryParameter("client_id"))
        assertEquals("login", page.getQueryParameter("flow"))
        // The utm_source entry from the map passed to login is forwarded onto the authorize page.
        assertEquals("test", page.getQueryParameter("utm_source"))

        // Callback: the app is opened again with the code; it is exchanged for tokens and the user is read.
        val callback = browse(page)
        // The callback uses the app's custom scheme and carries a code.
        assertTrue(callback.toString().startsWith("fifaplus://auth/callback?code="))
        // login reads the response from activity.intent, so the intent is set before the second
        // call.
        activity.intent = AuthorizationResponse.Builder(request).fromUri(callback).build().toIntent()
        val signedIn = awaitMain { service.login(activity, emptyMap()).first() }
        // The successful result is a Pair of the token and the user, cast after destructuring.
        val (token, user) = signedIn.getOrThrow() as Pair<*, *>
        token as WayAccessToken
        user as User
        assertEquals("ana.rossi@example.org", user.email)
        assertEquals("7f3c2a10-5b1e-4d7a-9c61-0a2f4e8b9d15", token.userId)
        assertNotNull(token.refreshToken)

        // The token is kept: it is the service's access token, and a refresh renews it.
        assertEquals(token.accessToken, awaitMain { service.getAccessToken() }.getOrThrow()!!.accessToken)
        // Refreshing with the kept refresh token must return a different access token.
        val refreshed = awaitMain { service.refreshToken(token.refreshToken!!) }
        assertNotNull(refreshed)
        assertTrue(refreshed!!.accessToken != token.accessToken)

        // Logout ends the session and revokes the refresh token at the provider; nothing is kept.
        assertTrue(awaitMain { service.logout().first() }.getOrThrow() == true)
        assertTrue(token.refreshToken in backend.openId.revoked)
        // After logout getAccessToken succeeds with null rather than failing.
        assertNull(awaitMain { service.getAccessToken() }.getOrThrow())
        // getUser fails with NoLoggedUser once the session has ended.
        assertTrue(awaitMain { service.getUser().first() }.exceptionOrNull() is NoLoggedUser)
    }
}
