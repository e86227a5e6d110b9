/*
 * Runs each live-schedule use case against a Backend started per test instance with its
 * live-schedule.json data. The use cases reach it through the repository that LiveScheduleModule
 * wires with a plain OkHttpClient and the backend's URL. Paged results become plain lists through
 * the items helper, which submits the flow's data to an AsyncPagingDataDiffer on the main
 * dispatcher and pumps the Robolectric main looper until loading ends or fails. The paging source
 * is also driven directly with refresh and append parameters to check its keys. Expected dates are
 * offsets from today, and the backend is stopped after each test.
 */
package tv.chili.android.liveschedule.domain.usecases

import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend
import tv.chili.android.liveschedule.di.LiveScheduleModule
import tv.chili.android.liveschedule.domain.LiveContentsPagingDataSource
import tv.chili.android.liveschedule.domain.models.CalendarDirection
import tv.chili.android.liveschedule.domain.models.RailSubset
import tv.chili.android.liveschedule.domain.models.SortOption
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent

/** The live-schedule use cases against the backend stand-in (its live-schedule.json data set). */
@RunWith(RobolectricTestRunner::class)
class LiveScheduleUseCasesTest {
    /**
     * Each test instance starts its own backend, and the After method stops it.
     */
    private val backend = Backend.start()
    private val module = LiveScheduleModule()
    private val repository = module.provideLiveScheduleRepositoryContract(
        module.provideLiveScheduleApi(OkHttpClient(), backend.url)
    )
    /**
     * Read once per instance, and every expected day is built as an offset from it.
     */
    private val today = LocalDate.now()

    @After
    fun stop() = backend.stop()

    @Test
    fun calendarListsTheDaysWithMatchesFromAWeekAgo() {
        val days = LiveScheduleCalendarUseCase(repository)(
            LiveScheduleCalendarUseCase.Input(CalendarDirection.Future)
        ).items()
        // Only days with matches are listed: yesterday, today, the next two days and the fifth,
        // with the third and fourth days left out.
        assertEquals(listOf(-1, 0, 1, 2, 5).map { today.plusDays(it) }, days)

        val daysOfOneRail = LiveScheduleCalendarUseCase(repository)(
            LiveScheduleCalendarUseCase.Input(CalendarDirection.Future, tagGroupId = "season:103")
        ).items()
        // Narrowed to one tag group, only that group's two days remain.
        assertEquals(listOf(today.minusDays(1), today), daysOfOneRail)
    }

    @Test
    fun aRailsContentsComePageByPage() {
        val source = LiveContentsPagingDataSource(repository, today, SortOption.Time, tagGroupId = "season:101")
        // A refresh with no key and a load size of 1 yields one item and points the next page at
        // key 2.
        val first = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 1, false)) } as PagingSource.LoadResult.Page
        assertEquals(listOf("lc-1"), first.data.map { it.id })
        assertEquals(2, first.nextKey)
        // Appending with key 2 gives the second item and sets the previous key back to 1.
        val second = runBlocking { source.load(PagingSource.LoadParams.Append(2, 1, false)) } as PagingSource.LoadResult.Page
        assertEquals(listOf("lc-2"), second.data.map { it.id })
        assertEquals(1, second.prevKey)
        // Key 3 is past the end, so the page is empty and has no next key, which ends pagination.
        val last = runBlocking { source.load(PagingSource.LoadParams.Append(3, 1, false)) } as PagingSource.LoadResult.Page
        assertTrue(last.data.isEmpty())
        assertNull(last.nextKey)

        // through the use case, in one page of its size, earliest first
        val contents: List<LiveContent> = LiveScheduleRailContentsUseCase(repository)(
            LiveScheduleRailContentsUseCase.Input(today, SortOption.Time, "season:101")
        ).items()
        // Through the use case, the same two items come back together, ordered by time.
        assertEquals(listOf("lc-1", "lc-2"), contents.map { it.id })
        assertEquals("Club Cup 2026", contents.first().titleTemplate?.season)
    }

    @Test
    fun searchWithNoResultGivesNoRails() {
        // A query that matches nothing yields an empty rail list rather than an error, since items
        // would rethrow a refresh error.
        assertTrue(LiveScheduleSearchUseCase(repository)(LiveScheduleSearchUseCase.Input("zzz")).items().isEmpty())
        assertEquals(
            listOf("season:103"),
            LiveScheduleSearchUseCase(repository)(LiveScheduleSearchUseCase.Input("women")).items().map { it.tagGroupId }
        )
    }

    @Test
    fun topPicksAreTheSponsoredRailsAndTheOthersLeaveThemOut() {
        // Only the sponsored rail is a top pick.
        val topPicks = LiveScheduleTopPicksUseCase(repository)(LiveScheduleTopPicksUseCase.Input(today)).items()
        assertEquals(listOf("season:101"), topPicks.map { it.tagGroupId })

        // Excluding the sponsored and domestic subsets leaves only the remaining rail.
        val others = LiveScheduleRailsUseCase(repository)(
            LiveScheduleRailsUseCase.Input(today, excludeSubsets = listOf(RailSubset.Sponsored, RailSubset.Domestic))
        ).items()
        assertEquals(listOf("season:103"), others.map { it.tagGroupId })
    }

    @Test
    fun aRailsDetailIsAskedByKindAndTagGroupAndAnUnknownOneIsNone() = runBlocking {
        val detail = LiveScheduleRailDetailUseCase(repository)
        // a bare id or one of another kind is asked as one of the kind asked for
        assertEquals("National League", detail(LiveScheduleRailDetailUseCase.Input("102", "season")).first()?.title)
        // The kind given in the input wins over the id's own prefix, so team:102 is asked as a
        // season.
        assertEquals("National League", detail(LiveScheduleRailDetailUseCase.Input("team:102", "season")).first()?.title)
        assertEquals("Harbour City FC", detail(LiveScheduleRailDetailUseCase.Input("201", "team")).first()?.title)
        // An unknown id gives null rather than throwing.
        assertNull(detail(LiveScheduleRailDetailUseCase.Input("999", "season")).first())
        // with no kind the rail is of none
        assertNull(detail(LiveScheduleRailDetailUseCase.Input("102")).first())
    }

    /** The items a screen would show: the flow's first PagingData, loaded to its end on the main looper. */
    private fun <T : Any> Flow<PagingData<T>>.items(): List<T> {
        // The diff callback compares by equality and the update callback ignores every change,
        // since only the final snapshot is read.
        val differ = AsyncPagingDataDiffer(
            diffCallback = object : DiffUtil.ItemCallback<T>() {
                override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
                override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            },
            updateCallback = object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
        )
        // Holds the last combined load states reported; the listener writes it and the loop below
        // reads it.
        var states: CombinedLoadStates? = null
        differ.addLoadStateListener { states = it }
        // Collected on Dispatchers.Main, which Robolectric runs on the paused main looper, so the
        // loop must idle that looper for any loading to progress.
        val job = CoroutineScope(Dispatchers.Main).launch { collectLatest { differ.submitData(it) } }
        val deadline = System.currentTimeMillis() + 10_000
        // The wait ends on a refresh error or when append reports the end of pagination, which
        // happens after the source returns a page with no next key.
        while (states?.let { it.refresh is LoadState.Error || it.append.endOfPaginationReached } != true) {
            // Ten seconds at most, checked each round, so a stuck load fails with the last states
            // instead of hanging.
            check(System.currentTimeMillis() < deadline) { "no end of the paging data: $states" }
            shadowOf(Looper.getMainLooper()).idle()
            // Leaves time for network responses on other threads to post back to the main looper.
            Thread.sleep(10)
        }
        // Stops collecting before the result is read. A refresh error is rethrown so the test
        // fails with its cause.
        job.cancel()
        (states?.refresh as? LoadState.Error)?.let { throw it.error }
        // The snapshot holds the items loaded so far, which by this point is all of them.
        return differ.snapshot().items
    }
}
