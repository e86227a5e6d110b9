/*
 * Calls ApiModule.provideConfigurationBaseUrl with a preferences repository kept in a temporary
 * DataStore file and an AppConfig proxy whose getApiBaseUrl returns a default. A saved URL is
 * returned as it is. Nothing saved, or a value made only of spaces, gives the default.
 */
package tv.chili.common.android.libs.dagger.modules

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.common.android.libs.app.AppConfig

/** The REST host every call goes to: the DataStore's base_url when one is saved, else the app's own. */
@RunWith(RobolectricTestRunner::class)
class ApiModuleBaseUrlTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val appConfig = Proxy.newProxyInstance(
        AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)
    ) { _, method, _ ->
        if (method.name == "getApiBaseUrl") "http://127.0.0.1:9/default/" else throw UnsupportedOperationException(method.name)
    } as AppConfig

    /**
     * Each call opens a repository over the same file name in the temporary folder, which is fresh
     * for every test.
     */
    private fun repository() = UserPreferencesRepositoryImpl(
        PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "prefs.preferences_pb") })
    )

    @Test
    fun savedBaseUrlWinsOverTheAppDefault() {
        val preferences = repository()
        runBlocking { preferences.setConfigurationBaseUrl("http://127.0.0.1:8080/") }

        assertEquals("http://127.0.0.1:8080/", ApiModule().provideConfigurationBaseUrl(preferences, appConfig))
    }

    @Test
    fun missingOrBlankBaseUrlFallsBackToTheAppDefault() {
        val preferences = repository()
        assertEquals("http://127.0.0.1:9/default/", ApiModule().provideConfigurationBaseUrl(preferences, appConfig))

        // Whitespace-only counts as missing, so "  " still yields the default.
        runBlocking { preferences.setConfigurationBaseUrl("  ") }
        assertEquals("http://127.0.0.1:9/default/", ApiModule().provideConfigurationBaseUrl(preferences, appConfig))
    }
}
