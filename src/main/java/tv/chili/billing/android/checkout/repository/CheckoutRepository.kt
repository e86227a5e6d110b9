package tv.chili.billing.android.checkout.repository

import reactive.AsyncOperation
import reactive.StatusStream

import tv.chili.billing.android.checkout.models.CheckoutCompleteOrder
import tv.chili.services.data.configuration.Configuration

interface CheckoutRepository {
    fun checkCheckoutStatus(checkoutOrderId: String): StatusStream
    /**
     * customHeaders defaults to empty, so callers that omit it must pass apiVersion by name.
     */
    fun updateCheckout(checkoutOrder: CheckoutCompleteOrder, customHeaders: Map<String, String> = mutableMapOf(), apiVersion: String): AsyncOperation
    fun getCheckoutOrder(checkoutOrderId: String): AsyncOperation
    fun createCheckout(checkoutOrder: CheckoutCompleteOrder): AsyncOperation
    /**
     * Implementations send paRes wrapped as the patch body.
     */
    fun patchCheckout(orderId: String, paRes: String): AsyncOperation
    fun setConfiguration(configuration: Configuration)
}
