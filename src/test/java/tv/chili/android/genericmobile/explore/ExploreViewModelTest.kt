/*
 * Drives ExploreViewModel against a local StandInServer that answers the menu showcase's children,
 * checking the chips it publishes and which showcase id it picks for the explore tab. Each test
 * builds a Configuration, creates the view model, and waits until chipsItemsLiveData is set,
 * because the request completes off the test thread. The first case gets a successful menu and the
 * second a 500, so the chips and the explore id can be compared with and without remote data. The
 * server is closed after each test.
 */
package tv.chili.android.genericmobile.explore

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.catalog.android.StandInServer
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.waitUntil
import tv.chili.common.android.libs.menu.MenuItemType
import tv.chili.services.data.configuration.Configuration

/** The explore tab's chips and showcase, through ExploreViewModel over a local catalogue host. */
@RunWith(RobolectricTestRunner::class)
class ExploreViewModelTest {
    private val server = StandInServer()

    @After
    fun stop() = server.close()

    /**
     * Wires the view model to the server through the showcases API and the children use case, so
     * only the configuration varies per test.
     */
    private fun viewModel(configuration: Configuration) =
        ExploreViewModel(configuration, GetShowcaseChildrenUseCase(server.api(ShowcasesApi::class.java)))

    @Test
    fun chipsAreTheLiveScheduleAndTheMainMenuShowcases() {
        // The menu segment of the path matches mainMenuId below. The first showcase has a call to
        // action and the second has none.
        server.answer("/entertainment/api/v1/showcases/menu/child") {
            200 to """[
                {"id":"s1","type":"SHOWCASE","catalogRedirectType":"SHOWCASE","title":"Originals",
                 "callToAction":{"label":"Our originals","redirectId":"originals","redirectType":"SHOWCASE"}},
                {"id":"s2","type":"SHOWCASE","catalogRedirectType":"SHOWCASE","title":"Archive"}
            ]"""
        }
        // The mobile explore id is set after construction, and it is the one expected on the view
        // model, over showcaseExplore.
        val configuration = Configuration(showcaseExplore = "explore", mainMenuId = "menu", isLiveScheduleEnabled = true)
            .apply { mobileShowcaseExplore = "explore-mobile" }

        val vm = viewModel(configuration)
        waitUntil { vm.chipsItemsLiveData.value != null }

        assertEquals("explore-mobile", vm.exploreShowcaseId.value)
        val chips = vm.chipsItemsLiveData.value!!
        // The live schedule chip comes first, ahead of the two remote showcases.
        assertEquals(listOf(MenuItemType.LIVE_SCHEDULE, MenuItemType.SHOWCASE, MenuItemType.SHOWCASE), chips.map { it.type })
        // the call to action names the chip and where it leads; without one, the showcase itself
        assertEquals(listOf("Our originals", "Archive"), chips.drop(1).map { it.label })
        assertEquals(listOf("originals", "s2"), chips.drop(1).map { it.redirectId })
    }

    @Test
    fun aFailedMenuLeavesTheLocalChipsAndTheExploreShowcaseFallsBack() {
        // Every menu request fails with 500, so only the chips built locally can appear.
        server.answer("/entertainment/api/v1/showcases/menu/child") { 500 to "{}" }

        val withLive = viewModel(Configuration(showcaseExplore = "explore", mainMenuId = "menu", isLiveScheduleEnabled = true))
        waitUntil { withLive.chipsItemsLiveData.value != null }
        assertEquals("explore", withLive.exploreShowcaseId.value)
        assertEquals(listOf(MenuItemType.LIVE_SCHEDULE), withLive.chipsItemsLiveData.value!!.map { it.type })

        // With neither an explore showcase nor the live schedule, the chip list is still
        // published, empty, so the wait below ends.
        val withoutLive = viewModel(Configuration(mainMenuId = "menu", isLiveScheduleEnabled = false))
        waitUntil { withoutLive.chipsItemsLiveData.value != null }
        assertEquals("", withoutLive.exploreShowcaseId.value)
        assertEquals(emptyList<MenuItemType>(), withoutLive.chipsItemsLiveData.value!!.map { it.type })
    }
}
