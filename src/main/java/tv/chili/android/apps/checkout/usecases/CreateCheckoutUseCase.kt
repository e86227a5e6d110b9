/*
 * Turns a cart selection into a checkout order, submits it through the repository, and exposes the
 * result as an Observable for the UseCase base class. buildUseCaseObservable maps Params into a
 * CheckoutCompleteOrder and calls createCheckout. It relays that call's single result as one
 * onNext followed by onComplete, or forwards its error. The configuration setter passes a non-null
 * value on to the repository, so setting it before running the use case lets the repository use
 * it.
 */
package tv.chili.android.apps.checkout.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import tv.chili.billing.android.checkout.api.CreateCheckoutRequest
import tv.chili.billing.android.checkout.models.CheckoutCartItem
import tv.chili.billing.android.checkout.models.CheckoutCompleteOrder
import tv.chili.billing.android.checkout.models.CheckoutOrder
import tv.chili.billing.android.checkout.repository.CheckoutRepository
import tv.chili.billing.android.models.wallet.PaymentMethod
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.cart.CartItemWithVariants
import tv.chili.userdata.android.shippings.ShippingCostItem

class CreateCheckoutUseCase(
    val checkoutRepository: CheckoutRepository,
    threadExecutor: Scheduler,
    postExecutionThread: Scheduler
) :
    UseCase<CreateCheckoutRequest.CreateCheckoutItem, CreateCheckoutUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {

    /**
     * Setting null only clears this field, and the repository keeps whatever configuration it was
     * given last.
     */
    var configuration: Configuration? = null
        set(value) {
            field = value

            if (value != null) {
                this.checkoutRepository.setConfiguration(value)
            }
        }

    override fun buildUseCaseObservable(params: Params): Observable<CreateCheckoutRequest.CreateCheckoutItem> {

        // The repository request is made inside create, so nothing is sent until the returned
        // Observable is subscribed, and each new subscription sends a new request.
        return Observable.create { emitter ->
            val checkoutOrder = CheckoutCompleteOrder().apply {
                order = CheckoutOrder().apply {
                    val itemsList = arrayListOf<CheckoutCartItem>().apply {
                        // One CheckoutCartItem is made per entry, in list order; for example, two
                        // cart entries give two items, each carrying that entry's productId and
                        // productOptionId. An empty list yields an empty items list.
                        params.list.forEach { tmpItem ->
                            val checkoutCartItem =
                                CheckoutCartItem().apply {
                                    productId = tmpItem.cartItem.productId
                                    productOptionId = tmpItem.cartItem.productOptionId
                                }
                            add(checkoutCartItem)
                        }
                    }
                    items = itemsList
                    promotionReferenceId = params.promocode

                    // With no shipping, shippingItem is left untouched; otherwise it carries only
                    // the shipping cost's id as its productOptionId.
                    params.shipping?.let { shipping ->
                        shippingItem = CheckoutCartItem().apply {
                            productOptionId = shipping.id
                        }
                    }

                }
                express = params.express
            }
            // The repository work is subscribed on the io scheduler and its result is observed on
            // the Android main thread.
            checkoutRepository.createCheckout(checkoutOrder)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<CreateCheckoutRequest.CreateCheckoutItem> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    // The single result becomes exactly one onNext followed by onComplete, so
                    // subscribers see a one-item stream.
                    override fun onSuccess(item: CreateCheckoutRequest.CreateCheckoutItem) {
                        emitter.onNext(item)
                        emitter.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        emitter.onError(e)
                    }

                })
        }
    }

    /**
     * Inputs for one checkout creation; express is copied to the order as is, and promocode
     * becomes the order's promotionReferenceId.
     */
    data class Params(
        val list: List<CartItemWithVariants>,
        val shipping: ShippingCostItem?,
        val promocode: String? = null,
        val express: Boolean,
        val selectedPaymentMethod: PaymentMethod? = null,
        val oneShotPaymentMethod: PaymentMethod? = null
    )

}
