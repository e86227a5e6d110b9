/*
 * Checks SingleShowcaseViewModel.loadDetails against a local HTTP server. A single load is
 * expected to fill detailsLiveData from the showcase path and videoAssetLiveData from a separate
 * video-asset path. A failed request is expected to set errorEvent to true instead. Results arrive
 * off the test thread, so the assertions wait first.
 */
package tv.chili.android.apps.singleshowcase

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.catalog.android.StandInServer
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseVideoAssetUseCase
import tv.chili.catalog.android.waitUntil

/** The shared single-showcase view model over the catalog's showcase use cases and a local stand-in of the catalogue host. */
@RunWith(RobolectricTestRunner::class)
class SingleShowcaseViewModelTest {

    private val server = StandInServer()
    private val showcases = server.api(ShowcasesApi::class.java)
    private val viewModel = SingleShowcaseViewModel(
        GetShowcaseUseCase(showcases), GetShowcaseChildrenUseCase(showcases), GetShowcaseVideoAssetUseCase(showcases))

    @After
    fun close() = server.close()

    @Test
    fun aShowcaseComesWithItsFirstTrailerOrExtra() {
        server.answer("/entertainment/api/v1/showcases/sc-1") { 200 to """{"id":"sc-1","title":"Finals"}""" }
        // Video assets come from a path outside the showcase API. The list holds MAIN, then EXTRA,
        // then TRAILER.
        server.answer("/flux-capacitor/api/v1/videoasset") {
            200 to """[{"id":"va-main","type":"MAIN"},{"id":"va-extra","type":"EXTRA"},{"id":"va-trailer","type":"TRAILER"}]"""
        }

        viewModel.loadDetails("sc-1")

        waitUntil { viewModel.detailsLiveData.value != null && viewModel.videoAssetLiveData.value != null }
        assertEquals("Finals", viewModel.detailsLiveData.value!!.title)
        // The expected pick is the first TRAILER or EXTRA in list order: MAIN is skipped and EXTRA
        // comes before TRAILER.
        assertEquals("va-extra", viewModel.videoAssetLiveData.value!!.id)
        assertNull(viewModel.errorEvent.value)
    }

    @Test
    fun anUnreachableCatalogueRaisesTheErrorEvent() {
        // The server is closed before the load, so the request cannot connect.
        server.close()

        viewModel.loadDetails("sc-2")

        waitUntil { viewModel.errorEvent.value != null }
        assertEquals(true, viewModel.errorEvent.value)
        // When the load fails, no details are published.
        assertNull(viewModel.detailsLiveData.value)
    }
}
