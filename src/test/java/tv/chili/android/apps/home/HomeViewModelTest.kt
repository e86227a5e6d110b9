/*
 * Checks which rows HomeViewModel publishes in homeShowcaseLiveData, using the catalog use cases
 * over a local HTTP server that answers registered paths. getHomeShowcase asks the server only
 * once the configuration property is set. A successful load drops MARKETING showcases, and a
 * failed load is expected to publish a successful empty list. The other constructor arguments are
 * real objects built on the Robolectric application.
 */
package tv.chili.android.apps.home

import android.accounts.AccountManager
import android.os.Looper
import org.joda.time.format.ISODateTimeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.chili.android.apps.deep_link.DeepLinkStore
import tv.chili.android.apps.utils.AuthUtils
import tv.chili.catalog.android.StandInServer
import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi
import tv.chili.catalog.android.services.retrofit.api.MorpheusApi
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.catalog.android.services.retrofit.usecases.ContentDetailsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetHomeShowcasesUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase
import tv.chili.catalog.android.waitUntil
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType
import tv.chili.common.android.libs.user.ChiliAccountManagerImpl
import tv.chili.services.data.configuration.Configuration

/**
 * The shared home view model over the catalog's showcase use cases and a local stand-in of the
 * catalogue host: which rows the home shows.
 */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    private val server = StandInServer()
    private val context = RuntimeEnvironment.getApplication()
    private val showcases = server.api(ShowcasesApi::class.java)
    /**
     * AuthUtils wraps a ChiliAccountManagerImpl built on the platform AccountManager of the test
     * application.
     */
    private val viewModel = HomeViewModel(
        GetHomeShowcasesUseCase(showcases),
        AuthUtils(ChiliAccountManagerImpl(AccountManager.get(context), "tv.chili.test", "access", "refresh", ArrayList(), ISODateTimeFormat.date())),
        GetShowcaseChildrenUseCase(showcases),
        GetShowcaseUseCase(showcases),
        ContentDetailsUseCase(server.api(ContentDetailsApi::class.java), server.api(MorpheusApi::class.java)),
        DeepLinkStore(),
    )

    @After
    fun close() = server.close()

    /**
     * Waits for a SUCCESS result, then returns the row ids in order.
     */
    private fun loadedRows(): List<String> {
        waitUntil { viewModel.homeShowcaseLiveData.value?.status == LiveDataResultStatusType.SUCCESS }
        return viewModel.homeShowcaseLiveData.value!!.data!!.map { it.id }
    }

    @Test
    fun homeRowsAreTheShowcaseChildrenLessTheMarketingOnes() {
        // Three children come back: one EDITORIAL, one MARKETING, and one with no showcaseType at
        // all.
        server.answer("/entertainment/api/v1/showcases/home/child") {
            200 to """[{"id":"top","showcaseType":"EDITORIAL","title":"Top"},
                       {"id":"promo","showcaseType":"MARKETING","title":"Promo"},
                       {"id":"live","title":"Live"}]"""
        }
        viewModel.configuration = Configuration()

        viewModel.getHomeShowcase("home")

        // Only the MARKETING row is removed; the untyped "live" row stays.
        assertEquals(listOf("top", "live"), loadedRows())
    }

    @Test
    fun aFailedLoadGivesAnEmptyHomeAndWithoutConfigurationNothingIsAsked() {
        viewModel.getHomeShowcase("home")
        // Idling the main looper flushes anything the call may have posted, so the null below
        // reflects the finished call.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.homeShowcaseLiveData.value)
        // Without a configuration no request reaches the server at all.
        assertTrue(server.requests.isEmpty())

        // A 500 answer still ends in SUCCESS: loadedRows waits for that status and then finds no
        // rows.
        server.answer("/entertainment/api/v1/showcases/home/child") { 500 to """{"error":"down"}""" }
        viewModel.configuration = Configuration()
        viewModel.getHomeShowcase("home")

        assertEquals(emptyList<String>(), loadedRows())
    }
}
