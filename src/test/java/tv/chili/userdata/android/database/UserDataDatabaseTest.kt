/*
 * Builds the user-data Room database in memory before each test and closes it after. The tests
 * drive the library, download-request and bookmark datasources against it and read the rows back
 * through the DAOs or raw SQL. One test instead opens the app's process-wide database through
 * getDatabase. It checks that the same instance comes back and that the schema opens. The library
 * helper gives every item an "EST" validity and the title "Title " plus its id.
 */
package tv.chili.userdata.android.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.userdata.android.bookmark.Bookmark
import tv.chili.userdata.android.bookmark.BookmarkDatasource
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.repository.DownloadRequestDatasource
import tv.chili.userdata.android.library.LibraryDatasource
import tv.chili.userdata.android.library.LibraryModel
import tv.chili.userdata.android.library.LibraryParentModel

@RunWith(RobolectricTestRunner::class)
class UserDataDatabaseTest {

    private lateinit var database: UserDataDatabase

    @Before
    fun open() {
        // allowMainThreadQueries lets the synchronous DAO calls and blockingGet run on the test
        // thread, which Room otherwise refuses.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserDataDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = database.close()

    private fun library(id: String, catalogId: String, vararg parents: LibraryParentModel) = LibraryModel().apply {
        this.id = id
        this.catalogId = catalogId
        this.title = "Title $id"
        this.validity = "EST"
        // ifEmpty turns an empty vararg into null, so an item given no parents reaches the
        // datasource with parents unset rather than an empty list.
        this.parents = parents.toList().ifEmpty { null }
    }

    @Test
    fun `the app's database opens once, with every table its schema validation expects`() {
        val context = RuntimeEnvironment.getApplication()
        val first = UserDataDatabase.getDatabase(context)
        // assertSame checks identity: the second call must hand back the very object the first
        // created.
        assertSame(first, UserDataDatabase.getDatabase(context))
        // Reading writableDatabase forces the open, which is when Room checks the stored schema
        // against its entities.
        first.openHelper.writableDatabase
        // Left open: the instance is the process's, which later tests' programs use.
        assertTrue(first.isOpen)
    }

    @Test
    fun `library rows are stored one per parent, read back by id and catalogue id, expired pay-per-view left out`() {
        val datasource = LibraryDatasource(database.libraryDao())
        // blockingGet waits for the save to finish, so the reads below see the stored rows.
        datasource.saveAndReturnExpired(listOf(
            library("movie", "c-movie"),
            library("episode", "c-episode", LibraryParentModel("season-1", 3), LibraryParentModel("season-2", 1)),
            library("ppv-over", "c-ppv").apply { validity = "PPV"; contentEndDate = "2020-01-01T00:00:00Z" }
        )).blockingGet()

        assertEquals("Title movie", database.libraryDao().findByIdSync("movie").title)
        assertEquals("movie", database.libraryDao().findByCatalogIDSync("c-movie").id)
        assertNull("an expired pay-per-view is not stored", database.libraryDao().findByIdSync("ppv-over"))
        val rows = mutableListOf<Pair<String, Int>>()
        // Raw SQL because one library id has two rows, one per parent, each with its own
        // sequencePosition; ORDER BY parentId keeps the comparison order fixed.
        database.query("SELECT parentId, sequencePosition FROM library WHERE id = ? ORDER BY parentId", arrayOf("episode")).use {
            while (it.moveToNext()) rows.add(it.getString(0) to it.getInt(1))
        }
        // Each row keeps the position given with its own parent: season-1 at 3 and season-2 at 1.
        assertEquals(listOf("season-1" to 3, "season-2" to 1), rows)
    }

    @Test
    fun `a library sync returns the stored items the server no longer lists`() {
        val datasource = LibraryDatasource(database.libraryDao())
        datasource.saveAndReturnExpired(listOf(library("a", "ca"), library("b", "cb"))).blockingGet()

        // The second sync lists b and c. a was stored by the first sync and is now missing, so it
        // alone is returned as expired.
        val expired = datasource.saveAndReturnExpired(listOf(library("b", "cb"), library("c", "cc"))).blockingGet()

        assertEquals(listOf("a"), expired.map { it.id })
    }

    @Test
    fun `a download request's empty language list reads back empty`() {
        val requests = DownloadRequestDatasource(database.downloadRequestDao())
        requests.create(DownloadRequestModel(libraryID = "lib-1", availableLanguages = emptyArray()))

        // The request was created without a status and is found under state 0. The !! on
        // availableLanguages checks that the empty array reads back as an array, not null.
        assertEquals(0, requests.findRequestByState(listOf(0))!!.availableLanguages!!.size)
    }

    @Test
    fun `bookmarks are stored, found by content id and listed while not sent`() {
        val datasource = BookmarkDatasource(database.bookmarkDao())
        // saveSync writes at once; save returns an observable, and blockingFirst waits for it
        // before the reads.
        datasource.saveSync(Bookmark(videoAssetId = "va-1", contentId = "c-1", position = 120, duration = 3600, isSent = false))
        datasource.save(Bookmark(videoAssetId = "va-2", contentId = "c-2", position = 10, duration = 60, isSent = true)).blockingFirst()

        assertEquals(120L, datasource.loadByContentId("c-1").blockingGet().position)
        assertEquals(listOf("va-1"), datasource.getBookmarkNotSend().map { it.videoAssetId })

        // Saving va-1/c-1 again overwrites the stored row: the position becomes 300, and being
        // sent it drops out of the unsent list.
        datasource.saveSync(Bookmark(videoAssetId = "va-1", contentId = "c-1", position = 300, duration = 3600, isSent = true))
        assertTrue(datasource.getBookmarkNotSend().isEmpty())
        assertEquals(300L, datasource.loadByContentId("c-1").blockingGet().position)

        datasource.deleteAll().blockingFirst()
        // deleteAll also removes the sent bookmark, checked through the DAO directly.
        assertNull(database.bookmarkDao().loadByContentId("c-2"))
    }
}
