/*
 * Checks search with filters through SearchViewModel and the SearchUseCase that ArchiveModule
 * builds over the archive, search and showcase APIs, all bound to a local HTTP server. The
 * view-model tests call searchInitial and then searchNext, polling with waitUntil until viewState
 * reaches SUCCESS or ERROR. They read the loaded items from result, keyed by item id. The use-case
 * test invokes the use case as a function and collects its flow into a list, so it sees every
 * status emitted. The server records requests in order, so assertions read the query string of the
 * first or last search.
 */
package tv.chili.catalog.android.search

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import tv.chili.catalog.android.StandInServer
import tv.chili.catalog.android.di.ArchiveModule
import tv.chili.catalog.android.search.usecase.SearchUseCase
import tv.chili.catalog.android.services.retrofit.api.ArchiveApi
import tv.chili.catalog.android.services.retrofit.api.SearchApi
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase
import tv.chili.catalog.android.waitUntil
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType
import tv.chili.services.data.optionsclient.CatalogueConfigurations
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.CatalogueConfiguration
import tv.core.klimt.entities.FilterEntity

/** Search with filters, its pages and its error answer, through SearchViewModel and SearchUseCase. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val server = StandInServer()

    @After
    fun stop() = server.close()

    private fun item(id: String) = """{"id":"$id","type":"MOVIE","catalogRedirectType":"MOVIE","title":"Title $id"}"""

    /**
     * Builds the use case the same way the module does; each API comes from the server, so
     * requests reach the handlers the test registered.
     */
    private fun searchUseCase(): SearchUseCase {
        val module = ArchiveModule()
        return module.provideSearchUseCase(
            module.provideArchiveRepositoryContract(
                server.api(ArchiveApi::class.java), server.api(SearchApi::class.java), server.api(ShowcasesApi::class.java)
            )
        )
    }

    @Test
    fun searchSendsTheChosenAndBaseFiltersAndPages() {
        // Offset 0 gets two items with total 3 and a next cursor of after=2. Any other offset gets
        // the last item and no next cursor.
        server.answer("/api/v2/search") { query ->
            if ("after=0" in query!!) 200 to """{"pagination":{"total":3,"count":2,"next":{"after":2}},"results":[${item("a")},${item("b")}]}"""
            else 200 to """{"pagination":{"total":3,"count":1},"results":[${item("c")}]}"""
        }
        // The "videos" page configuration supplies the base filter kind:video and the order
        // DATE_DESC. The view model is built with the same "videos" key, and the first request's
        // assertion shows both being sent.
        val configuration = Configuration(showcaseArchive = "archive-1").apply {
            cataloguePagesConfigurations = CatalogueConfigurations(
                mapOf("videos" to CatalogueConfiguration("showcase-v", false, null, "video", listOf("kind:video"), true, "DATE_DESC"))
            )
        }
        val vm = SearchViewModel("videos", searchUseCase(), GetShowcaseUseCase(server.api(ShowcasesApi::class.java)), configuration)
        val filters = listOf(FilterEntity("stage:final", "Final"), FilterEntity("team:it", "Italy"))

        vm.searchInitial(filters)
        waitUntil { vm.viewState.value.status == LiveDataResultStatusType.SUCCESS }
        // Comparing the key list checks both which items loaded and that they keep page order.
        assertEquals(listOf("a", "b"), vm.result.keys.toList())
        // total comes from the pagination block (3), not from the two items loaded so far.
        assertEquals(3, vm.viewState.value.data?.total)
        val first = server.requests.single { it.startsWith("/api/v2/search?") }
        // The chosen filters come first in the order given, followed by the configured base
        // filter, all joined by commas. The page size sent is 20.
        assertTrue(first, "filters=stage:final,team:it,kind:video" in first && "orderBy=DATE_DESC" in first && "limit=20" in first)

        // The same filters are passed again. The next request continues at the cursor after=2
        // taken from the first page's pagination.
        vm.searchNext(filters)
        // This waits on the new item rather than the status, because the status is already SUCCESS
        // from the first page.
        waitUntil { vm.result.containsKey("c") }
        assertEquals(listOf("a", "b", "c"), vm.result.keys.toList())
        assertTrue(server.requests.last().contains("after=2"))
    }

    @Test
    fun anErrorAnswerOrNoHostEndsInAnError() = runBlocking {
        server.answer("/api/v2/search") { 500 to """{"key":"GENERIC_ERROR"}""" }
        // toList collects the flow until it completes, so the list holds every status emitted;
        // here that is a single ERROR with nothing before it.
        val answered = searchUseCase()(SearchUseCase.Input(filters = "x", after = 0)).toList()
        assertEquals(listOf(LiveDataResultStatusType.ERROR), answered.map { it.status })

        // After closing, requests reach no server. The connection failure still comes out as one
        // ERROR status instead of a thrown exception.
        server.close()
        val unreachable = searchUseCase()(SearchUseCase.Input(after = 0)).toList()
        assertEquals(listOf(LiveDataResultStatusType.ERROR), unreachable.map { it.status })
    }

    @Test
    fun aFailedFirstPageEndsInAnErrorState() {
        server.answer("/api/v2/search") { 500 to """{"key":"GENERIC_ERROR"}""" }
        val vm = SearchViewModel("videos", searchUseCase(), GetShowcaseUseCase(server.api(ShowcasesApi::class.java)), Configuration())

        vm.searchInitial()
        // A failed first page must move viewState to ERROR. The test ends once waitUntil sees that
        // status.
        waitUntil { vm.viewState.value.status == LiveDataResultStatusType.ERROR }
    }

    @Test
    fun aFailedNextPageEndsInAnErrorState() {
        // The first page succeeds with a next cursor, so searchNext has a page to ask for. The
        // follow-up request answers 500.
        server.answer("/api/v2/search") { query ->
            if ("after=0" in query!!) 200 to """{"pagination":{"total":3,"count":2,"next":{"after":2}},"results":[${item("a")},${item("b")}]}"""
            else 500 to """{"key":"GENERIC_ERROR"}"""
        }
        val vm = SearchViewModel("videos", searchUseCase(), GetShowcaseUseCase(server.api(ShowcasesApi::class.java)), Configuration())

        vm.searchInitial()
        // Waiting for SUCCESS first makes sure the next-page call starts from a loaded first page.
        waitUntil { vm.viewState.value.status == LiveDataResultStatusType.SUCCESS }
        vm.searchNext()
        waitUntil { vm.viewState.value.status == LiveDataResultStatusType.ERROR }
    }
}
