/*
 * Declares the checkout operations as RxJava sources: a status stream that can emit several
 * updates, one-shot Singles for reading, creating, updating and patching orders, and a setter for
 * the configuration these calls use.
 */
package tv.chili.billing.android.checkout.repository

import io.reactivex.Observable
import io.reactivex.Single

import tv.chili.billing.android.checkout.api.CreateCheckoutRequest
import tv.chili.billing.android.checkout.models.CheckoutCompleteOrder
import tv.chili.billing.android.checkout.models.CheckoutStatusModel
import tv.chili.services.data.configuration.Configuration

interface CheckoutRepository {
    fun checkCheckoutStatus(checkoutOrderId: String): Observable<CheckoutStatusModel>
    /**
     * Callers that skip customHeaders get an empty map, but apiVersion has no default and must
     * then be passed by name.
     */
    fun updateCheckout(checkoutOrder: CheckoutCompleteOrder, customHeaders: Map<String, String> = mutableMapOf(), apiVersion: String): Single<Boolean>
    fun getCheckoutOrder(checkoutOrderId: String): Single<CheckoutCompleteOrder>
    fun createCheckout(checkoutOrder: CheckoutCompleteOrder): Single<CreateCheckoutRequest.CreateCheckoutItem>
    fun patchCheckout(orderId: String, paRes: String): Single<Boolean>
    fun setConfiguration(configuration: Configuration)
}
