/*
 * Declares the storage operations that the datasource wraps: writes, LiveData reads, deletes, and
 * a status value used to mark rows and then delete them in bulk.
 */
package tv.chili.userdata.android.wishlist

import androidx.lifecycle.LiveData

interface WishListDao {
    fun save(wishListItem: WishListItem)

    fun saveAll(wishListItems: List<WishListItem>)

    fun load(): LiveData<*>

    fun loadByCatalogId(catalogId: String): LiveData<*>

    fun deleteItem(id: String)

    fun deleteAll()

    fun changeRowStatus(status: Int)

    fun deleteItemsByStatus(status: Int)
}
