package tv.chili.userdata.android.wishlist

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Reads come back as LiveData and writes as Rx types. Status values are plain Ints whose meaning
 * is fixed by the implementation.
 */
interface WishListRepository {
    fun load(): LiveData<*>
    fun save(wishListItem: WishListItem): Single<*>
    fun saveAll(wishList: List<WishListItem>): Single<*>
    fun loadByCatalogId(catalogId: String): LiveData<*>
    fun changeRowStatus(status: Int): Single<*>
    fun deleteItemsByStatus(status: Int): Single<*>
    fun delete(id: String): Single<*>
    fun deleteAll(): Observable<*>
}
