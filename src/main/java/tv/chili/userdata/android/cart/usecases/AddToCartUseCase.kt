package tv.chili.userdata.android.cart.usecases

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.userdata.android.cart.CartItem
import tv.chili.userdata.android.cart.CartRepository
import tv.chili.userdata.android.cart.throwables.MultiPurchaseNotAllowedException
import tv.chili.userdata.android.cart.throwables.OutOfMaxQuantityAllowedException

class AddToCartUseCase(private val cartRepository: CartRepository,
                       threadExecutor: Scheduler,
                       postExecutionThread: Scheduler) : UseCase<Boolean, AddToCartUseCase.AddToCartLogicInput>(threadExecutor, postExecutionThread) {
    data class AddToCartLogicInput(
        val item : CartItem,
        val quantityToAdd : Int,
        val maxAllowedItems : Int
    )
    /*  Adds a cart item, checking the allowed quantity first.
            - If the item is not multi purchasable and its product is already in the cart, we check if a cart item of the same product id and product option id exists; if it does then we do not save it.
            - If the item is multi purchasable, one copy is added per requested quantity; otherwise a single copy is added.
            - Comes with a propagation of exceptions based on the possible scenarios.
     */

    override fun buildUseCaseObservable(params: AddToCartLogicInput): Observable<Boolean> {
        return Observable.create { emitter ->
            if (cartRepository.countCartItemsSync() + params.quantityToAdd > params.maxAllowedItems) {
                emitter.onNext(false)
                emitter.onError(OutOfMaxQuantityAllowedException())
                return@create
            }
            // Starts each add as a new row. The uid may be set below to that of an existing row
            // for the same product.
            params.item.uid = 0L
            val quantity = cartRepository.getCurrentProductQuantity(params.item.productId)
            if(quantity > 0 && !params.item.multiPurchasable){
                    if(cartRepository.countCartItemsByProductOptionId(params.item.productId, params.item.productOptionId) > 0){
                        emitter.onNext(false)
                        emitter.onError(MultiPurchaseNotAllowedException())
                        return@create
                    }else{
                        val results : List<CartItem> = cartRepository.findByProductIdAndMultiPurchasableStatus(params.item.productId, false).blockingGet()
                        if(results.isNotEmpty()){
                            // Only the first matching row's uid is reused, so the saved copy
                            // carries that row's uid instead of 0.
                            params.item.uid = results[0].uid
                        }
                    }
            }
            val batchToSave = mutableListOf<CartItem>()
            if(params.item.multiPurchasable){
                // A quantityToAdd of 0 or less leaves the batch empty.
                for( i in 0 until params.quantityToAdd){
                    // Each unit becomes its own cart item.
                    batchToSave.add(params.item.copy())
                }
            }else{
                // Stored once whatever quantityToAdd is, although the limit check above counted
                // the full quantity.
                batchToSave.add(params.item.copy())
            }
            cartRepository.saveAll(batchToSave).subscribe(object : Observer<List<CartItem>>{
                override fun onComplete() {
                    emitter.onComplete()
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: List<CartItem>) {
                    // An empty saved list emits no result before completion.
                    if(t.isNotEmpty()){
                        emitter.onNext(true)

                    }
                }

                override fun onError(e: Throwable) {
                    emitter.onNext(false)
                }

            })
        }
    }
}
