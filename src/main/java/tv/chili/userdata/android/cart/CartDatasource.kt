/*
 * Implements CartRepository on top of CartDao, keeping cart items and their variant options in
 * separate stores that the code joins back together on reads. Writes are wrapped in RxJava
 * Observables that run on the io scheduler and deliver on the Android main thread. Reads come back
 * as LiveData, as Singles delivered on io threads, or as plain synchronous values. save writes the
 * item first and then replaces its variant options, linking them by productOptionId, and deleteAll
 * clears both stores.
 */
package tv.chili.userdata.android.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CartDatasource(private val cartDao: CartDao) : CartRepository {

    /**
     * If the DAO throws, the emitter gets onError, and the later onComplete is dropped by the
     * create emitter. A failing save therefore ends with only the error.
     */
    override fun save(cartItem: CartItem): Observable<CartItem> {
        return Observable.create<CartItem> { emitter ->
            try {
                cartDao.save(cartItem)
                // Options are linked to the item by productOptionId, not by the item's uid, so
                // items sharing a productOptionId share one option set.
                saveVariantOptions(cartItem.variants, cartItem.productOptionId)
                emitter.onNext(cartItem)
            } catch (e: Exception) {
                emitter.onError(e)
            }

            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * There is no try/catch here. An exception thrown inside the create block is routed to onError
     * by RxJava.
     */
    override fun saveAll(cartItems: List<CartItem>): Observable<List<CartItem>> {
        return Observable.create<List<CartItem>> { emitter ->
            cartDao.saveOperation(cartItems)
            emitter.onNext(cartItems)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null or empty list does nothing, so any options already stored for that id stay. For
     * example, two options saved for "A" both get cartItemId "A", every stored row for "A" is
     * deleted, and then the two are inserted. Because the old rows are deleted before the insert,
     * the set is replaced rather than growing.
     */
    override fun saveVariantOptions(variantOptions: List<VariantOption>?,productOptionId : String) {
        if (variantOptions?.isNotEmpty() == true) {
            variantOptions.forEach {
                it.cartItemId=productOptionId
            }
            cartDao.deleteAllVariantOptionsForCartItem(productOptionId)
            cartDao.saveVariantOptions(variantOptions)
        }
    }

    override fun delete(cartItems: List<CartItem>): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            cartDao.deleteOperation(cartItems)
            emitter.onNext(true)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Each option is deleted with its own DAO call, so options deleted before a failure stay
     * deleted.
     */
    override fun deleteVariantOptions(variantOptions: List<VariantOption>): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            try {
                for (option in variantOptions) {
                    cartDao.delete(option)
                }
                emitter.onNext(true)
            } catch (e: Exception) {
                emitter.onError(e)
                // This onNext(false) follows onError, so the emitter drops it and subscribers see
                // only the error.
                emitter.onNext(false)
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
    override fun findVariantOptionsByCartItemId(productOptionId: String): LiveData<List<VariantOption>?> {
        return cartDao.findVariantOptionByCartItemId(productOptionId)
    }
    /**
     * Clears only the variant options; cart items are left in place.
     */
    override fun deleteAllVariantOptions(): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            try {
                cartDao.deleteAllVariantOptions()
                emitter.onNext(true)
            } catch (e: Exception) {
                emitter.onError(e)
                emitter.onNext(false)
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun load(): LiveData<List<CartItem>> {
        // Each joined row is turned into a CartItem through fullCartItem. The list is rebuilt
        // whenever the DAO's LiveData emits.
        return cartDao.load().map { items -> items.map { it.fullCartItem } }
    }

    override fun countCartItems(): LiveData<Int> {
        return cartDao.countCartItems()
    }

    /**
     * Runs on the caller's thread with no scheduler, unlike countCartItems, which returns
     * LiveData.
     */
    override fun countCartItemsSync(): Int {
        return cartDao.countCartItemsSync()
    }

    override fun loadByDBStatus(dbStatus: Int): LiveData<List<CartItem>> {
        // Same mapping as load, limited to rows with the given dbStatus.
        return cartDao.loadByDbStatus(dbStatus).map { items -> items.map { it.fullCartItem } }
    }

    override fun loadByType(type: String, dbStatus: Int): LiveData<List<CartItem>> {
        return cartDao.loadByType(type,dbStatus).map { items -> items.map { it.fullCartItem } }
    }

    /**
     * Wraps the DAO's Single and turns each joined row into its CartItem. Both schedulers are io,
     * so the result arrives on an io thread, not the main thread like the Observable methods.
     */
    override fun singleLoad(): Single<List<CartItem>> {
        return Single.create<List<CartItem>> { emitter ->
            cartDao.singleLoad().subscribe(object : SingleObserver<List<CartItemWithVariants>> {
                override fun onSubscribe(d: Disposable) {
                }
                override fun onSuccess(cartItemsWithVariants: List<CartItemWithVariants>) {
                    val cartItems = ArrayList<CartItem>()
                    for (cartItemWithVariant in cartItemsWithVariants) {
                        // Mutates the row's own CartItem instance, so the returned items carry
                        // their variant lists.
                        cartItemWithVariant.cartItem.variants = cartItemWithVariant.variantOptions
                        cartItems.add(cartItemWithVariant.cartItem)
                    }
                    emitter.onSuccess(cartItems)
                }
                override fun onError(e: Throwable) {
                    emitter.onError(e)
                }
            })

        }.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
    }

    override fun findById(uid: Long): LiveData<CartItem> {
        return cartDao.findById(uid)
    }

    override fun findByProductId(productId: String,productOptionId : String): Single<List<CartItem>> {
        return cartDao.findByProductId(productId,productOptionId)
    }

    /**
     * Uses the same assembly as singleLoad, filtered by product id and the multi-purchasable flag.
     */
    override fun findByProductIdAndMultiPurchasableStatus(productId: String, multipurchasable: Boolean): Single<List<CartItem>> {
        return Single.create<List<CartItem>> { emitter ->
            cartDao.findByProductIdAndMultiPurchasableStatus(productId, multipurchasable).subscribe(object : SingleObserver<List<CartItemWithVariants>> {
                override fun onSubscribe(d: Disposable) {

                }
                override fun onSuccess(cartItemsWithVariants: List<CartItemWithVariants>) {
                    val cartItems = ArrayList<CartItem>()
                    for (cartItemWithVariant in cartItemsWithVariants) {
                        cartItemWithVariant.cartItem.variants = cartItemWithVariant.variantOptions
                        cartItems.add(cartItemWithVariant.cartItem)
                    }
                    emitter.onSuccess(cartItems)
                }

                override fun onError(e: Throwable) {
                    emitter.onError(e)
                }
            })
        }.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
    }

    /**
     * Synchronous: the DAO query blocks the calling thread.
     */
    override fun getCurrentProductQuantity(productId: String): Int {
        return cartDao.getProductQuantity(productId)
    }

    override fun getCurrentProductOptionQuantity(productId: String,productOptionId : String): Int {
        return cartDao.getProductOptionQuantity(productId,productOptionId)
    }

    /**
     * Synchronous like the quantity lookups above.
     */
    override fun countCartItemsByProductOptionId(productId: String,productOptionId : String): Int {
        return cartDao.countCartItemsByProductOptionId(productId,productOptionId)
    }

    /**
     * Items are deleted before options. If the second call throws, the items are already gone and
     * the subscriber sees only the error.
     */
    override fun deleteAll(): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            try {
                cartDao.deleteAll()
                cartDao.deleteAllVariantOptions()
                emitter.onNext(true)
            } catch (e: Exception) {
                emitter.onError(e)
                emitter.onNext(false)
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only saveList is emitted; deleteList is passed to the DAO but not echoed back.
     */
    override fun saveAndDelete(saveList: List<CartItem>, deleteList: List<CartItem>): Observable<List<CartItem>> {
        return Observable.create<List<CartItem>> { emitter ->
            cartDao.saveAndDelete(saveList, deleteList)
            emitter.onNext(saveList)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
