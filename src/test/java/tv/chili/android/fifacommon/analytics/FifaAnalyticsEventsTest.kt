/*
 * Builds the real analytics graph from the modules' provider methods, with reflection proxies for
 * the collaborators the test does not drive. A campaign link is then fed through the deep-link
 * reader, and the test checks which fields logEvent writes onto an event. The reader and the
 * wrapper depend on each other, so the reader reaches the wrapper through a Provider that closes
 * over a lateinit variable assigned once the reader exists. Allow-all consent is saved in the SDK
 * before the consent manager is built, and rejecting all later turns the stamping off for the next
 * event.
 */
package tv.chili.android.fifacommon.analytics

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import java.io.File
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.chili.android.fifacommon.di.PrivacyModule
import tv.chili.common.android.libs.analytics.AnalyticsWrapper
import tv.chili.common.android.libs.analytics.models.OtherEvent
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase
import tv.chili.common.android.libs.cookie.CookieDatabaseModule
import tv.chili.common.android.libs.notifications.NotificationInterface
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utils.AuthUtils
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentModel
import tv.chili.services.data.configuration.EnvironmentRepository

/**
 * The analytics hub the graph builds (AnalyticsModule) stamps each event with the app id, the context
 * and the campaign of the link the app was opened with, while performance consent is given; without it, events go
 * out untouched.
 */
@RunWith(RobolectricTestRunner::class)
class FifaAnalyticsEventsTest {

    /**
     * Each run gets its own directory, so the preferences DataStore file starts empty and is
     * removed afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Creates a java.lang.reflect.Proxy for interface T whose every method returns answer(method
     * name), ignoring the arguments; with the default answer every call returns null. A method
     * with a primitive return type that gets null throws when unboxed, so the lambdas below answer
     * the names whose values are used, such as 71 for getAppVersionCode.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * A new event on each call, with no appId, context, cid or intCmp passed, so whatever those
     * fields hold after logEvent was written by the wrapper.
     */
    private fun event() = OtherEvent(
        event = TraceEventType.SettingsAudioLanguageChanged, screenType = ScreenType.Other, country = "IT",
        platform = "android", appVersion = "1.0", deviceId = "d1", deviceModel = "robolectric", resolution = "1080*1920",
        deviceStore = "google", countryOfResidence = null,
    )

    @Test
    fun stampsEventsWithTheLinksCampaignOnlyWithPerformanceConsent() {
        val module = AnalyticsModule()
        val configuration = Configuration(selectedCountry = "IT")
        // Only find is answered, with a default EnvironmentModel; every other repository call
        // returns null.
        val environments = fake<EnvironmentRepository> { if (it == "find") EnvironmentModel() else null }
        val appConfig = fake<AppConfig> {
            // These answers give the expected appId below: name, version name, then the code in
            // brackets, "Plus 7.1 (71)".
            when (it) { "getAppName" -> "Plus"; "getAppVersionName" -> "7.1"; "getAppVersionCode" -> 71; "isTv" -> false; else -> null }
        }
        val notification = fake<NotificationInterface>()
        // Saving allow-all before the manager is built gives it performance consent from the
        // start, which the stamping needs.
        val sdk = OTPublishersHeadlessSDK(app).apply { saveConsent("Banner - Allow All") }
        val preferences = UserPreferencesRepositoryImpl(
            PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "p.preferences_pb") })
        )
        val consent = PrivacyModule().providePrivacyConsentManager(
            sdk, environments, notification, appConfig, preferences, Dispatchers.IO, configuration,
        ) as FifaPrivacyConsentManager
        // This one repository is handed both to the reader's UpdateUtmParameterUseCase and to the
        // wrapper.
        val cookies = CookieDatabaseModule().let { it.provideCookieRepository(it.provideCookieDatabase(app)) }

        // The Provider lambda reads this variable only when invoked, so nothing may call it before
        // the wrapper is assigned below.
        lateinit var wrapper: AnalyticsWrapper
        val reader = module.provideDeepLinkParamReader(UpdateUtmParameterUseCase(cookies), Provider { wrapper })
        val store = module.provideDeepLinkStore(reader)
        wrapper = module.provideAnalyticsWrapper(
            environments, consent, appConfig, cookies, Dispatchers.IO, module.provideAdobeAnalyticsProvider(),
            module.provideConvivaAnalytics(Dispatchers.IO, appConfig, AuthUtils(fake<ChiliAccountManager>()), consent),
            module.provideAppsFlyerAnalyticsProvider(store, consent, configuration), notification, configuration,
        )
        // Initialised with the application before any link is read or event logged.
        wrapper.init(app, "android")

        // The app is opened from a campaign link.
        runBlocking {
            // resolveIntent suspends, hence runBlocking.
            reader.resolveIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/en/home?cid=spring24&intcmp=hero")))
        }
        // cid and intCmp reach the wrapper asynchronously, so the test drains the main looper and
        // polls for up to 20 seconds; on timeout it moves on and the assertions below report the
        // failure.
        val deadline = System.currentTimeMillis() + 20_000
        while ((wrapper.cid == null || wrapper.intCmp == null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        // logEvent changes the passed object in place; also keeps the reference so its fields can
        // be read afterwards.
        val stamped = event().also { wrapper.logEvent(it) }
        assertEquals("Plus 7.1 (71)", stamped.appId)
        assertEquals("app", stamped.context)
        assertEquals("spring24", stamped.cid)
        assertEquals("hero", stamped.intCmp)

        // Rejecting all withdraws performance consent, so the next event must come back with
        // neither the campaign nor the app id.
        consent.onBannerClickedRejectAll()
        val untouched = event().also { wrapper.logEvent(it) }
        assertNull(untouched.cid)
        assertNull(untouched.appId)
    }
}
