/*
 * Changes how many times one product option appears in the cart, keeping the whole cart within a
 * maximum item count. buildUseCaseObservable checks the limit against the repository's counts,
 * then loads the existing occurrences. It asks createListToSave which rows to add or mark as
 * deleted. Deleted rows that have no id go to delete, the rest go to saveAll, and the result is
 * true when saveAll emits a non-empty list.
 */
package tv.chili.userdata.android.cart.usecases

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.userdata.android.cart.CartItem
import tv.chili.userdata.android.cart.CartRepository
import tv.chili.userdata.android.cart.throwables.OutOfMaxQuantityAllowedException

class UpdateCartUseCase constructor(
    private val cartRepository: CartRepository,
    threadExecutor: Scheduler,
    postExecutionThread: Scheduler
) : UseCase<Boolean, UpdateCartUseCase.UpdateCartLogicInput>(
    threadExecutor,
    postExecutionThread
) {
    override fun buildUseCaseObservable(params: UpdateCartLogicInput): Observable<Boolean> {
        // The emitter sends either an empty list followed by OutOfMaxQuantityAllowedException, or
        // the rows to update once delete has emitted a result or failed.
        return Observable.create(ObservableOnSubscribe<List<CartItem>> { emitter ->
            val currentItemsSaved: Int = cartRepository.countCartItemsSync()
            val countedItemsOccurrences: Int = cartRepository.countCartItemsByProductOptionId(
                params.item.productId,
                params.item.productOptionId
            )
            // The check is skipped when the cart already holds more than maxAllowedItems, so such
            // a cart is not blocked. Example: 5 items saved, 2 of them this option, newQuantity 4
            // and max 6 give 5 - 2 + 4 = 7, which is above 6, so the update is refused.
            if (currentItemsSaved <= params.maxAllowedItems) { //verify if exists more occurrences than max allowed items
                val desiredItemsSaved: Int =
                    currentItemsSaved - countedItemsOccurrences + params.newQuantity
                if (desiredItemsSaved > params.maxAllowedItems) {
                    emitter.onNext(emptyList())
                    emitter.onError(OutOfMaxQuantityAllowedException())
                    return@ObservableOnSubscribe
                }
            }
            val itemsOccurrences: List<CartItem> = cartRepository.findByProductId(
                params.item.productId,
                params.item.productOptionId
            ).blockingGet()
            val cartItemsToSave: List<CartItem> = createListToSave(
                params.newQuantity,
                itemsOccurrences,
                params.item
            )
            //save all items
            val cartListToUpdate: MutableList<CartItem> = ArrayList()
            for (cartItemToUpdate in cartItemsToSave) {
                // Keeps every row not marked as deleted, plus deleted rows that carry an id;
                // saveAll receives those with dbStatus 1.
                if (cartItemToUpdate.dbStatus != 1
                    || cartItemToUpdate.dbStatus == 1 && cartItemToUpdate.id != null
                ) {
                    cartListToUpdate.add(cartItemToUpdate)
                }
            }
            //items marked as deleted that were never saved
            val cartListToDelete: MutableList<CartItem> = ArrayList()
            for (cartItemToDelete in cartItemsToSave) {
                if (cartItemToDelete.dbStatus == 1 && cartItemToDelete.id == null) {
                    cartListToDelete.add(cartItemToDelete)
                }
            }

            // delete the unsaved items, then emit the items to update whatever the result
            cartRepository.delete(cartListToDelete)
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {
                        // nothing to do
                    }

                    override fun onNext(result: Boolean) {
                        emitter.onNext(cartListToUpdate)
                        emitter.onComplete()
                    }

                    // A delete failure is swallowed here and never reaches the caller.
                    override fun onError(e: Throwable) {
                        emitter.onNext(cartListToUpdate)
                        emitter.onComplete()
                    }

                    override fun onComplete() {
                        // nothing to do
                    }
                })
        }).flatMap { item: List<CartItem> ->
            cartRepository.saveAll(
                item
            )
        }.flatMap { savedItems -> Observable.just(!savedItems.isEmpty()) }
    }

    /**
     * Returns new entries when newQuantity exceeds the stored occurrences, rows marked for
     * deletion when it is lower, and an empty list when the two match. Example: 1 stored and
     * newQuantity 3 give 2 entries; 3 stored and newQuantity 1 give the first 2 occurrences with
     * dbStatus 1.
     */
    fun createListToSave(
        newQuantity: Int,
        itemsOccurrences: List<CartItem>,
        cartItem: CartItem
    ): List<CartItem> {
        val itemsToSaveQuantity: Int = newQuantity - itemsOccurrences.size
        val cartListToSave: MutableList<CartItem> = ArrayList()
        when {
            itemsToSaveQuantity > 0 -> {
                //update quantity of cart items
                cartItem.uid = 0
                cartItem.id = null
                for (i in 0 until itemsToSaveQuantity) {
                    cartListToSave.add(cartItem)
                }
            }
            itemsToSaveQuantity < 0 -> {
                //mark the surplus occurrences as deleted
                val itemsOccurrencesToDelete: MutableList<CartItem> = itemsOccurrences.subList(
                    0,
                    itemsOccurrences.size - newQuantity
                ).toMutableList()
                for (itemOccurrence: CartItem in itemsOccurrencesToDelete) {
                    itemOccurrence.dbStatus = 1
                }
                return itemsOccurrencesToDelete
            }
        }
        return cartListToSave
    }

    /**
     * newQuantity is the wanted count of the item's product option; maxAllowedItems caps the count
     * of all cart items.
     */
    data class UpdateCartLogicInput(val item: CartItem, val newQuantity: Int, val maxAllowedItems: Int)
}
