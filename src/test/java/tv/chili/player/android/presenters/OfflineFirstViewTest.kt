package tv.chili.player.android.presenters

import android.os.Looper
import androidx.room.Room
import androidx.work.WorkManager
import com.android.volley.toolbox.Volley
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.chili.player.android.database.PlayerDatabase
import tv.chili.player.android.firstview.FirstViewDatasource
import tv.chili.player.android.firstview.FirstViewRepository
import tv.chili.player.android.utils.commons.NoCrashlytics
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.library.LibraryModel
import tv.chili.userdata.android.library.LibraryRepository

/**
 * The offline player's first view: recorded when playback first changes state (not when the
 * content loads, and once per playback), kept until the first-view worker sends it; a 48-hour
 * rental starts its 48 hours then, and only then.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoCrashlytics::class])
class OfflineFirstViewTest {

    private val app = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(app, PlayerDatabase::class.java).allowMainThreadQueries().build()
    private val firstViews: FirstViewRepository = FirstViewDatasource(database.firstViewDao())
    private val librarySaves = mutableListOf<String?>()

    @Before
    fun workManager() {
        try {
            WorkManager.initialize(app, androidx.work.Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        } catch (alreadyInitialized: IllegalStateException) {
        }
    }

    @After
    fun close() = database.close()

    /** A presenter over one downloaded video (asset va-1 of library item lib-1) with the given rental. */
    private fun presenter(library: LibraryModel): OfflinePlayerPresenter {
        val request = DownloadRequestModel(libraryID = library.id, catalogID = "cat-1", videoAssetId = "va-1", downloadTitle = "A film")
        val libraryRepository = fake<LibraryRepository> { name, args ->
            when (name) {
                "findByIdRX" -> Single.just(library)
                "save" -> (args!![0] as LibraryModel).let { librarySaves += it.firstViewDate; Observable.just(it) }
                else -> null
            }
        }
        return OfflinePlayerPresenter(
            fake { name, _ -> if (name == "findRequestByContentID") Single.just(request) else null },
            libraryRepository,
            fake { name, _ -> if (name == "findByLibraryID") AssetModel(libraryId = library.id) else null },
            firstViews,
            fake { _, _ -> null },
            Volley.newRequestQueue(app),
            fake { _, _ -> null }
        ).apply {
            onStart(fake { _, _ -> null })
            loadContent(app, "cat-1")
            idle()
        }
    }

    private fun library(validity: String) = LibraryModel().apply {
        id = "lib-1"
        productId = "product-1"
        this.validity = validity
    }

    @Test
    fun firstViewIsRecordedAtTheFirstPlaybackChangeOnlyAndHandedToTheWorker() {
        val rental = library("VOD48h")
        val presenter = presenter(rental)
        // loading the downloaded content is no view yet
        assertNull(firstViews.findById("va-1").materialize().blockingGet().value)
        assertNull(rental.firstViewDate)

        presenter.startFirstView(app)
        idle()

        val firstView = firstViews.findById("va-1").blockingGet()
        assertEquals("product-1", firstView.productId)
        val rentalStart = rental.firstViewDate
        assertNotNull(rentalStart)
        assertEquals(listOf(rentalStart), librarySaves)
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("SEND_FIRSTVIEW_TASK").get().size)

        // later state changes of the same playback record nothing more
        presenter.startFirstView(app)
        idle()
        assertEquals(listOf(rentalStart), librarySaves)
        assertEquals(listOf(firstView), firstViews.findAll().blockingGet())
    }

    @Test
    fun onlyAFortyEightHourRentalWithoutAFirstViewDateGetsOne() {
        val bought = library("EST")
        presenter(bought).startFirstView(app)
        idle()
        assertNull(bought.firstViewDate)
        assertTrue(librarySaves.isEmpty())
        // the first view itself is recorded all the same
        assertEquals("product-1", firstViews.findById("va-1").blockingGet().productId)

        val watched = library("VOD48h").apply { firstViewDate = "Mon Dec 14 20:00:00 UTC 2026" }
        presenter(watched).startFirstView(app)
        idle()
        assertEquals("Mon Dec 14 20:00:00 UTC 2026", watched.firstViewDate)
        assertTrue(librarySaves.isEmpty())
    }

    /** Room and the repositories answer on the io scheduler, the presenter on the main looper. */
    private fun idle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private companion object {
        /** An interface answering each call through [answer] (method name, arguments); false for booleans left unanswered. */
        inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
                answer(method.name, args) ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
            } as T
    }
}
