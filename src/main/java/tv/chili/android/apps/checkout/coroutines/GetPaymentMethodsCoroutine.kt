/*
 * Builds ordered lists of payment methods, or of payment type names, for checkout. Both suspend
 * functions run in the given scope's context and follow the type order in the configuration. They
 * drop any type missing from the billing-supported set. The configuration field is read on each
 * call, so set it first: without it, the method list keeps at most the current method and the type
 * list is empty.
 */
package tv.chili.android.apps.checkout.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.chili.billing.android.annotations.Types
import tv.chili.billing.android.models.wallet.PaymentMethod
import tv.chili.services.data.configuration.Configuration

class GetPaymentMethodsCoroutine {

    var configuration: Configuration? = null


     // The current method comes first unless it is already among the available ones;
     // the rest follow in the configured order, limited to the enabled types.
     suspend fun getDataFromPaymentMethods(coroutineScope: CoroutineScope, availablePaymentMethods: List<PaymentMethod>?, currentPaymentMethod: PaymentMethod?): List<PaymentMethod>? {
        return withContext (coroutineScope.coroutineContext) {
            val filterPMS : ArrayList<PaymentMethod> = ArrayList()

            if (currentPaymentMethod != null) {
                if (availablePaymentMethods != null) {
                    // Membership is decided by id alone, so an equal-id entry in the available
                    // list counts as the current method.
                    if (!availablePaymentMethods.any { x -> currentPaymentMethod.id == x.id }) {
                        filterPMS.add(currentPaymentMethod)
                    }
                }else{
                    filterPMS.add(currentPaymentMethod)
                }

            }

            if (availablePaymentMethods != null ) {
                // Each configured type appends its matching methods in turn; a type listed twice
                // appends them twice.
                configuration?.let { conf ->
                    conf.paymentMethods?.forEach { x ->
                        filterPMS.addAll(availablePaymentMethods.filter { t -> t.type == x })
                    }
                }


            }
            // The current method is also removed here if its type is not enabled.
            return@withContext filterPMS.filter { e -> LIST_OF_ENABLED_PM.contains(e.type) }
        }
    }

     /**
      * Keeps configured types present in the input and enabled, in configured order; for example,
      * configuration [card, paypal] and input [paypal, card, x] give [card, paypal] when both are
      * enabled.
      */
     suspend fun getDataFromTypes(coroutineScope: CoroutineScope, availablePaymentMethods: List<String>?): List<String>? {
        return withContext(coroutineScope.coroutineContext) {
            availablePaymentMethods?.let { payments ->
                configuration?.paymentMethods?.let { listConf ->
                    val list = ArrayList<String>()
                    listConf.forEach { x ->
                        if (payments.contains(x) && LIST_OF_ENABLED_PM.contains(x))
                            list.add(x)
                    }
                    return@withContext list
                }
            } ?: return@withContext emptyList()
        }

    }

    companion object {

        internal val LIST_OF_ENABLED_PM = Types.BILLING_SUPPORTED_MOP
    }


}
