/*
 * Loads the order history and the saved payment methods, and combines them into one result.
 * Setting configuration forwards it to both repositories before getData queries them in the
 * caller's coroutine context.
 */
package tv.chili.android.apps.my_account.use_cases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.chili.billing.android.models.wallet.PaymentMethod
import tv.chili.billing.android.paymentmethod.PaymentMethodRepository
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.orders_history.models.MyAccountOrder
import tv.chili.userdata.android.orders_history.repository.OrdersHistoryRepository

class GetOrdersHistoryCoroutine(
    private val ordersHistoryRepository: OrdersHistoryRepository,
    private val paymentMethodRepository: PaymentMethodRepository
) {

    var configuration: Configuration? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves the repositories' existing configuration
            // unchanged.
            value?.let { config ->
                ordersHistoryRepository.setConfiguration(config)
                paymentMethodRepository.setConfiguration(config)
            }
        }

    suspend fun getData(coroutineScope: CoroutineScope): MyAccountFullOrderHistoryData {
        // Runs in the passed scope's context. The two calls are sequential, so payment methods
        // load only after the orders have returned.
        return withContext(coroutineScope.coroutineContext) {
            val myAccountOrderList = ordersHistoryRepository.getOrdersHistory()
            val listOfPaymentMethods = paymentMethodRepository.getAllAsync()

            MyAccountFullOrderHistoryData(myAccountOrderList, listOfPaymentMethods)
        }
    }

    data class MyAccountFullOrderHistoryData(
            val orders: List<MyAccountOrder>,
            val savedPaymentMethods: List<PaymentMethod>
    )
}
