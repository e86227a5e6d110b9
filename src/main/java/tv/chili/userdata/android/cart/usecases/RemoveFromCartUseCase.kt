/*
 * Removes a product option from the cart as an Rx use case. Matching items with no id are deleted
 * outright, while items with an id are kept, given dbStatus 1 and saved back. The save starts only
 * after the delete emits. On success the observable emits true and then completes; on failure it
 * emits false and then an error.
 */
package tv.chili.userdata.android.cart.usecases

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.userdata.android.cart.CartItem
import tv.chili.userdata.android.cart.CartRepository

class RemoveFromCartUseCase(
        private val cartRepository: CartRepository,
        threadExecutor: Scheduler,
        postExecutionThread: Scheduler) : UseCase<Boolean, RemoveFromCartUseCase.RemoveFromCartLogicInput>(threadExecutor, postExecutionThread) {
    data class RemoveFromCartLogicInput(
        val item : CartItem
    )
    override fun buildUseCaseObservable(params: RemoveFromCartLogicInput): Observable<Boolean> {
        return Observable.create { emitter ->
            val results = cartRepository.findByProductId(params.item.productId, params.item.productOptionId).blockingGet()
            // Items with a null id go to outright deletion.
            val itemsArray = mutableListOf<CartItem>()
            results.forEach {
                if(it.id == null){
                    itemsArray.add(it)
                }
            }
            val markedForDeletion = mutableListOf<CartItem>()
            results.forEach {
                if(it.id != null){
                    markedForDeletion.add(it)
                }
            }
            // Items already known remotely are kept and flagged for deletion instead
            markedForDeletion.forEach{
                it.dbStatus = 1
            }
            // Delete runs even when itemsArray is empty, and the save of flagged items starts only
            // from its onNext.
            cartRepository.delete(itemsArray).subscribe(object : Observer<Boolean>{
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                // The Boolean is not checked, so any emission moves on to the save.
                override fun onNext(t: Boolean) {
                    cartRepository.saveAll(markedForDeletion).subscribe(object : Observer<List<CartItem>>{
                        override fun onNext(t: List<CartItem>) {
                            emitter.onNext(true)
                            emitter.onComplete()
                        }
                        override fun onError(e: Throwable) {
                            emitter.onNext(false)
                            emitter.onError(e)
                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onComplete() {

                        }

                    })
                }

                // A failed delete skips the save, so flagged items keep their stored dbStatus.
                override fun onError(e: Throwable) {
                    emitter.onNext(false)
                    emitter.onError(e)
                }

            })

        }
    }
}
