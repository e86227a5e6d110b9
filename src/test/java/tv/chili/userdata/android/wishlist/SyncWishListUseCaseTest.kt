package tv.chili.userdata.android.wishlist

import android.os.Looper
import androidx.room.Room
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.database.UserDataDatabase

@RunWith(RobolectricTestRunner::class)
class SyncWishListUseCaseTest {

    private lateinit var database: UserDataDatabase

    /** The server's answer to the wish-list read: the list it holds, or its failure. */
    private class ServerWishList(private val answer: Single<List<WishListItem>>) : WishListNetworkRepository {
        override fun setConfiguration(configuration: Configuration) {}
        override fun syncWishList(onAuthFailOpenLogin: Boolean) = answer
        override fun deleteWishListItem(id: String): Single<Boolean> = Single.error(UnsupportedOperationException())
        override fun createWishListItem(wishListItem: WishListItem) = Single.error<tv.chili.common.android.libs.models.JacksonApiObject>(UnsupportedOperationException())
    }

    @Before
    fun open() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserDataDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = database.close()

    private fun storedIds(): List<String> {
        val ids = mutableListOf<String>()
        database.query("SELECT id FROM wishlist ORDER BY id", arrayOf<Any>()).use { while (it.moveToNext()) ids.add(it.getString(0)) }
        return ids
    }

    private fun sync(answer: Single<List<WishListItem>>): Throwable? {
        val useCase = SyncWishListUseCase(WishListDatasource(database.wishListDao()), ServerWishList(answer), Schedulers.trampoline(), Schedulers.trampoline())
        val observer = useCase.execute(true).test()
        // The repository answers on the main thread: let it run until the sync ends.
        while (!observer.await(10, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()
        return observer.errors().firstOrNull()
    }

    @Test
    fun `a sync keeps the server's wishes and removes the stored ones it no longer lists`() {
        database.wishListDao().saveAll(listOf(WishListItem(id = "a", catalogId = "ca"), WishListItem(id = "b", catalogId = "cb")))

        sync(Single.just(listOf(WishListItem(id = "b", catalogId = "cb", title = "B"), WishListItem(id = "c", catalogId = "cc"))))

        assertEquals(listOf("b", "c"), storedIds())
    }

    @Test
    fun `a failed read leaves the stored wishes as they are`() {
        database.wishListDao().saveAll(listOf(WishListItem(id = "a", catalogId = "ca")))

        val error = sync(Single.error(IllegalStateException("server down")))

        assertEquals("server down", error?.message)
        assertEquals(listOf("a"), storedIds())
    }
}
