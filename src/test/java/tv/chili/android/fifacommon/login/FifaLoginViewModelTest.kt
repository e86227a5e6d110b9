/*
 * Builds FifaLoginViewModel with its real sign-in services over Retrofit clients aimed at a local
 * Backend, while the analytics and account collaborators are reflection proxies answering by
 * method name. The configuration is fetched from that backend's options endpoint, so the services
 * use the OpenID settings it serves. Sign-in runs in three steps: initAndLogin launches the
 * authorize intent, an HTTP request plays the browser and captures the redirect, and login with
 * the callback intent finishes. Logout is then checked against the backend's revoked tokens. Each
 * step waits with settle, because results arrive through coroutines and the main looper.
 */
package tv.chili.android.fifacommon.login

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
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
import java.security.KeyStore
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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
import tv.chili.android.fifacommon.analytics.AdobeAnalyticsProvider
import tv.chili.android.fifacommon.login.services.FifaLoginServiceProvider
import tv.chili.android.fifacommon.login.services.LegacyFifaLoginService
import tv.chili.android.fifacommon.login.services.OpenIDFifaLoginService
import tv.chili.android.fifacommon.user.retrofit.UserApi
import tv.chili.android.fifacommon.user.usecases.GetUserUseCase
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.analytics.AnalyticsWrapper
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.analytics.retrofit.AnalyticRepositoryContract
import tv.chili.common.android.libs.analytics.retrofit.TraceBiRequestUseCase
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.authentication.api.WayApi
import tv.chili.common.android.libs.authentication.pairing.OpenIdApi
import tv.chili.common.android.libs.authentication.pairing.OpenIdRepository
import tv.chili.common.android.libs.notifications.NotificationInterface
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utm.domain.repository.UtmParametersRepository
import tv.chili.common.android.libs.utm.domain.usecases.GetUtmParametersForRegistrationUseCase
import tv.chili.services.api.OptionsClientApi
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.toDomain
import tv.chili.services.utils.ApiBuilder

/**
 * The sign-in screen's model with the options' OpenID provider (the backend stand-in over TLS): the browser is
 * opened on the authorize page, the callback's code gives the token and the user the screen stores in the account,
 * and logout revokes the token at the provider.
 */
@RunWith(RobolectricTestRunner::class)
class FifaLoginViewModelTest {

    /**
     * Fresh per test, so the preferences file starts empty.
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
        // Connections opened through URL.openConnection, including AppAuth's default connections
        // and the browser step below, use the backend's client TLS context and so accept its
        // certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(Backend.clientContext().socketFactory)
        // AppAuth picks a browser from installed packages that handle browsable http and https
        // views and reads their signatures, so the package, an activity and the filter are all
        // registered.
        val pm = shadowOf(context.packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("0102030405"))
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
        })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Every interface call returns answer(method name); the default makes every call return null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * OkHttp's sslSocketFactory overload takes both the socket factory and a trust manager; this
     * one is loaded from the keystore bundled with Backend, and the first manager of the default
     * algorithm is cast to X509TrustManager.
     */
    private fun trustManager(): X509TrustManager {
        val store = KeyStore.getInstance("PKCS12").apply {
            Backend::class.java.getResourceAsStream("/standin/backend/standin-tls.p12")!!.use { load(it, "standin".toCharArray()) }
        }
        return TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }
            .trustManagers.first() as X509TrustManager
    }

    /**
     * Wires the model by hand; every Retrofit service shares one TLS client and the backend
     * address.
     */
    private fun viewModel(): FifaLoginViewModel {
        val client = OkHttpClient.Builder().sslSocketFactory(Backend.clientContext().socketFactory, trustManager()).build()
        // Retrofit's body() is null for an unsuccessful response, so !! fails the test if the
        // options request does not succeed.
        val configuration: Configuration = runBlocking {
            ApiBuilder.createService(backend.url, OptionsClientApi::class.java, client).getOptions("mobile", "google", "1").body()!!.toDomain()
        }
        // Only the locale and the version name are answered; any other AppConfig call returns
        // null.
        val appConfig = fake<AppConfig> {
            when (it) { "getLocale" -> Locale.ITALY; "getAppVersionName" -> "1.0"; else -> null }
        }
        // Targeting consent is reported off; every other consent call returns null.
        val consent = fake<PrivacyConsentManager> { if (it == "getTargetingConsent") false else null }
        val wrapper = fake<AnalyticsWrapper>()
        val adobe = AdobeAnalyticsProvider()
        val preferences = UserPreferencesRepositoryImpl(
            PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "p.preferences_pb") })
        )
        val openId = OpenIDFifaLoginService(
            context, appConfig, preferences, configuration,
            OpenIdRepository(ApiBuilder.createService(backend.url, OpenIdApi::class.java, client), configuration),
        )
        // Both services are built, and FifaLoginServiceProvider chooses between them from the
        // configuration.
        val legacy = LegacyFifaLoginService(
            backend.url,
            FifaLoginAuthorizeUseCase(FifaLoginRepository(ApiBuilder.createService(backend.url, WayApi::class.java, client))),
            GetUserUseCase(ApiBuilder.createService(backend.url, UserApi::class.java, client)),
            wrapper, adobe, consent,
        )
        // Real AnalyticsEvents, with proxies for the account manager, the BI repository and
        // notifications.
        val analytics = AnalyticsEvents(
            context, fake<ChiliAccountManager>(), preferences, TraceBiRequestUseCase(fake<AnalyticRepositoryContract>()),
            wrapper, fake<NotificationInterface>(), appConfig, consent, configuration, Dispatchers.IO,
        )
        return FifaLoginViewModel(
            FifaLoginServiceProvider(configuration, legacy, openId, appConfig), consent, wrapper, analytics, appConfig,
            adobe, configuration, fake<ChiliAccountManager>(),
            GetUtmParametersForRegistrationUseCase(fake<UtmParametersRepository>()),
        )
    }

    /**
     * Polls until the condition holds or 20 seconds pass, draining the main looper between polls;
     * on timeout it returns quietly and the assertions after it report the failure.
     */
    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun signsInThroughTheProviderAndLogsOutRevokingTheToken() {
        val vm = viewModel()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // Authorize: nobody is signed in, so the provider's authorize page opens in the browser.
        vm.initAndLogin(activity, emptyMap())
        // nextStartedActivity removes one intent per call; also keeps the one found, so the loop
        // can stop and the test can read it.
        var started: Intent? = null
        settle { shadowOf(context).nextStartedActivity?.also { started = it } != null }
        assertNull(vm.error.value)
        // The serialized request is needed later to rebuild the authorization response from the
        // callback.
        val request = AuthorizationRequest.jsonDeserialize(started!!.getStringExtra("authRequest")!!)
        @Suppress("DEPRECATION")
        val page = started!!.getParcelableExtra<Intent>("authIntent")!!.data!!
        // Only the part before the query is compared.
        assertEquals(backend.secureUrl + "sso/authorize", page.toString().substringBefore('?'))

        // The browser's part: the provider signs the user in and sends the app back with a code.
        val connection = URL(page.toString()).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302's Location, the app callback carrying the code,
        // is read instead of being fetched.
        connection.instanceFollowRedirects = false
        val callback = Uri.parse(connection.getHeaderField("Location"))

        // Callback: the code is exchanged; the token and the user are handed to the screen, which stores them in the
        // account under the token's user name.
        activity.intent = AuthorizationResponse.Builder(request).fromUri(callback).build().toIntent()
        // login reads the response from activity.intent, so the intent must be set before this
        // call.
        vm.login(activity)
        settle { vm.user.value != null }
        assertEquals("ana.rossi@example.org", vm.user.value!!.email)
        // The token the screen holds after the code exchange.
        val token = vm.wayAccessToken.value!!
        // The converted token's user name must equal the signed-in user's email.
        assertEquals("ana.rossi@example.org", token.convert().userName)
        assertEquals("7f3c2a10-5b1e-4d7a-9c61-0a2f4e8b9d15", token.userId)

        // Logout: the provider revokes the refresh token.
        vm.logout()
        // logoutResult stays null until logout finishes.
        settle { vm.logoutResult.value != null }
        assertEquals(true, vm.logoutResult.value)
        // The refresh token captured before logout must be in the backend's revoked set.
        assertTrue(token.refreshToken in backend.openId.revoked)
    }
}
