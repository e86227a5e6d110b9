package tv.chili.userdata.android.cart

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The interface mixes four result styles. LiveData is used for queries that are observed over
 * time, Single for one-shot lookups, and Observable for writes and deletes. Plain Int or Unit is
 * used for calls that finish before they return. Every wrapper is star-projected (LiveData<*>,
 * Single<*>, Observable<*>), so the compiler never checks the element type. Callers must cast to
 * whatever the implementation emits, and a wrong cast fails only at runtime. load and singleLoad
 * describe the same item list in two wrapper styles. saveVariantOptions accepts a null list and
 * returns nothing, so unlike the other writes it gives no completion signal to wait on.
 * findByProductId matches on the pair of product id and option id, while the multipurchasable
 * lookup yields a list. dbStatus and type are passed through as raw values for the implementation
 * to interpret.
 */
interface CartRepository {

    /**
     * Loads cart items
     * @return LiveData wrapper of the list of the items
     */
    fun load(): LiveData<List<CartItem>>

    /**
     * Loads cart items
     * @return a single of the list of the items
     */
    fun singleLoad(): Single<List<CartItem>>

    /**
     * Loads all cart items associated with given database status
     * @return LiveData wrapper of the list of the filtered cart items
     */
    fun loadByDBStatus(dbStatus: Int): LiveData<List<CartItem>>

    /**
     * Finds cart item by id
     * @param uid - cart item id
     * @return LiveData wrapper of the found cart item object
     */
    fun findById(uid: Long): LiveData<CartItem>

    /**
     * Finds cart item by product code and its product option
     * @param productId - product id
     * @param productOptionId - product option id
     * @return Single of the found cart item object
     */
    fun findByProductId(productId: String, productOptionId: String): Single<List<CartItem>>

    /**
     * Finds cart item by product code and its multipurchasable status
     * @param productId - product id
     * @param multipurchasable - whether or not the product is multipurchasable
     * @return Single of the found cart item objects list
     */
    fun findByProductIdAndMultiPurchasableStatus(productId: String, multipurchasable: Boolean): Single<List<CartItem>>

    /**
     * Gets all product options by cart item id
     * @param productOptionId - id of the cart item
     * @return LiveData wrapper of the found product option
     */
    fun findVariantOptionsByCartItemId(productOptionId: String): LiveData<List<VariantOption>?>

    /**
     * Loads cart items of given type and database status
     * @return LiveData wrapper of the list of the filtered cart items
     */
    fun loadByType(type: String, dbStatus: Int): LiveData<List<CartItem>>

    /**
     * Counts current cart items count
     * @return LiveData wrapper of the cart items count
     */
    fun countCartItems(): LiveData<Int>

    /**
     * Counts accumulative amount of product counts
     * @param productId - product id
     * @return count of product items
     */
    fun getCurrentProductQuantity(productId: String): Int

    /**
     * Counts the amount of items of product, filtered by the product option
     * @param productId - product id
     * @param productOptionId - product option id
     * @return count of product items
     */
    fun getCurrentProductOptionQuantity(productId: String, productOptionId: String): Int

    /**
     * Counts number of cart items that must match given product code and product option
     * @param productId - product id
     * @param productOptionId - product option id
     * @return cart items count
     */
    fun countCartItemsByProductOptionId(productId: String, productOptionId: String): Int

    /**
     * Returns count cart items
     * @return count of cart items
     */
    fun countCartItemsSync(): Int

    /**
     * Saves given cart item to the database
     * @param cartItem - cart item to save
     * @return Observable wrapper of the saving process
     */
    fun save(cartItem: CartItem): Observable<CartItem>

    /**
     * Saves given variant options to the database
     * @param variantOptions - list of product options to save
     * @param productOptionId - product option id the variant options belong to
     */
    fun saveVariantOptions(variantOptions: List<VariantOption>?, productOptionId: String)

    /**
     * Saves given cart items to the database
     * @param cartItems - list of cart items to save
     * @return Observable wrapper of the saving process
     */
    fun saveAll(cartItems: List<CartItem>): Observable<List<CartItem>>

    /**
     * Deletes given list of cart items from the database
     * @param cartItems - list of cart items to delete
     * @return Observable wrapper of the deleting process
     */
    fun delete(cartItems: List<CartItem>): Observable<Boolean>

    /**
     * Deletes all cart items
     * @return Observable wrapper of the deleting process
     */
    fun deleteAll(): Observable<Boolean>

    /**
     * Deletes given variant options
     * @param variantOption - variant options list
     * @return Observable wrapper of the deleting process
     */
    fun deleteVariantOptions(variantOption: List<VariantOption>): Observable<Boolean>

    /**
     * Deletes all variant options
     * @return Observable wrapper of the deleting process
     */
    fun deleteAllVariantOptions(): Observable<Boolean>

    /**
     * Saves given list of cart items to the database and deletes another given list of cart items from the database
     * @param saveList - cart items to save
     * @param deleteList - cart items to delete
     * @return Observable wrapper of the saving/deleting process
     */
    fun saveAndDelete(saveList: List<CartItem>, deleteList: List<CartItem>): Observable<List<CartItem>>
}
