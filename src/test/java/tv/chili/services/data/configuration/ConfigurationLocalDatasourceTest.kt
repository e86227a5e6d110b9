/*
 * Writes a Configuration and an EnvironmentModel to local storage and reads them back through
 * fresh datasource instances. Reading through a new instance means the values must come from
 * storage, not from an object the test still holds. The first test also shows that a base URL
 * saved with isInternal true is kept over one saved later with isInternal false.
 */
package tv.chili.services.data.configuration

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.services.data.developertools.Environment

/** The stored client configuration that the older screens read: what is saved is what is found again. */
@RunWith(RobolectricTestRunner::class)
class ConfigurationLocalDatasourceTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun savedConfigurationIsFoundAgainAndAnInternalBaseUrlWins() {
        // Flags, key, base URL and both arrays are set to values the read-back checks one by one.
        val saved = Configuration(isWatchFromStartEnabled = false, convivaECOEnabled = true, convivaKey = "key").apply {
            _developerModeEnable = false
            androidChiliApiBaseUrl = "http://127.0.0.1:1/"
            renditionSemanticTags = arrayOf(RenditionSemanticTag("hd", "HD"))
            paymentMethods = arrayOf("PAYPAL")
        }
        // Saved as internal, which protects its base URL from the remote save below.
        ConfigurationLocalDatasource(context).saveGandalfConfiguration(saved, isInternal = true)

        val found = ConfigurationLocalDatasource(context).find()
        assertFalse(found.isWatchFromStartEnabled)
        assertEquals(true, found.convivaECOEnabled)
        assertEquals("key", found.convivaKey)
        assertEquals("http://127.0.0.1:1/", found.androidChiliApiBaseUrl)
        // The array is turned into a list because assertEquals compares arrays by identity, not
        // content.
        assertEquals(listOf(RenditionSemanticTag("hd", "HD")), found.renditionSemanticTags?.toList())
        assertArrayEquals(arrayOf("PAYPAL"), found.paymentMethods)

        // the internal base URL saved above keeps a later remote one out
        saved.androidChiliApiBaseUrl = "http://127.0.0.1:2/"
        // The changed base URL is saved as not internal, and the read shows it is kept out.
        ConfigurationLocalDatasource(context).saveGandalfConfiguration(saved, isInternal = false)
        assertEquals("http://127.0.0.1:1/", ConfigurationLocalDatasource(context).find().androidChiliApiBaseUrl)
    }

    @Test
    fun fetchedCountriesAndEnvironmentsAreFoundAgain() {
        // Countries and environments are written by one instance and read by a new one.
        EnvironmentDatasource(context).save(
            EnvironmentModel(countriesList = listOf("IT", "DE"), environmentsList = listOf(Environment("stage", "https://stage.example/")))
        )

        val found = EnvironmentDatasource(context).find()
        assertEquals(listOf("IT", "DE"), found.countriesList)
        assertEquals(listOf(Environment("stage", "https://stage.example/")), found.environmentsList)
    }
}
