/*
 * Runs the catalogue features against the local Backend and the data set it serves. Each Retrofit
 * API is created through ApiBuilder with a plain OkHttpClient aimed at the backend URL. The
 * showcase test reads SingleShowcaseViewModel's LiveData and calls GetShowcaseChildrenUseCase
 * directly. The filter test wires CatalogueViewModel from ArchiveModule's providers and steps it
 * through kinds, counts, toggles, search and clearing. The content test calls the detail, children
 * and bundle use cases. Results arrive from background calls, so each check first waits with
 * waitUntil, which pumps the main looper.
 */
package tv.chili.catalog.android

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.Backend
import tv.chili.catalog.android.archive.ui.CatalogueViewModel
import tv.chili.catalog.android.archive.usecase.ClearFiltersUseCase
import tv.chili.catalog.android.archive.usecase.SortFiltersUseCase
import tv.chili.catalog.android.archive.usecase.ToggleFilterUseCase
import tv.chili.catalog.android.archive.usecase.UpdateFiltersUseCase
import tv.chili.catalog.android.di.ArchiveModule
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi
import tv.chili.catalog.android.services.retrofit.api.MorpheusApi
import tv.chili.catalog.android.services.retrofit.api.SearchApi
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.catalog.android.services.retrofit.usecases.ContentDetailsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentDetailsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseVideoAssetUseCase
import tv.chili.catalog.android.singleshowcase.SingleShowcaseViewModel
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.utils.ApiBuilder
import tv.core.klimt.entities.FilterEntity

/** The catalogue jobs through the catalog's view models and use cases against the backend stand-in and its data set. */
@RunWith(RobolectricTestRunner::class)
class CatalogBackendTest {
    /**
     * A new Backend per test instance, stopped after each test, so every test talks to its own
     * server.
     */
    private val backend = Backend.start()

    @After
    fun stop() = backend.stop()

    /**
     * The Class argument selects the Retrofit interface. Every API created in a test shares
     * backend.url.
     */
    private fun <T> api(service: Class<T>): T = ApiBuilder.createService(backend.url, service, OkHttpClient())

    @Test
    fun homeRowsAndShowcaseChildrenAreCutOrderedAndNarrowed() = runBlocking {
        val showcases = api(ShowcasesApi::class.java)
        val vm = SingleShowcaseViewModel(
            "home", GetShowcaseUseCase(showcases), GetShowcaseChildrenUseCase(showcases),
            GetShowcaseVideoAssetUseCase(showcases), Configuration(),
        )
        // Waits for both values because the view model fills them separately, and either one may
        // arrive first.
        waitUntil { vm.childrenAggregatedLiveData.value != null && vm.detailsLiveData.value != null }
        // the empty row goes; the others keep their order and their children
        val rows = vm.childrenAggregatedLiveData.value!!
        assertEquals(listOf("row-latest", "row-documentaries"), rows.map { it.first.id })
        assertEquals(listOf("c-final", "c-goals", "c-semi", "c-next-final"), rows[0].second.map { it.id })

        val children = GetShowcaseChildrenUseCase(showcases)
        // Local suspend helper: getOrThrow rethrows a failed result, and !! turns a null list into
        // a failure. It is used only where a list is expected.
        suspend fun ids(input: GetShowcaseChildrenUseCase.Input) = children(input).getOrThrow()!!.map { it.id }
        // Limit 2 cuts the sorted list, so title ascending and release date descending give
        // different first pairs from the same archive showcase.
        assertEquals(listOf("c-series", "c-doc"), ids(GetShowcaseChildrenUseCase.Input("archive", 2, "TITLE_ASC")))
        assertEquals(listOf("c-series", "c-goals"), ids(GetShowcaseChildrenUseCase.Input("archive", 2, "RELEASE_DATE_DESC")))
        // The genre and year filters are given no limit, so every match comes back. The year range
        // is a single string holding both bounds.
        assertEquals(listOf("c-final", "c-semi"), ids(GetShowcaseChildrenUseCase.Input("archive", genres = listOf(ShowcaseGenre("g-match")))))
        assertEquals(listOf("c-final", "c-goals", "c-doc"),
            ids(GetShowcaseChildrenUseCase.Input("archive", years = listOf(ShowcaseYearRange("2019-2022")))))
        // an unknown showcase: the host answers 404, no list
        assertNull(children(GetShowcaseChildrenUseCase.Input("nowhere")).getOrThrow())
    }

    @Test
    fun catalogueFiltersAreCountedNarrowedAndReset() {
        val module = ArchiveModule()
        val showcases = api(ShowcasesApi::class.java)
        val repository = module.provideArchiveRepositoryContract(
            module.provideArchiveApi(OkHttpClient(), backend.url), api(SearchApi::class.java), showcases
        )
        // The Configuration names the archive showcase, which the view model reads when no filter
        // is chosen.
        val vm = CatalogueViewModel(
            "archive", RuntimeEnvironment.getApplication(), Dispatchers.Main,
            module.provideGetFiltersByKindUseCase(repository, module.provideArchiveLocalRepository()),
            module.provideGetFiltersByTagGroupUseCase(repository, module.provideArchiveLocalRepository()),
            module.provideGetKindsUseCase(repository), module.provideSearchCountUseCase(repository),
            module.provideConvertDataUseCase(), ToggleFilterUseCase(), UpdateFiltersUseCase(), ClearFiltersUseCase(),
            SortFiltersUseCase(), GetShowcaseChildrenUseCase(showcases), module.provideSearchUseCase(repository),
            GetShowcaseUseCase(showcases), Configuration(showcaseArchive = "archive"),
        )
        // Kinds load as soon as the view model is built. No call is made before this wait.
        waitUntil { vm.kinds.value.isNotEmpty() }
        assertEquals(listOf("Tournaments", "Teams", "Video type"), vm.kinds.value.map { it.label })

        // each team counts the contents it is on
        vm.getFilters("teams")
        waitUntil { vm.filters.value?.get("teams")?.size == 3 }
        assertEquals(mapOf("teams:north" to 4, "teams:south" to 3, "teams:east" to 2),
            vm.filters.value!!.getValue("teams").associate { it.id to it.contentsCount })

        // two teams widen the result (the upcoming final is left out of the count) ...
        vm.toggleFilter("teams", "teams:east")
        vm.toggleFilter("teams", "teams:north")
        // The count is requested only after both selections are visible in filters. Requesting it
        // earlier could count an older selection.
        waitUntil { vm.filters.value!!.getValue("teams").count { it.selected } == 2 }
        vm.getTotalCount()
        waitUntil { vm.count.value != null }
        assertEquals(4, vm.count.value)

        // ... and narrow the other kinds' counts
        vm.getFilters("tournaments")
        waitUntil { vm.filters.value?.get("tournaments") != null }
        // These counts are taken with the two teams still selected, and 3 + 1 gives the 4 counted
        // above.
        assertEquals(mapOf("tournaments:cup-2022" to 3, "tournaments:cup-2018" to 1),
            vm.filters.value!!.getValue("tournaments").associate { it.id to it.contentsCount })

        // the search pages through what the filters leave
        val chosen = listOf(FilterEntity("teams:east", "East"), FilterEntity("tournaments:cup-2018", "Cup 2018"))
        vm.searchInitial(chosen)
        // Waits for exactly one key, since East within Cup 2018 leaves only c-semi. A null next
        // means no further page.
        waitUntil { vm.result.value?.keys == setOf("c-semi") }
        assertNull(vm.viewState.value.data?.next)

        vm.clearAll()
        waitUntil { vm.filters.value!!.values.flatten().none { it.selected } }
        // The wait below compares the count with 16 rather than checking for non-null, because
        // count still holds the 4 from the earlier call.
        vm.getTotalCount()
        // the whole catalogue: its eight contents and the live schedule's eight matches
        waitUntil { vm.count.value == 16 }
    }

    @Test
    fun contentPageLoadsDetailsEpisodesAndBundleAndAnUnknownContentHasNone() = runBlocking {
        val contents = api(ContentDetailsApi::class.java)
        // The use case is invoked as a function with its Input. The !! asserts that a known
        // content yields a non-null result.
        val details = GetContentDetailsUseCase(contents)(GetContentDetailsUseCase.Input("c-series")).getOrThrow()!!
        assertEquals("A Cup Story", details.title)
        assertEquals("SEASON", details.type)
        assertEquals(2, details.childCount)
        // The children call takes the parent's type, SEASON, as read from the details above.
        val episodes = GetContentChildrenUseCase(contents)(GetContentChildrenUseCase.Input("c-series", "SEASON"))!!
        assertEquals(listOf("Episode 1: North", "Episode 2: South"), episodes.map { it.title })

        // An unknown id yields null rather than an error, the same as the unknown showcase in the
        // first test.
        assertNull(GetContentDetailsUseCase(contents)(GetContentDetailsUseCase.Input("c-missing")).getOrThrow())

        // the page's bundle: a free content plays its assets, a paid one answers unpaid
        val bundles = ContentDetailsUseCase(contents, api(MorpheusApi::class.java))
        val free = bundles.getContent("c-final", "IT").getOrThrow()!!.body()!!
        assertEquals(true, free.streamingRights.playable)
        assertEquals(listOf("FREE"), free.infoButtons?.buttons?.map { it.code })
        // contentDuration is a static helper that reads the bundle, and its expected value is
        // compared as a Long.
        assertEquals(5400000L, ContentBundle.contentDuration(free))
        val paid = bundles.getContent("c-doc", "IT").getOrThrow()!!.body()!!
        assertEquals(false, paid.streamingRights.playable)
        assertEquals(listOf("BUY"), paid.infoButtons?.buttons?.map { it.code })
    }
}
