/*
 * Adapts the DAO's blocking calls to the repository's Rx types. Each write or delete runs its DAO
 * call inside a create block on the io scheduler and delivers the result on the Android main
 * thread, while reads pass the DAO's LiveData straight through. Exceptions from the DAO become
 * onError, writes emit the input they were given, and deletes and status changes emit true.
 */
package tv.chili.userdata.android.wishlist

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WishListDatasource constructor(
    private val wishListDao: WishListDao
) : WishListRepository {

    override fun save(wishListItem: WishListItem): Single<WishListItem> {
        return Single.create<WishListItem> { emitter ->
            try {
                wishListDao.save(wishListItem)
                // Emits the same object that was passed in, not a value read back from storage.
                emitter.onSuccess(wishListItem)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    override fun saveAll(wishList: List<WishListItem>): Single<List<WishListItem>> {
        return Single.create<List<WishListItem>> { emitter ->
            try {
                wishListDao.saveAll(wishList)
                emitter.onSuccess(wishList)
            } catch (e: Exception) {
                emitter.onError(e)
            }

        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * No scheduler is applied here, so the LiveData's threading is whatever the DAO provides.
     */
    override fun load(): LiveData<*> {
        return wishListDao.load()
    }

    override fun loadByCatalogId(catalogId: String): LiveData<*> {
        return wishListDao.loadByCatalogId(catalogId)
    }

    override fun delete(id: String): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            try {
                wishListDao.deleteItem(id)
                emitter.onSuccess(true)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the other methods this returns an Observable, and when the DAO throws it emits false
     * before the error, so subscribers see a value followed by onError.
     */
    override fun deleteAll(): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            try {
                wishListDao.deleteAll()
                emitter.onNext(true)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onNext(false)
                emitter.onError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * SyncWishListUseCase calls this with 0 before saving the fetched list, and its later
     * deleteItemsByStatus(0) relies on that mark.
     */
    override fun changeRowStatus(status: Int): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            try {
                wishListDao.changeRowStatus(status)
                emitter.onSuccess(true)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This is the last step of the sync, and its true becomes the sync's result.
     */
    override fun deleteItemsByStatus(status: Int): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            try {
                wishListDao.deleteItemsByStatus(status)
                emitter.onSuccess(true)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
