/*
 * Saves a three-level library in memory and asks DownloadRequestValidatorCase to store a request
 * for the bottom item. The levels are a series, a season with the series as parent and an episode
 * with the season as parent. The stored request is read back both from the use case's result and
 * through the datasource. A second call for the same item with another quality checks that the
 * first request is kept as it was.
 */
package tv.chili.userdata.android.download.producer.interactors

import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.userdata.android.database.UserDataDatabase
import tv.chili.userdata.android.download.repository.DownloadRequestDatasource
import tv.chili.userdata.android.library.LibraryDatasource
import tv.chili.userdata.android.library.LibraryModel
import tv.chili.userdata.android.library.LibraryParentModel

/** The request the producer stores for a download asked of a library item. */
@RunWith(RobolectricTestRunner::class)
class DownloadRequestValidatorCaseTest {

    private lateinit var database: UserDataDatabase

    @Before
    fun open() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserDataDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = database.close()

    private fun library(id: String, title: String, parent: String? = null) = LibraryModel().apply {
        this.id = id
        // The catalogue id is "c-" plus the id, so "episode" gets "c-episode", the value the input
        // passes.
        this.catalogId = "c-$id"
        this.title = title
        this.validity = "EST"
        // A given parent becomes a single parent at position 1; without one, parents stays null.
        this.parents = parent?.let { listOf(LibraryParentModel(it, 1)) }
    }

    @Test
    fun `a chapter's request is filed under its series and season, once per library item`() {
        LibraryDatasource(database.libraryDao()).saveAndReturnExpired(listOf(
            library("series", "The series"), library("season", "Season 1", "series"), library("episode", "Episode 1", "season")
        )).blockingGet()
        val requests = DownloadRequestDatasource(database.downloadRequestDao())
        val validator = DownloadRequestValidatorCase(requests, LibraryDatasource(database.libraryDao()))
        val input = DownloadRequestValidatorCase.DownloadRequestValidatorCaseInput(
            "episode", "HD", "IT", null, "CHAPTER", "season", "c-episode", "Episode 1"
        )

        val stored = validator.buildUseCaseObservable(input).blockingGet()

        assertEquals(11, stored.requestStatus)
        assertEquals("episode", stored.libraryID)
        assertEquals("HD", stored.playerQuality)
        // The title is the series' own, not "Episode 1": the request is filed under the season's
        // parent.
        assertEquals("The series", stored.downloadTitle)
        assertEquals("series", stored.parentId)
        assertEquals("season", stored.seasonId)
        assertEquals("episode", requests.findRequestByLibraryIDSync("episode")!!.libraryID)

        val again = validator.buildUseCaseObservable(DownloadRequestValidatorCase.DownloadRequestValidatorCaseInput(
            "episode", "SD", "IT", null, "CHAPTER", "season", "c-episode", "Episode 1"
        )).blockingGet()
        // Same id, and the first call's "HD" although "SD" was asked: the stored request is
        // returned, not replaced.
        assertEquals(stored.id, again.id)
        assertEquals("HD", again.playerQuality)
    }
}
