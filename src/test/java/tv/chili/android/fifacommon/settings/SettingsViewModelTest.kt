/*
 * Drives a SettingsViewModel built from DataStore preferences in a temporary folder, with
 * reflective fakes for its other collaborators. It checks the initial language and quality
 * choices, then checks that each update is stored and logged. The fake helper copies every
 * logEvent argument into one shared list. The settle helper pumps the main looper until a
 * condition holds, so each assertion runs only once the model's asynchronous work has reached the
 * expected state.
 */
package tv.chili.android.fifacommon.settings

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.chili.android.fifacommon.config.FifaLocaleProvider
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.analytics.AnalyticsWrapper
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.analytics.models.BaseEvent
import tv.chili.common.android.libs.analytics.models.OtherEvent
import tv.chili.common.android.libs.analytics.retrofit.AnalyticRepositoryContract
import tv.chili.common.android.libs.analytics.retrofit.TraceBiRequestUseCase
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.configuration.usecases.GetDeveloperModeUseCase
import tv.chili.common.android.libs.configuration.usecases.GetEnvironmentsUseCase
import tv.chili.common.android.libs.featuremanager.AppFeatureManager
import tv.chili.common.android.libs.notifications.NotificationInterface
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.developertools.repo.DeveloperToolsEnvironmentsRepository
import tv.chili.services.api.DeveloperModeApi
import tv.chili.services.data.optionsclient.repo.DeveloperModeRepository

/** The settings screen's model offers the languages and qualities and writes the chosen ones to the preferences. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards. The annotation goes on
     * the getter so the runner finds the rule through a public method.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The store file lives inside the rule's folder. The lambda delays reading folder.root until
     * the store first needs its file, by which time the rule has created the folder, so each test
     * starts with nothing stored.
     */
    private val preferences = UserPreferencesRepositoryImpl(
        PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "p.preferences_pb") })
    )
    /**
     * Holds every BaseEvent passed to a logEvent method of any fake made by fake. The last
     * assertion expects exactly the two events from the two updates.
     */
    private val logged = mutableListOf<BaseEvent>()

    /**
     * Builds a dynamic proxy for interface T, so T must be an interface. Every call returns
     * answer(method name), which is null by default. A method with a primitive return type
     * therefore needs a non-null answer.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            if (m.name == "logEvent") logged.add(args[0] as BaseEvent)
            // The answer is computed after the recording, so a logEvent call both records its
            // event and returns whatever answer gives.
            answer(m.name)
        } as T

    /**
     * The same preferences and configuration go into both AnalyticsEvents and the model. Events
     * the model sends then reach the recorded list through whichever fake receives logEvent.
     */
    private fun viewModel(): SettingsViewModel {
        val configuration = Configuration(selectedCountry = "IT")
        // Answers only the version name; every other AppConfig method returns null.
        val appConfig = fake<AppConfig> { if (it == "getAppVersionName") "1.0" else null }
        // Real analytics with fakes behind it. The consent fake answers false for targeting
        // consent instead of the default null.
        val analytics = AnalyticsEvents(
            context, fake<ChiliAccountManager>(), preferences, TraceBiRequestUseCase(fake<AnalyticRepositoryContract>()),
            fake<AnalyticsWrapper>(), fake<NotificationInterface>(), appConfig,
            fake<PrivacyConsentManager> { if (it == "getTargetingConsent") false else null }, configuration, Dispatchers.IO,
        )
        return SettingsViewModel(
            context, configuration, preferences, fake<ChiliAccountManager>(), analytics, FifaLocaleProvider(context),
            GetDeveloperModeUseCase(DeveloperModeRepository(fake<DeveloperModeApi>())),
            GetEnvironmentsUseCase(fake<DeveloperToolsEnvironmentsRepository>(), appConfig),
            featureManager(),
        )
    }

    /**
     * The feature manager reads the program's Application (not in the build yet) when it is made; the language and
     * quality paths never call it, so it is made without its constructor.
     */
    private fun featureManager(): AppFeatureManager {
        // Reads the JVM's sun.misc.Unsafe singleton from its private static field theUnsafe, which
        // is why access to the field is forced.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance creates the object without running any constructor or initializer.
        // Every field keeps its default value, so any call that reaches those fields sees nulls or
        // zeros.
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, AppFeatureManager::class.java) as AppFeatureManager
    }

    /**
     * Polls until the condition holds or ten seconds pass. On timeout it returns without an error,
     * so the assertions that follow are what report the failure.
     */
    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < deadline) {
            // Runs the tasks queued on Robolectric's paused main looper, where results are posted.
            // The short sleep lets work on other threads, such as Dispatchers.IO, move forward
            // between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun offersLanguagesAndQualitiesAndWritesTheChosenOnes() {
        val vm = viewModel()
        // Waits for the audio codecs to be filled, taken as the sign that the initial state has
        // loaded.
        settle { vm.uiState.value.availableAudioCodecs.isNotEmpty() }
        val state = vm.uiState.value
        // Nothing stored yet: the automatic language and the unrestricted quality are selected.
        assertEquals("auto", state.selectedStreamingLanguage)
        // Bandwidth keys are strings, and "0" is the key selected when nothing is stored.
        assertEquals("0", state.selectedBandwidth)
        // Order matters here: "auto" comes first, then the languages in the order the model lists
        // them.
        assertEquals(listOf("auto", "eng", "deu", "spa", "fra", "ita", "por", "ind"), state.availableStreamingLanguage.map { it.key })
        assertEquals("Italiano", state.availableAppLanguages.first { it.key == "ita" }.displayName)
        assertEquals(listOf("0", "1", "2"), state.availableBandwidths.map { it.key })

        vm.updateStreamingLanguage("ita")
        settle { vm.uiState.value.selectedStreamingLanguage == "ita" }
        // The preference is read back only after the state shows the new choice.
        assertEquals("ita", runBlocking { preferences.getStreamingLanguage() })

        vm.updateBandwidth("2")
        // Also waits for the second logged event, since the log can land after the state update.
        settle { vm.uiState.value.selectedBandwidth == "2" && logged.size == 2 }
        assertEquals("2", runBlocking { preferences.getBandwidth() })

        // Each change is traced; a quality is traced by its name.
        assertEquals(listOf("ita", "Wi-Fi only"), logged.map { (it as OtherEvent).value })
    }
}
