/*
 * Exercises the showcase page. SingleShowcaseViewModel is built with the three showcase use cases
 * over one ShowcasesApi served by a local HTTP server. It starts loading as soon as it is
 * constructed: the first test only waits after creating it. The view model loads the showcase
 * details and child showcases, fetches each row's children, and publishes pairs of row and items
 * on childrenAggregatedLiveData. The second test calls GetShowcaseChildrenUseCase directly to fix
 * the exact query string it builds.
 */
package tv.chili.catalog.android.singleshowcase

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.catalog.android.StandInServer
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseVideoAssetUseCase
import tv.chili.catalog.android.waitUntil
import tv.chili.services.data.configuration.Configuration

/** A showcase page and its rows of children, through SingleShowcaseViewModel. */
@RunWith(RobolectricTestRunner::class)
class SingleShowcaseViewModelTest {
    private val server = StandInServer()

    @After
    fun stop() = server.close()

    /**
     * Item JSON with a chosen type. extra is spliced in raw before the closing brace, so it must
     * start with a comma, as the banner's showcaseType does.
     */
    private fun item(id: String, type: String = "MOVIE", extra: String = "") =
        """{"id":"$id","type":"$type","catalogRedirectType":"$type","title":"Title $id"$extra}"""

    private fun viewModel(showcaseId: String): SingleShowcaseViewModel {
        val showcasesApi = server.api(ShowcasesApi::class.java)
        return SingleShowcaseViewModel(
            showcaseId,
            GetShowcaseUseCase(showcasesApi),
            GetShowcaseChildrenUseCase(showcasesApi),
            GetShowcaseVideoAssetUseCase(showcasesApi),
            Configuration(),
        )
    }

    @Test
    fun showcaseRowsCarryTheirFirstTwelveChildren() {
        // The showcase itself, followed by its three children: two plain rows and one BANNER.
        server.answer("/entertainment/api/v1/showcases/home") { 200 to item("home", "SHOWCASE") }
        server.answer("/entertainment/api/v1/showcases/home/child") {
            200 to "[${item("row-1", "SHOWCASE")},${item("row-2", "SHOWCASE")},${item("banner", "SHOWCASE", ",\"showcaseType\":\"BANNER\"")}]"
        }
        server.answer("/entertainment/api/v1/showcases/row-1/child") { 200 to "[${item("m1")},${item("m2")}]" }
        // row-2 and the banner both answer empty lists, so the test can tell how an empty row and
        // an empty banner are each treated.
        server.answer("/entertainment/api/v1/showcases/row-2/child") { 200 to "[]" }
        server.answer("/entertainment/api/v1/showcases/banner/child") { 200 to "[]" }

        val vm = viewModel("home")
        // Both live data values are filled asynchronously. Waiting on both avoids reading one
        // before the other is set.
        waitUntil { vm.childrenAggregatedLiveData.value != null && vm.detailsLiveData.value != null }
        assertEquals("Title home", vm.detailsLiveData.value!!.title)
        // an empty row goes, an empty banner stays, rows keep their order
        val rows = vm.childrenAggregatedLiveData.value!!
        // row-2 is dropped for having no children, while the banner stays despite having none. The
        // remaining rows follow the showcase's child order.
        assertEquals(listOf("row-1", "banner"), rows.map { it.first.id })
        assertEquals(listOf("m1", "m2"), rows[0].second.map { it.id })
        // Row children are fetched with limit=12 and no other parameter, since the whole path and
        // query are matched exactly.
        assertTrue(server.requests.contains("/entertainment/api/v1/showcases/row-1/child?limit=12"))
        // Building the aggregated rows leaves childrenLiveData untouched, so it stays null.
        assertNull(vm.childrenLiveData.value)
    }

    @Test
    fun childrenQuerySendsLimitOrderAndFiltersAndAnErrorGivesNoList() = runBlocking {
        server.answer("/entertainment/api/v1/showcases/s/child") { 200 to "[${item("m1")}]" }
        val useCase = GetShowcaseChildrenUseCase(server.api(ShowcasesApi::class.java))
        // The input is positional: showcase id, limit 50, order TITLE_ASC, two genres and one year
        // range.
        val children = useCase(
            GetShowcaseChildrenUseCase.Input(
                "s", 50, "TITLE_ASC",
                listOf(ShowcaseGenre("g1"), ShowcaseGenre("g2")), listOf(ShowcaseYearRange("1990"))
            )
        ).getOrThrow()
        assertEquals(listOf("m1"), children!!.map { it.id })
        // Parameters come in the order limit, orderBy, genre, year. Each genre and each year range
        // gets its own repeated parameter rather than a comma-joined list.
        assertEquals(
            "/entertainment/api/v1/showcases/s/child?limit=50&orderBy=TITLE_ASC&genre=g1&genre=g2&year=1990",
            server.requests.last()
        )

        server.answer("/entertainment/api/v1/showcases/s/child") { 500 to "{}" }
        // Only the id is given here, so the other inputs take their defaults. A 500 answer yields
        // a successful Result holding null, not a failure.
        assertNull(useCase(GetShowcaseChildrenUseCase.Input("s")).getOrThrow())
    }
}
