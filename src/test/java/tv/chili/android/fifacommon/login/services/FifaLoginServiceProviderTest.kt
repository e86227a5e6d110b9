/*
 * Checks which service FifaLoginServiceProvider.init returns for two configurations, by identity
 * against the legacy instance built with it. Each provider call builds a fresh pair of services on
 * an address where the test starts no server, using a default OkHttpClient and a DataStore file in
 * the temporary folder.
 */
package tv.chili.android.fifacommon.login.services

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import java.io.File
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.android.fifacommon.analytics.AdobeAnalyticsProvider
import tv.chili.android.fifacommon.login.FifaLoginAuthorizeUseCase
import tv.chili.android.fifacommon.login.FifaLoginRepository
import tv.chili.android.fifacommon.user.retrofit.UserApi
import tv.chili.android.fifacommon.user.usecases.GetUserUseCase
import tv.chili.common.android.libs.analytics.AnalyticsWrapper
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.authentication.api.WayApi
import tv.chili.common.android.libs.authentication.pairing.OpenIdApi
import tv.chili.common.android.libs.authentication.pairing.OpenIdRepository
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.utils.ApiBuilder

/** The options choose the sign-in: the legacy web login when `is_legacy_auth`, or when OpenID cannot start. */
@RunWith(RobolectricTestRunner::class)
class FifaLoginServiceProviderTest {

    /**
     * Fresh per test, holding the preferences file.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Every interface call returns answer(method name); the default makes every call return null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * Returns the provider together with the two services it was built from, so init's result can
     * be compared with assertSame.
     */
    private fun provider(configuration: Configuration): Triple<FifaLoginServiceProvider, LegacyFifaLoginService, OpenIDFifaLoginService> {
        // The test starts no server on this address.
        val base = "http://127.0.0.1:9/"
        val client = OkHttpClient()
        // Only getLocale is answered; every other AppConfig call returns null.
        val appConfig = fake<AppConfig> { if (it == "getLocale") Locale.ITALY else null }
        val preferences = UserPreferencesRepositoryImpl(
            PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "p.preferences_pb") })
        )
        val openId = OpenIDFifaLoginService(
            RuntimeEnvironment.getApplication(), appConfig, preferences, configuration,
            OpenIdRepository(ApiBuilder.createService(base, OpenIdApi::class.java, client), configuration),
        )
        val legacy = LegacyFifaLoginService(
            base,
            FifaLoginAuthorizeUseCase(FifaLoginRepository(ApiBuilder.createService(base, WayApi::class.java, client))),
            GetUserUseCase(ApiBuilder.createService(base, UserApi::class.java, client)),
            fake<AnalyticsWrapper>(), AdobeAnalyticsProvider(),
            fake<PrivacyConsentManager>(),
        )
        // The same legacy and OpenID instances go into the provider and into the Triple, which is
        // what makes the identity check possible.
        return Triple(FifaLoginServiceProvider(configuration, legacy, openId, appConfig), legacy, openId)
    }

    @Test
    fun legacyWhenTheOptionsAskForItOrOpenIdCannotStart() = runBlocking {
        // With isLegacyAuth set, init must return exactly the legacy instance.
        val (byFlag, legacy1, _) = provider(Configuration(isLegacyAuth = true))
        assertSame(legacy1, byFlag.init(emptyMap()))

        // No sign-in provider in the options: OpenID cannot start, so the legacy login is the fallback.
        val (noSso, legacy2, _) = provider(Configuration(isLegacyAuth = false, pingSSOConfig = null))
        // With pingSSOConfig null, init must fall back to the legacy instance as well.
        assertSame(legacy2, noSso.init(emptyMap()))
    }
}
