/*
 * Drives the consent manager built by PrivacyModule over a real consent SDK and a DataStore-backed
 * preferences repository in a temporary folder. The first manager is built before any choice is
 * saved and the second after allow-all, so each reads the SDK state current at construction. The
 * consent screen is opened on a Robolectric activity and dismissed with the dialog's negative
 * button. The test then checks the callback count, the visibility state, both consents and the
 * targeting timestamp written to preferences.
 */
package tv.chili.android.fifacommon.analytics

import android.app.AlertDialog
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.fragment.app.FragmentActivity
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tv.chili.android.fifacommon.di.PrivacyModule
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.notifications.NotificationInterface
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentModel
import tv.chili.services.data.configuration.EnvironmentRepository

/**
 * The privacy consent manager the graph builds (PrivacyModule) over the consent SDK: the saved choice gives the
 * performance and targeting consents, the consent screen's callback runs once its views are gone, and accepting or
 * rejecting all changes both consents and records when targeting changed.
 */
@RunWith(RobolectricTestRunner::class)
class FifaPrivacyConsentManagerTest {

    /**
     * Fresh per test, so the preferences file starts empty.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The produceFile lambda runs lazily, on first DataStore access, by which time the rule has
     * created folder.root; calling folder.root during construction would fail.
     */
    private val preferences = UserPreferencesRepositoryImpl(
        PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "p.preferences_pb") })
    )

    /**
     * Every interface call returns answer(method name); the default makes every call return null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * Each call builds a new manager over the given SDK; only EnvironmentRepository.find is
     * answered, and Configuration() uses its defaults.
     */
    private fun manager(sdk: OTPublishersHeadlessSDK) = PrivacyModule().providePrivacyConsentManager(
        sdk, fake<EnvironmentRepository> { if (it == "find") EnvironmentModel() else null }, fake<NotificationInterface>(),
        fake<AppConfig>(), preferences, Dispatchers.IO, Configuration(),
    ) as FifaPrivacyConsentManager

    @Test
    fun savedChoiceGivesTheConsentsAndAcceptOrRejectAllChangesThem() {
        val sdk = OTPublishersHeadlessSDK(context)
        // No choice has been saved yet, so performance consent is off.
        assertFalse(manager(sdk).performanceConsent)

        sdk.saveConsent("Banner - Allow All")
        val manager = manager(sdk)
        assertTrue(manager.performanceConsent)
        assertTrue(manager.targetingConsentState.value)

        // The consent screen is asked for; its callback runs once every SDK view is dismissed.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var shown = 0
        // shown counts how often the callback runs; it must reach exactly one.
        manager.showPrivacyConsent(activity, uiType = 0, force = true) { shown++ }
        shadowOf(Looper.getMainLooper()).idle()
        // Showing the screen alone must not run the callback.
        assertEquals(0, shown)
        assertEquals(true, manager.consentUiVisible.value)

        // The timestamp stays empty until targeting changes; the reject below is what sets it.
        assertTrue(preferences.targetingLastUpdate.isEmpty())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Idling delivers the dismissal that runs the callback and clears the visibility flag.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shown)
        assertEquals(false, manager.consentUiVisible.value)
        assertFalse(manager.performanceConsentState.value)
        assertFalse(manager.targetingConsent)
        // The manager was given Dispatchers.IO and the timestamp is written asynchronously, so the
        // test polls for up to 5 seconds.
        val deadline = System.currentTimeMillis() + 5_000
        while (preferences.targetingLastUpdate.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(5)
        // toLong throws if the stored value is not a number, which also fails the test.
        assertTrue(preferences.targetingLastUpdate.toLong() > 0)

        // Accepting all from the preference center turns both consents back on at once.
        manager.onPreferenceCenterAcceptAll()
        assertTrue(manager.performanceConsent && manager.targetingConsentState.value)
    }
}
