/*
 * Tests OtherScreenViewModel built on an account manager over the Robolectric AccountManager,
 * where no account is added, and on a showcase use case over a local StandInServer. One test waits
 * for the user row and checks the signed-out state. The other changes the default Locale between
 * calls to preferenceCenterId to show how the center is chosen. The process-wide default locale is
 * saved at construction and restored after each test, along with closing the server.
 */
package tv.chili.android.genericmobile.otherscreen

import android.accounts.AccountManager
import java.util.Locale
import org.joda.time.format.ISODateTimeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.catalog.android.StandInServer
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.waitUntil
import tv.chili.common.android.libs.menu.MenuItemType
import tv.chili.common.android.libs.user.ChiliAccountManagerImpl
import tv.chili.services.data.configuration.Configuration

/** The other screen's state: the account row when signed out and the preference center it opens. */
@RunWith(RobolectricTestRunner::class)
class OtherScreenViewModelTest {
    private val server = StandInServer()
    /**
     * Captured before any test changes it, so the After method can put it back for later tests in
     * the same process.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun stop() {
        server.close()
        Locale.setDefault(defaultLocale)
    }

    /**
     * The account type and key strings are passed as they stand. With no account added, the
     * manager reports signed out.
     */
    private fun viewModel(configuration: Configuration) = OtherScreenViewModel(
        ChiliAccountManagerImpl(AccountManager.get(RuntimeEnvironment.getApplication()), "tv.chili", "access", "refresh",
            emptyList(), ISODateTimeFormat.dateTime()),
        GetShowcaseChildrenUseCase(server.api(ShowcasesApi::class.java)),
        configuration,
    )

    @Test
    fun signedOutTheAccountRowSignsInAndNoEmailIsShown() {
        val vm = viewModel(Configuration(externalUserProfilePage = "https://example.com/profile"))
        waitUntil { vm.userItemLiveData.value != null }
        // The value is a pair of the signed-in flag and the account row.
        val (signedIn, account) = vm.userItemLiveData.value!!
        assertEquals(false, signedIn)
        assertEquals(MenuItemType.LOGIN, account!!.type)
        assertEquals("", account.label)
        assertNull(vm.emailItemLiveData.value)
    }

    @Test
    fun preferenceCenterFollowsTheLanguageThenEnglishThenTheDefault() {
        val centers = mapOf("it" to "center-it", "en" to "center-en")
        val vm = viewModel(Configuration(airshipPreferenceCenterId = centers))
        // The locale is read at each call, so switching it between calls changes the answer:
        // Italian finds its own center, while German has none and takes the English one.
        Locale.setDefault(Locale.ITALY)
        assertEquals("center-it", vm.preferenceCenterId())
        Locale.setDefault(Locale.GERMANY)
        assertEquals("center-en", vm.preferenceCenterId())

        // Without centers, the app's one default center, whatever the language.
        val withoutCenters = viewModel(Configuration())
        val fallback = withoutCenters.preferenceCenterId()
        // The fallback is only checked to be non-empty and distinct from every configured center.
        assertTrue(fallback.isNotEmpty() && fallback !in centers.values)
        Locale.setDefault(Locale.ITALY)
        assertEquals(fallback, withoutCenters.preferenceCenterId())
    }
}
