/*
 * Runs the search paging source and the search-page view model against a local HTTP server whose
 * answers each test registers per path. The first test builds the repository through SearchModule,
 * wraps it in PagingDataSource and calls load directly with Refresh and Append parameters. It then
 * checks the items, the keys and the query string the server recorded. The second test builds
 * SearchPageViewModel on the same repository and steps the main looper by hand, so delayed
 * main-thread work runs only when the test idles it.
 */
package tv.chili.catalog.android.search

import android.os.Looper
import androidx.paging.PagingSource
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.chili.catalog.android.StandInServer
import tv.chili.catalog.android.services.retrofit.api.SearchApi
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

/** Search as you type pages through `api/v2/search` with the paging source SearchModule joins. */
@RunWith(RobolectricTestRunner::class)
class SearchPagingTest {
    private val server = StandInServer()

    @After
    fun stop() = server.close()

    /**
     * Minimal search result JSON with a title derived from the id; item("a") gives the title
     * "Title a".
     */
    private fun item(id: String) = """{"id":"$id","type":"MOVIE","catalogRedirectType":"MOVIE","title":"Title $id"}"""

    @Test
    fun pagesFollowTheOffsetUntilAShortPageAndAnErrorAnswerIsAnError() = runBlocking {
        // Picks the page by query string: any request containing after=0 gets two items, every
        // other request gets one. The query is asserted non-null, so a request without one would
        // fail inside the handler.
        server.answer("/api/v2/search") { query ->
            if ("after=0" in query!!) 200 to """{"results":[${item("a")},${item("b")}]}"""
            else 200 to """{"results":[${item("c")}]}"""
        }
        // "italy" is the search text; the last recorded request must later carry it as
        // query=italy.
        val source = PagingDataSource(SearchModule().provideSearchRemoteRepository(server.api(SearchApi::class.java)), "italy")

        // Refresh with a null key and a load size of 2. The cast fails the test if load returns an
        // Error instead of a Page.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page<Int, NewBrowsableItem>
        assertEquals(listOf("a", "b"), first.data.map { it.id })
        assertNull(first.prevKey)
        // The next key is 2, the offset just past the two items of the first page, and the Append
        // below uses it.
        assertEquals(2, first.nextKey)
        val second = source.load(PagingSource.LoadParams.Append(2, 2, false)) as PagingSource.LoadResult.Page<Int, NewBrowsableItem>
        assertEquals(listOf("c"), second.data.map { it.id })
        // One item against a load size of 2 is a short page, so paging ends with a null next key.
        assertNull(second.nextKey)
        assertTrue(server.requests.last(), server.requests.last().contains("query=italy") && server.requests.last().contains("after=2"))

        // Replacing the handler makes every later search answer 503, which load reports as a
        // LoadResult.Error rather than throwing.
        server.answer("/api/v2/search") { 503 to "{}" }
        assertTrue(source.load(PagingSource.LoadParams.Refresh(null, 2, false)) is PagingSource.LoadResult.Error)
    }

    @Test
    fun clearingTheTextBeforeItIsSearchedStopsTheSpinner() {
        val module = SearchModule()
        val vm = SearchPageViewModel(module.provideSearchUseCase(module.provideSearchRemoteRepository(server.api(SearchApi::class.java))))

        vm.searchItem("it")
        // Runs only what is already due on the main looper for the first text, without moving the
        // clock.
        shadowOf(Looper.getMainLooper()).idle()
        vm.searchItem("")
        // Moves the virtual clock two seconds so any delayed work for the cleared text has run
        // before isLoading is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertFalse(vm.isLoading.value)
    }
}
