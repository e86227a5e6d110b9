/*
 * Exercises UtmParametersRepositoryImpl, which keeps UtmParameters as JSON in a DataStore-backed
 * preferences repository, through the save, registration and login-change use cases. Saving from
 * an intent takes utm_ keys and cid and drops other parameters; a link without them leaves the
 * stored set untouched. Reads remove parameters older than their lifetime, and a login change
 * rewrites the stored isUserLoggedIn flag.
 */
package tv.chili.common.android.libs.utm

import android.content.Intent
import android.net.Uri
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.common.android.libs.utm.data.repository.UtmParametersRepositoryImpl
import tv.chili.common.android.libs.utm.domain.models.UtmParameters
import tv.chili.common.android.libs.utm.domain.usecases.GetUtmParametersForRegistrationUseCase
import tv.chili.common.android.libs.utm.domain.usecases.HandleUserLoginStatusChangeUseCase
import tv.chili.common.android.libs.utm.domain.usecases.SaveUtmParametersUseCase

/** Campaign attribution from a deep link: saved from the link, kept 7 days (1 day once logged in), then dropped. */
@RunWith(RobolectricTestRunner::class)
class UtmAttributionTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Built lazily on first use inside a test, after the TemporaryFolder rule has created its
     * directory.
     */
    private val preferences by lazy {
        UserPreferencesRepositoryImpl(PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "utm.preferences_pb") }))
    }
    private val repository by lazy { UtmParametersRepositoryImpl(preferences, Json) }

    @Test
    fun deepLinkCampaignIsSavedAndOfferedForRegistration() = runBlocking {
        // cid=c 1 holds a raw space, which the query-string output renders as c+1; other=x is
        // dropped.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.invalid/showcase/1?utm_source=news&utm_medium=mail&cid=c 1&other=x"))

        assertTrue(SaveUtmParametersUseCase(repository)(SaveUtmParametersUseCase.Input(intent)).isSuccess)

        val forRegistration = GetUtmParametersForRegistrationUseCase(repository)(Unit).getOrThrow()
        assertEquals("news", forRegistration?.utmSource)
        // toQueryString and getUtmParametersForAnalytics give the same string, in the order
        // utm_source, utm_medium, cid.
        assertEquals("utm_source=news&utm_medium=mail&cid=c+1", forRegistration?.toQueryString())
        assertEquals("utm_source=news&utm_medium=mail&cid=c+1", repository.getUtmParametersForAnalytics())
    }

    @Test
    fun linkWithoutCampaignKeepsTheStoredOne() = runBlocking {
        repository.saveUtmParameters(UtmParameters(utmCampaign = "spring"), isUserLoggedIn = false)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.invalid/content/9?lang=en"))

        // The result is not checked; only the stored campaign matters.
        SaveUtmParametersUseCase(repository)(SaveUtmParametersUseCase.Input(intent))

        assertEquals("spring", repository.getCurrentUtmParameters()?.utmCampaign)
    }

    @Test
    fun expiryDependsOnTheLoginStateAndExpiredOnesAreCleared() = runBlocking {
        val twoDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)
        // logged out: 7 days, so two days old is still valid
        preferences.setUtmParameters(Json.encodeToString(UtmParameters.serializer(), UtmParameters(cid = "a", timestamp = twoDaysAgo)))
        assertEquals("a", repository.getCidParameter())

        // logged in: 1 day, so the same age has expired and is removed on read
        preferences.setUtmParameters(Json.encodeToString(UtmParameters.serializer(), UtmParameters(cid = "a", timestamp = twoDaysAgo, isUserLoggedIn = true)))
        // Once this read has removed the expired entry, getCidParameter also finds nothing.
        assertNull(repository.getCurrentUtmParameters())
        assertNull(repository.getCidParameter())
    }

    @Test
    fun loginSwitchesValidParametersToTheShortLife() = runBlocking {
        repository.saveUtmParameters(UtmParameters(intcmp = "banner"), isUserLoggedIn = false)

        // The stored entry is rewritten with isUserLoggedIn true while intcmp survives, so the
        // 1-day lifetime applies from then on.
        HandleUserLoginStatusChangeUseCase(repository)(HandleUserLoginStatusChangeUseCase.Input(isUserLoggedIn = true))

        val stored = repository.getCurrentUtmParameters()
        assertEquals(true, stored?.isUserLoggedIn)
        assertEquals("banner", repository.getIntcmpParameter())
    }
}
