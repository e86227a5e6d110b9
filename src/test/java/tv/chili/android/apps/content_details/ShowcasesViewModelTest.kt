/*
 * Runs ShowcasesViewModel against a local HTTP server that answers registered paths with fixed
 * status codes and bodies. getShowcase publishes its result in the showcase LiveData.
 * getChildrenOf fills the children map keyed by row id. Both loads run off the test thread, so
 * each assertion first waits with waitUntil.
 */
package tv.chili.android.apps.content_details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.catalog.android.StandInServer
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase
import tv.chili.catalog.android.waitUntil
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.services.data.configuration.Configuration

/** The shared showcases view model: a showcase the catalogue does not give is an error; only rows with children are kept. */
@RunWith(RobolectricTestRunner::class)
class ShowcasesViewModelTest {

    private val server = StandInServer()
    /**
     * Both use cases share one ShowcasesApi built against the local server.
     */
    private val showcases = server.api(ShowcasesApi::class.java)
    private val viewModel = ShowcasesViewModel(GetShowcaseUseCase(showcases), GetShowcaseChildrenUseCase(showcases))

    @After
    fun close() = server.close()

    @Test
    fun aShowcaseIsLoadedAndOneTheCatalogueRefusesIsAnError() {
        server.answer("/entertainment/api/v1/showcases/sc-1") { 200 to """{"id":"sc-1","title":"Finals"}""" }
        // A 404 answer is expected to surface as a result whose status is ERROR, not as a thrown
        // exception.
        server.answer("/entertainment/api/v1/showcases/sc-2") { 404 to """{"error":"unknown"}""" }

        viewModel.getShowcase(Configuration(), "sc-1")
        waitUntil { viewModel.showcase.value != null }
        // The title comes from the 200 answer's JSON body.
        assertEquals("Finals", viewModel.showcase.value!!.data!!.title)

        // Clearing the value first makes the next wait observe the second load instead of
        // returning at once on the first result.
        viewModel.showcase.value = null
        viewModel.getShowcase(Configuration(), "sc-2")
        waitUntil { viewModel.showcase.value != null }
        assertEquals(LiveDataResultStatusType.ERROR, viewModel.showcase.value!!.status)
    }

    @Test
    fun onlyRowsWithChildrenAreKept() {
        server.answer("/entertainment/api/v1/showcases/row-1/child") { 200 to """[{"id":"c-1","title":"One"}]""" }
        server.answer("/entertainment/api/v1/showcases/row-2/child") { 200 to "[]" }

        // row-2 is asked for first; its empty array must leave no entry in the map.
        viewModel.getChildrenOf(Configuration(), NewBrowsableItem(id = "row-2", type = "SHOWCASE", catalogRedirectType = "SHOWCASE"))
        viewModel.getChildrenOf(Configuration(), NewBrowsableItem(id = "row-1", type = "SHOWCASE", catalogRedirectType = "SHOWCASE"))

        // The wait ends when no child job of viewModelScope is still active, that is, when both
        // loads have finished. Only then is the children map complete.
        waitUntil { viewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } }
        assertEquals(listOf("c-1"), viewModel.children["row-1"]!!.map { it.id })
        assertFalse(viewModel.children.containsKey("row-2"))
    }
}
