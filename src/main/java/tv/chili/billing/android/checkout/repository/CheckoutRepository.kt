package tv.chili.billing.android.checkout.repository

import io.reactivex.Observable
import io.reactivex.Single

import tv.chili.billing.android.checkout.models.CheckoutCompleteOrder
import tv.chili.services.data.configuration.Configuration

interface CheckoutRepository {
    fun checkCheckoutStatus(checkoutOrderId: String): Observable<*>
    /**
     * customHeaders defaults to empty, so callers that omit it must pass apiVersion by name.
     */
    fun updateCheckout(checkoutOrder: CheckoutCompleteOrder, customHeaders: Map<String, String> = mutableMapOf(), apiVersion: String): Single<*>
    fun getCheckoutOrder(checkoutOrderId: String): Single<*>
    fun createCheckout(checkoutOrder: CheckoutCompleteOrder): Single<*>
    /**
     * Implementations send paRes wrapped as the patch body.
     */
    fun patchCheckout(orderId: String, paRes: String): Single<*>
    fun setConfiguration(configuration: Configuration)
}
