package tv.chili.userdata.android.bookmark

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * BookmarkRepository over the Room BookmarkDao. The Rx writes run on the io scheduler and emit
 * what they stored; a DAO exception becomes onError.
 */
class BookmarkDatasource @Inject constructor(
    private val bookmarkDao: BookmarkDao
) : BookmarkRepository {

    override fun save(bookmark: Bookmark): Observable<Bookmark> {
        return Observable.fromCallable {
            bookmarkDao.save(bookmark)
            bookmark
        }.subscribeOn(Schedulers.io())
    }

    override fun saveSync(bookmark: Bookmark) {
        bookmarkDao.save(bookmark)
    }

    override fun saveAll(bookmarks: List<Bookmark>): Observable<List<Bookmark>> {
        return Observable.fromCallable {
            bookmarkDao.saveAll(bookmarks)
            bookmarks
        }.subscribeOn(Schedulers.io())
    }

    override fun delete(bookmark: Bookmark): Observable<Bookmark> {
        return Observable.fromCallable {
            bookmarkDao.delete(bookmark)
            bookmark
        }.subscribeOn(Schedulers.io())
    }

    override fun deleteAll(): Observable<Boolean> {
        return Observable.fromCallable {
            bookmarkDao.deleteAll()
            true
        }.subscribeOn(Schedulers.io())
    }

    @Suppress("UNCHECKED_CAST")
    override fun load(): LiveData<List<Bookmark>> = bookmarkDao.load() as LiveData<List<Bookmark>>

    @Suppress("UNCHECKED_CAST")
    override fun findBookmarkByContentID(bookmarkContentID: String?): LiveData<Bookmark> =
        bookmarkDao.findBookmarkByContentID(bookmarkContentID) as LiveData<Bookmark>

    /** The bookmarks not yet sent to the server. */
    override fun getBookmarkNotSend(): List<Bookmark> = bookmarkDao.loadBookmarkBySent(false)

    /** Fails with NoSuchElementException when no bookmark has this content id. */
    override fun loadByContentId(contentId: String?): Single<Bookmark> {
        return Single.fromCallable {
            bookmarkDao.loadByContentId(contentId) ?: throw NoSuchElementException("No bookmark for $contentId")
        }.subscribeOn(Schedulers.io())
    }
}
