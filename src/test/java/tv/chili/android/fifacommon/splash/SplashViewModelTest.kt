/*
 * Tests where SplashViewModel navigates, using two HTTP servers. Backend answers device
 * registration, so initialization completes. StandInServer answers the paths a test scripts with
 * answer and keeps every requested path in requests. Each model gets a real ManageDeviceUseCase
 * over Retrofit, a fixed AppConfig proxy and DataStore preferences in a temporary folder. Results
 * are then observed through the model's state flows and event streams.
 */
package tv.chili.android.fifacommon.splash

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.Backend
import tv.chili.android.fifacommon.splash.SplashViewModel.InitializationState
import tv.chili.android.fifacommon.splash.SplashViewModel.SplashError
import tv.chili.catalog.android.StandInServer
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.waitUntil
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.configuration.ManageDeviceUseCase
import tv.chili.common.android.libs.configuration.retrofit.DevicesApi
import tv.chili.common.android.libs.dagger.modules.ApiModule
import tv.chili.common.android.libs.featuremanager.DeviceStore
import tv.chili.common.android.libs.utils.ApiBuilder
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.DepublishData

/** Where the splash goes: home once the device is registered, the dismissal screen, an update, the onboarding. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Both servers start when the test instance is built, which happens once per test method, and
     * stop shuts them down afterwards.
     */
    private val backend = Backend.start()
    private val server = StandInServer()

    @After
    fun stop() {
        backend.stop()
        server.close()
    }

    /**
     * Answers the four AppConfig methods the registration path uses. Any other call throws with
     * the method's name, so an unexpected dependency fails the test instead of receiving null.
     */
    private val appConfig = Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, method, _ ->
        when (method.name) {
            "getPlatform" -> "Android"
            "getDeviceProfile" -> "ANDROID"
            "getDeviceStore" -> DeviceStore.Generic
            "getAppVersionName" -> "1.0"
            else -> throw UnsupportedOperationException(method.name)
        }
    } as AppConfig

    /**
     * Lazy, so the store is built only when a model is made inside a test, after the rule has
     * created its folder.
     */
    private val preferences by lazy {
        UserPreferencesRepositoryImpl(
            PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "splash.preferences_pb") })
        )
    }

    /**
     * devicesHost chooses the server used for registration and showcases the one used for
     * onboarding. One test passes a closed server as showcases to make that call fail.
     */
    private fun viewModel(
        devicesHost: String,
        configuration: Configuration = Configuration(),
        showcases: StandInServer = server,
    ): SplashViewModel {
        // A Retrofit service pointed at the given host, using the HTTP client from ApiModule.
        val devices = ApiBuilder.createService(
            devicesHost, DevicesApi::class.java, ApiModule().provideConfigurationClient(RuntimeEnvironment.getApplication())
        )
        return SplashViewModel(
            ManageDeviceUseCase(devices, appConfig, preferences),
            GetShowcaseChildrenUseCase(showcases.api(ShowcasesApi::class.java)),
            configuration,
        )
    }

    /**
     * Reads the first value startHome gives within five seconds. If none arrives, withTimeout
     * throws and the test fails.
     */
    private fun startHome(vm: SplashViewModel) = runBlocking { withTimeout(5_000) { vm.startHome.first() } }

    @Test
    fun registersTheDeviceAndGoesHomeWhenTheAnimationHasEnded() {
        val vm = viewModel(backend.url)
        // Width and height are passed explicitly here; the other tests call init with its
        // defaults.
        vm.init(deviceWidth = 1080, deviceHeight = 1920)
        waitUntil { vm.initializationComplete.value == InitializationState.COMPLETE }
        assertNull(vm.error.value)
        // Registration alone leaves startHome false. Only once the animation has ended as well
        // does it turn true.
        assertFalse(startHome(vm))
        vm.completeSplashAnimation()
        assertTrue(startHome(vm))
    }

    @Test
    fun aDepublishedAppGoesToTheDismissalScreenWithoutRegistering() {
        // Uses an active depublish configuration. The devices host is the scripted server, so any
        // registration request would appear in its request log.
        val vm = viewModel(server.baseUrl, Configuration(depublishData = DepublishData(active = true, redirectUrl = "https://example.com/new")))
        vm.init()
        val event = runBlocking { withTimeout(5_000) { vm.dismissalNavigationEvent.first() } }
        assertEquals(SplashViewModel.DismissalNavigationEvent.NavigateToDismissalScreen, event)
        // No path under /api/v2/devices was requested, so registration was skipped.
        assertTrue(server.requests.none { it.startsWith("/api/v2/devices") })
        assertEquals(InitializationState.INCOMPLETE, vm.initializationComplete.value)
    }

    @Test
    fun theDeviceReplyAsksForAMandatoryOrAnOptionalUpdate() {
        // A 403 whose body carries the update code and message. The expected DevicesError takes
        // msg from the error field.
        server.answer("/api/v2/devices") { 403 to """{"code":"MANDATORY_UPDATE_APPLICATION","error":"Update the app"}""" }
        val mandatory = viewModel(server.baseUrl)
        mandatory.init()
        waitUntil { mandatory.error.value != null }
        assertEquals(SplashError.DevicesError("MANDATORY_UPDATE_APPLICATION", msg = "Update the app"), mandatory.error.value)
        assertEquals(InitializationState.INCOMPLETE, mandatory.initializationComplete.value)

        server.answer("/api/v2/devices") {
            // A successful 201 registration that still carries an optional-update code with title
            // and message, which is expected to surface as an error too.
            201 to """{"device_id":"d1","device_token":"t1","code":"OPTIONAL_UPDATE_APPLICATION","title":"New version","message":"Update when you like"}"""
        }
        val optional = viewModel(server.baseUrl)
        optional.init()
        waitUntil { optional.error.value != null }
        assertEquals(
            SplashError.DevicesError("OPTIONAL_UPDATE_APPLICATION", "New version", "Update when you like"),
            optional.error.value
        )
        // the dialog, not the splash, decides: home does not start by itself
        optional.completeSplashAnimation()
        assertFalse(startHome(optional))
    }

    @Test
    fun onboardingShowcasesAreLoadedAndAFailedLoadGivesNoneSoTheSplashGoesHome() {
        // Two showcase children for the slug onboarding, served by the scripted server the
        // showcases use by default.
        server.answer("/entertainment/api/v1/showcases/onboarding/child") {
            200 to """[{"id":"o1","type":"SHOWCASE","catalogRedirectType":"SHOWCASE"},{"id":"o2","type":"SHOWCASE","catalogRedirectType":"SHOWCASE"}]"""
        }
        val vm = viewModel(backend.url)
        vm.loadOnBoardingShowcases("onboarding")
        waitUntil { vm.onBoardingShowcasesLoaded.value != null }
        assertEquals(listOf("o1", "o2"), vm.onBoardingShowcasesLoaded.value!!.map { it.id })

        // A server closed at once, so the showcase request cannot connect.
        val gone = StandInServer().also { it.close() }
        val failing = viewModel(backend.url, showcases = gone)
        failing.loadOnBoardingShowcases("onboarding")
        waitUntil { failing.onBoardingShowcasesLoaded.value != null }
        // A failed load yields an empty list rather than null, which also ends the wait above. No
        // splash error is set.
        assertEquals(emptyList<Any>(), failing.onBoardingShowcasesLoaded.value)
        assertNull(failing.error.value)
    }
}
