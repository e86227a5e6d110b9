/*
 * Declares local wishlist storage: LiveData reads of the whole list or one catalog id, and RxJava
 * writes and deletes, including bulk status changes and deletion by status.
 */
package tv.chili.userdata.android.wishlist

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.Single

interface WishListRepository {
    fun load(): LiveData<*>
    fun save(wishListItem: WishListItem): Single<WishListItem>
    fun saveAll(wishList: List<WishListItem>): Single<List<WishListItem>>
    fun loadByCatalogId(catalogId: String): LiveData<*>
    fun changeRowStatus(status: Int): Single<Boolean>
    fun deleteItemsByStatus(status: Int): Single<Boolean>
    fun delete(id: String): Single<Boolean>
    fun deleteAll(): Observable<*>
}
