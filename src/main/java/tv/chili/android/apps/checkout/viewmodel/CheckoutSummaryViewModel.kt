/*
 * Loads one completed order by ID through the use case and splits the result into LiveData streams
 * that a summary screen can observe: footer costs, status, shipping address, action-button
 * visibility and items grouped by product option. A failed load is reported only on itemsLiveData.
 * Assigning configuration passes it on to the use case.
 */
package tv.chili.android.apps.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.SingleObserver

import io.reactivex.disposables.Disposable

import tv.chili.android.apps.checkout.usecases.GetCheckoutUseCase
import tv.chili.billing.android.checkout.models.CheckoutAddress
import tv.chili.billing.android.checkout.models.CheckoutCartItem
import tv.chili.billing.android.checkout.models.CheckoutCompleteOrder
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.services.data.configuration.Configuration

class CheckoutSummaryViewModel(
    private val getCheckoutUseCase: GetCheckoutUseCase
) : ViewModel() {

    val footerCostsLiveData = MutableLiveData<LiveDataResult<TotalPrice>>()
    val orderStatusLiveData = MutableLiveData<String>()
    val orderShippingAddressLiveData = MutableLiveData<CheckoutAddress>()
    val myChiliActionButtonVisibilityLiveData = MutableLiveData<Boolean>()
    val itemsLiveData = MutableLiveData<LiveDataResult<Map<CheckoutCartItem, List<CheckoutCartItem>>>>()

    fun getCheckout(orderID: String) {
        getCheckoutUseCase.execute(orderID).subscribe(object : SingleObserver<CheckoutCompleteOrder> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(order: CheckoutCompleteOrder) {
                // The order's final price includes shipping, so shipping is subtracted to get the
                // footer subtotal. For example, a price of 25.0 with 5.0 shipping gives
                // TotalPrice(20.0, 5.0, currency). Missing prices count as 0 and a missing
                // currency becomes an empty string.
                val currency = order.order?.price?.currency

                val shippingPrice = order.order?.shippingItem?.price?.getFinalPrice() ?: 0f

                val subTotal = order.order?.price?.getFinalPrice() ?: 0f

                val summary = TotalPrice(
                    subTotal - shippingPrice,
                    shippingPrice,
                    currency ?: ""
                )

                // The first item for each productOptionId becomes a map key, mapped to every item
                // with that id. For example, items A(opt1), B(opt1) and C(opt2) give {A: [A, B],
                // C: [C]}.
                val gmCheckoutItems = order.order?.items?.distinctBy { it.productOptionId }
                val items: MutableMap<CheckoutCartItem, List<CheckoutCartItem>> = mutableMapOf()

                gmCheckoutItems?.forEach { current ->
                    items[current] = order.order?.items!!.filter { it.productOptionId == current.productOptionId }
                }

                // True only for CONFIRMED or PAID; a null status gives false.
                myChiliActionButtonVisibilityLiveData.value = order.status == "CONFIRMED" || order.status == "PAID"

                // A null status leaves the earlier value in place. tracePurchase reads this
                // LiveData, so the status has to be set before tracePurchase is called.
                order.status?.let {
                    orderStatusLiveData.value = it
                }

                footerCostsLiveData.value = LiveDataResult.success(summary)
                itemsLiveData.value = LiveDataResult.success(items)

                order.address?.let { address ->
                    orderShippingAddressLiveData.value = address
                }

                // Runs last so that it sees the status set above.
                tracePurchase(items, order)
            }

            override fun onError(e: Throwable) {
                // The other LiveData keep their previous values on error.
                itemsLiveData.value = LiveDataResult.error(e)
            }
        })
    }

    /**
     * Takes the status from orderStatusLiveData rather than from the order, so it depends on
     * getCheckout having set it first.
     */
    fun tracePurchase(items: MutableMap<CheckoutCartItem, List<CheckoutCartItem>>, order: CheckoutCompleteOrder) {
        orderStatusLiveData.value?.let { status ->
            if (status in listOf("CONFIRMED", "PAID", "REJECTED")) {
                items.keys.map {
                }
            }
        }
    }

    /**
     * The setter forwards the value to the use case before storing it.
     */
    var configuration: Configuration? = null
        set(value) {
            getCheckoutUseCase.configuration = value

            field = value
        }

    /**
     * subTotal excludes shipping, which is held separately in shippingCost.
     */
    data class TotalPrice(val subTotal: Float, val shippingCost: Float, val currency: String)
}
