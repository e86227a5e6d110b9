/*
 * Stores download requests with chosen statuses in an in-memory database and asks
 * SelectDownloadRequestUseCase for the next one. Deleting the chosen request through the DAO lets
 * the next call choose again. The tests fix the order among statuses 1, 8, 11 and 10, using the
 * library IDs as labels. They also check the error raised when nothing can be picked.
 */
package tv.chili.userdata.android.download.consumer.interactor

import androidx.room.Room
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.userdata.android.database.UserDataDatabase
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.repository.DownloadRequestDatasource

/** Which stored download request the download service works on next. */
@RunWith(RobolectricTestRunner::class)
class SelectDownloadRequestUseCaseTest {

    private lateinit var database: UserDataDatabase
    private lateinit var requests: DownloadRequestDatasource

    @Before
    fun open() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserDataDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        requests = DownloadRequestDatasource(database.downloadRequestDao())
    }

    @After
    fun close() = database.close()

    private fun store(libraryId: String, status: Int) =
        requests.create(DownloadRequestModel(libraryID = libraryId, requestStatus = status))

    /**
     * A new use case on each call; test() subscribes at once, and assertValue or assertError
     * checks its single outcome.
     */
    private fun next() = SelectDownloadRequestUseCase(requests).buildUseCaseObservable(Unit).test()

    @Test
    fun `a new request goes before a paused or a pending one`() {
        store("pending", 11)
        store("paused", 8)
        store("new", 1)

        // Status 1 is chosen over 8 and 11 although it was stored last, so insertion order does
        // not decide.
        next().assertValue { it.libraryID == "new" }
        database.downloadRequestDao().delete(requests.findRequestByState(listOf(1))!!)
        next().assertValue { it.libraryID == "paused" }
    }

    @Test
    fun `a pending request waits while another is stopped, and nothing left is an error`() {
        store("pending", 11)
        store("stopped", 10)

        // While a status-10 request is stored, the status-11 one is not picked, and the use case
        // ends with an error rather than with nothing.
        next().assertError { it.message == "No record to process" }

        database.downloadRequestDao().delete(requests.findRequestByState(listOf(10))!!)
        // Once the status-10 request is deleted, the status-11 request becomes the one returned.
        next().assertValue { it.libraryID == "pending" }
    }
}
