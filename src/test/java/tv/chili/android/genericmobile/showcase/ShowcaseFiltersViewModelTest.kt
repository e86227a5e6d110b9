/*
 * Exercises ShowcaseFiltersViewModel three ways: the sort options it publishes for a showcase
 * type, the year ranges it offers once one is chosen, and the request it makes for the chosen
 * genres. The first two tests use a dynamic-proxy ShowcaseRepository that answers only
 * loadShowcaseYearsAsync and raises an error on any other call. The third goes through
 * ShowcaseDatasource over a Volley queue whose network records each URL and answers an empty JSON
 * array. Year ranges load asynchronously, so the tests wait until the years LiveData reports
 * SUCCESS.
 */
package tv.chili.android.genericmobile.showcase

import com.android.volley.ExecutorDelivery
import com.android.volley.Network
import com.android.volley.NetworkResponse
import com.android.volley.RequestQueue
import com.android.volley.toolbox.NoCache
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.android.genericmobile.R
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.catalog.android.repositories.ShowcaseDatasource
import tv.chili.catalog.android.repositories.ShowcaseRepository
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseGenresCoroutine
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseYearsCoroutine
import tv.chili.catalog.android.waitUntil
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType
import tv.chili.services.data.configuration.Configuration

/** The showcase filters' rules: sort options by showcase type, and chosen year ranges not offered again. */
@RunWith(RobolectricTestRunner::class)
class ShowcaseFiltersViewModelTest {
    /**
     * Two ranges whose id and label are the same string, so the offered list can be matched by id.
     */
    private val ranges = listOf(ShowcaseYearRange("1990s", "1990s"), ShowcaseYearRange("2000s", "2000s"))

    /** A showcase repository that knows only its year ranges. */
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ShowcaseRepository::class.java)) { _, method, _ ->
        if (method.name == "loadShowcaseYearsAsync") ranges else error("not called: ${method.name}")
    } as ShowcaseRepository

    /**
     * Built from the proxy repository with the main and IO dispatchers. JUnit creates a fresh test
     * instance for each test, so state set in one test does not reach another.
     */
    private val viewModel = ShowcaseFiltersViewModel(
        Dispatchers.Main, Dispatchers.IO, GetShowcaseGenresCoroutine(repository), GetShowcaseYearsCoroutine(repository)
    )

    @Test
    fun releaseDateSortIsOfferedForCinemaOnly() {
        // Setting the type alone republishes the sort list, and the value is read right after with
        // no wait.
        viewModel.showcaseType = "CINEMA"
        val cinema = viewModel.showcaseSortFiltersLiveData.value!!
        assertEquals(R.string.showcase_cinema_sort_filter_default, cinema.first().titleResourceId)
        // Cinema adds the two release-date sorts at the end, seven options in all against five for
        // TVOD.
        assertEquals(listOf("EDITORIAL", "TITLE_ASC", "TITLE_DESC", "PRICE_ASC", "PRICE_DESC", "RELEASE_DATE_ASC", "RELEASE_DATE_DESC"), cinema.map { it.id })

        viewModel.showcaseType = "TVOD"
        assertEquals(listOf("EDITORIAL", "TITLE_ASC", "TITLE_DESC", "PRICE_ASC", "PRICE_DESC"), viewModel.showcaseSortFiltersLiveData.value!!.map { it.id })
    }

    @Test
    fun aChosenYearRangeIsNotOfferedAgainAndClearingKeepsTheSort() {
        viewModel.showcaseId = "films"
        // The first range is already chosen, with a title sort and no genres.
        viewModel.selectedFiltersLiveData.value = ShowcaseFilterFragment.ShowcaseSelectedFilters("TITLE_ASC", emptyList(), listOf(ranges[0]))

        viewModel.getShowcaseYearsRanges()
        waitUntil { viewModel.showcaseYearsLiveData.value?.status == LiveDataResultStatusType.SUCCESS }
        val offered = viewModel.showcaseYearsLiveData.value!!.data!!
        // Each offered range carries an available flag: false for the chosen 1990s range and true
        // for the other.
        assertEquals(listOf("1990s" to false, "2000s" to true), offered.map { it.year.id to it.available })

        // Clearing keeps the sort and empties both the genres and the years, in the selected and
        // the applied filters alike.
        viewModel.clearGenreFilters()
        val cleared = ShowcaseFilterFragment.ShowcaseSelectedFilters("TITLE_ASC", emptyList(), emptyList())
        assertEquals(cleared, viewModel.selectedFiltersLiveData.value)
        assertEquals(cleared, viewModel.appliedFiltersLiveData.value)
    }

    @Test
    fun yearRangesAreAskedForTheChosenGenres() {
        val urls = CopyOnWriteArrayList<String>()
        // One network thread. The network function records the URL and returns 200 with an empty
        // array, and the delivery runs callbacks on the thread that posts them.
        val queue = RequestQueue(NoCache(), Network { urls += it.url; NetworkResponse(200, "[]".toByteArray(), false, 0L, emptyList()) },
            1, ExecutorDelivery(Executor { it.run() }))
        queue.start()
        val datasource = ShowcaseDatasource(RuntimeEnvironment.getApplication(), queue)
        // The recorded URL shows the datasource appending the showcase path and the genre as a
        // query parameter to this base.
        datasource.setConfiguration(Configuration().apply { androidChiliApiBaseUrl = "http://127.0.0.1/" })
        val filters = ShowcaseFiltersViewModel(Dispatchers.Main, Dispatchers.IO, GetShowcaseGenresCoroutine(datasource), GetShowcaseYearsCoroutine(datasource))
        filters.showcaseId = "films"
        filters.selectedFiltersLiveData.value = ShowcaseFilterFragment.ShowcaseSelectedFilters("EDITORIAL", listOf(ShowcaseGenre("drama")), emptyList())

        filters.getShowcaseYearsRanges()
        waitUntil { filters.showcaseYearsLiveData.value?.status == LiveDataResultStatusType.SUCCESS }
        // The queue is stopped only after the result arrived, so the request has already been
        // recorded.
        queue.stop()

        // Exactly one request is made, for the films showcase's years filtered by the drama genre.
        assertEquals(listOf("http://127.0.0.1/entertainment/api/v1/showcases/films/years?genre=drama"), urls)
    }
}
