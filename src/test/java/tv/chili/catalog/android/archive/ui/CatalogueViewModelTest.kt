/*
 * Drives CatalogueViewModel against a local StandInServer whose answers each test scripts per
 * path, so both the requests and the JSON they receive are under the test's control. viewModel()
 * builds the repository and the filter use cases from ArchiveModule, and the showcase use cases
 * from the same server. Every step then waits with waitUntil for the state the view model
 * publishes. The tests also assert on the recorded request strings, to confirm query parameters
 * such as aggregate, excludeFutureDates, the filters and the paging cursor.
 */
package tv.chili.catalog.android.archive.ui

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.catalog.android.StandInServer
import tv.chili.catalog.android.archive.usecase.ClearFiltersUseCase
import tv.chili.catalog.android.archive.usecase.SortFiltersUseCase
import tv.chili.catalog.android.archive.usecase.ToggleFilterUseCase
import tv.chili.catalog.android.archive.usecase.UpdateFiltersUseCase
import tv.chili.catalog.android.di.ArchiveModule
import tv.chili.catalog.android.services.retrofit.api.SearchApi
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase
import tv.chili.catalog.android.waitUntil
import tv.chili.services.data.configuration.Configuration
import tv.core.klimt.entities.FilterEntity

/** The catalogue with filters, through CatalogueViewModel and the use cases ArchiveModule joins. */
@RunWith(RobolectricTestRunner::class)
class CatalogueViewModelTest {
    /**
     * Created per test instance and closed after each test, so scripted answers and recorded
     * requests never carry over from one test to the next.
     */
    private val server = StandInServer()

    @After
    fun stop() = server.close()

    /**
     * Minimal content JSON. Only the id is read back, as a key of the result map.
     */
    private fun item(id: String) = """{"id":"$id","type":"MOVIE","catalogRedirectType":"MOVIE","title":"Title $id"}"""

    private fun viewModel(): CatalogueViewModel {
        val module = ArchiveModule()
        val showcasesApi = server.api(ShowcasesApi::class.java)
        val repository = module.provideArchiveRepositoryContract(
            module.provideArchiveApi(okhttp3.OkHttpClient(), server.baseUrl),
            server.api(SearchApi::class.java),
            showcasesApi
        )
        return CatalogueViewModel(
            "archive",
            RuntimeEnvironment.getApplication(),
            Dispatchers.Main,
            module.provideGetFiltersByKindUseCase(repository, module.provideArchiveLocalRepository()),
            module.provideGetFiltersByTagGroupUseCase(repository, module.provideArchiveLocalRepository()),
            module.provideGetKindsUseCase(repository),
            module.provideSearchCountUseCase(repository),
            module.provideConvertDataUseCase(),
            ToggleFilterUseCase(),
            UpdateFiltersUseCase(),
            ClearFiltersUseCase(),
            SortFiltersUseCase(),
            GetShowcaseChildrenUseCase(showcasesApi),
            module.provideSearchUseCase(repository),
            GetShowcaseUseCase(showcasesApi),
            Configuration(showcaseArchive = "archive-1"),
        )
    }

    @Test
    fun filtersAreSelectedCountedAndReset() {
        // Answers must be registered before viewModel() is called, because the view model asks for
        // kinds as soon as it is built.
        server.answer("/api/v2/kinds") { 200 to """[{"kindName":"tournaments","label":"Tournaments","isSearchable":true}]""" }
        server.answer("/api/v2/kinds/tournaments/tags") {
            200 to """[{"id":"t1","name":"qatar","label":"Qatar","count":5,"hits":["c1"]},
                      {"id":"t2","name":"russia","label":"Russia","count":2}]"""
        }
        // Answers 2 when the query contains t2 and 7 otherwise, so the later count of 2 proves
        // that the toggled filter reached the request.
        server.answer("/api/v2/search/count") { query -> 200 to """{"totalCount":${if (query!!.contains("t2")) 2 else 7}}""" }
        val vm = viewModel()
        waitUntil { vm.kinds.value.isNotEmpty() }
        assertEquals("Tournaments", vm.kinds.value.single().label)

        vm.getFilters("tournaments")
        waitUntil { vm.filters.value?.get("tournaments")?.size == 2 }
        val loaded = vm.filters.value!!.getValue("tournaments")
        // The JSON count of 5 becomes the third constructor argument, and t1's hits list becomes
        // sourceIds.
        assertEquals(FilterEntity("t1", "Qatar", 5, "qatar", sourceIds = listOf("c1")), loaded[0])
        assertTrue(server.requests.any { it.startsWith("/api/v2/kinds/tournaments/tags?") && "aggregate=true" in it })

        vm.toggleFilter("tournaments", "t2")
        waitUntil { vm.filters.value!!.getValue("tournaments").any { it.selected } }
        // Sorting after the toggle moves the selected t2 ahead of t1, which is why the wait is for
        // the first entry to be selected.
        vm.sortFilters("tournaments")
        waitUntil { vm.filters.value!!.getValue("tournaments").first().selected }
        assertEquals("t2", vm.filters.value!!.getValue("tournaments").first().id)

        vm.getTotalCount()
        waitUntil { vm.count.value != null }
        assertEquals(2, vm.count.value)
        assertTrue(server.requests.any { it.startsWith("/api/v2/search/count?filters=t2,") && "excludeFutureDates=true" in it })

        vm.clearAll()
        waitUntil { vm.filters.value!!.getValue("tournaments").none { it.selected } }
        assertFalse(vm.filters.value!!.getValue("tournaments").any { it.selected })
    }

    @Test
    fun resultsPageThroughTheSearchAndStopWithoutNext() {
        server.answer("/api/v2/kinds") { 200 to "[]" }
        server.answer("/entertainment/api/v1/showcases/archive-1/child") { 200 to "[${item("s1")},${item("s2")}]" }
        // Paging depends on the after parameter: after=0 yields a and b with a next cursor of 2,
        // and any other query yields c with no next.
        server.answer("/api/v2/search") { query ->
            if ("after=0" in query!!) 200 to """{"pagination":{"total":3,"count":2,"next":{"after":2}},"results":[${item("a")},${item("b")}]}"""
            else 200 to """{"pagination":{"total":3,"count":1},"results":[${item("c")}]}"""
        }
        val vm = viewModel()

        // no filter chosen: the archive showcase's children, one page
        vm.searchInitial()
        waitUntil { vm.result.value != null }
        assertEquals(listOf("s1", "s2"), vm.result.value!!.keys.toList())
        // With no filter, the view model reads the configured showcase's children with limit 20
        // instead of calling the search, and it sets no next cursor.
        assertTrue(server.requests.any { it == "/entertainment/api/v1/showcases/archive-1/child?limit=20" })
        assertEquals(null, vm.viewState.value.data?.next)

        // a filter chosen: the search, paged by its cursor
        val filter = listOf(FilterEntity("t1", "Qatar"))
        vm.searchInitial(filter)
        // Waits for a key from the search page, because result still holds s1 and s2 from the
        // previous call.
        waitUntil { vm.result.value!!.containsKey("a") }
        assertEquals(2, vm.viewState.value.data?.next?.after)
        // searchNext takes the same filters again and is expected to send after=2 from the stored
        // cursor, appending c to the existing a and b.
        vm.searchNext(filter)
        waitUntil { vm.result.value!!.containsKey("c") }
        assertEquals(listOf("a", "b", "c"), vm.result.value!!.keys.toList())
        assertTrue(server.requests.any { it.startsWith("/api/v2/search?") && "after=2" in it && "filters=t1," in it })
        assertEquals(null, vm.viewState.value.data?.next)
    }
}
