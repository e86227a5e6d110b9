/*
 * Builds AvodMetadataUseCase from an advertising-id repository returning a fixed value and a
 * PrivacyConsentManager proxy. It also takes a DataStore-backed preferences repository in a
 * temporary folder and a Configuration with country IT, then invokes the use case with an Input
 * and checks the model. When the IABTCF keys are written to the default SharedPreferences, they
 * appear as tcString and gdpr; without them, gdpr is null.
 */
package tv.chili.common.android.libs.avodmetadata

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.preference.PreferenceManager
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.avodmetadata.models.AdvertisingIdClientInfo
import tv.chili.common.android.libs.avodmetadata.usecase.AdvertisingIdClientRepository
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase
import tv.chili.common.android.libs.avodmetadata.usecase.Input
import tv.chili.services.data.configuration.Configuration

/** The ad metadata a stream session is created with: the asset, the advertising id and the user's consent. */
@RunWith(RobolectricTestRunner::class)
class AvodMetadataUseCaseTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Any call other than getTargetingConsent throws, so the test fails if the use case asks the
     * consent manager for anything else.
     */
    private fun consent(targeting: Boolean) = Proxy.newProxyInstance(
        PrivacyConsentManager::class.java.classLoader, arrayOf(PrivacyConsentManager::class.java)
    ) { _, method, _ ->
        if (method.name == "getTargetingConsent") targeting else throw UnsupportedOperationException(method.name)
    } as PrivacyConsentManager

    private fun useCase(advertisingId: AdvertisingIdClientInfo?, targeting: Boolean) = AvodMetadataUseCase(
        object : AdvertisingIdClientRepository {
            override suspend fun getAdvertisingIdClientInfo(context: Context) = advertisingId
        },
        context,
        consent(targeting),
        UserPreferencesRepositoryImpl(PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "p.preferences_pb") })),
        Configuration(selectedCountry = "IT"),
    )

    @Test
    fun metadataCarriesTheAssetTheAdvertisingIdAndTheConsent() = runBlocking {
        // commit() writes synchronously, unlike apply(), so the values are present before the use
        // case reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putInt("IABTCF_gdprApplies", 1).putString("IABTCF_TCString", "CP-tc").commit()

        // The Input values map to videoAssetId, a type that is not asserted here, catalogId and
        // freeMode, as the assertions below show.
        val model = useCase(AdvertisingIdClientInfo("ad-id", false), targeting = true)(Input("va-1", "MAIN", "cat-1", "FREE_ADS"))

        assertEquals("va-1", model.videoAssetId)
        assertEquals("cat-1", model.catalogId)
        assertEquals("FREE_ADS", model.freeMode)
        assertEquals("ad-id", model.ifaId)
        assertFalse(model.ifaLmt)
        assertTrue(model.allowPersonalizedAdv)
        assertEquals("CP-tc", model.tcString)
        assertEquals(1, model.gdpr)
        assertEquals("IT", model.country)
    }

    @Test
    fun withoutAdvertisingIdOrConsentTrackingIsLimited() = runBlocking {
        val model = useCase(null, targeting = false)(Input("va-2", "TRAILER", null, null))

        assertEquals("", model.ifaId)
        assertTrue(model.ifaLmt)
        assertFalse(model.allowPersonalizedAdv)
        // No IABTCF keys were written in this test, so gdpr stays null.
        assertEquals(null, model.gdpr)
    }
}
