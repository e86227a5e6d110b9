/*
 * Dagger module that wires the order history use case. It builds the orders history repository
 * from a request queue and context, then passes it to GetOrdersHistoryCoroutine along with an
 * injected payment method repository.
 */
package tv.chili.android.apps.my_account.dagger

import android.content.Context
import com.android.volley.RequestQueue
import dagger.Module
import dagger.Provides
import tv.chili.android.apps.my_account.use_cases.GetOrdersHistoryCoroutine
import tv.chili.billing.android.paymentmethod.PaymentMethodRepository
import tv.chili.userdata.android.orders_history.repository.OrdersHistoryDataSource
import tv.chili.userdata.android.orders_history.repository.OrdersHistoryRepository

@Module
class OrdersHistoryModule {

    @Provides
    fun provideOrdersHistoryRepository(
        requestQueue: RequestQueue,
        context: Context
    ): OrdersHistoryRepository {
        // The data source takes context first and queue second, the reverse of this method's
        // parameters.
        return OrdersHistoryDataSource(
            context, requestQueue
        )
    }

    /**
     * Unscoped, so each injection gets a new use case with its own configuration.
     */
    @Provides
    fun provideGetOrdersHistoryCoroutine(
        ordersHistoryRepository: OrdersHistoryRepository,
        paymentMethodRepository: PaymentMethodRepository
    ): GetOrdersHistoryCoroutine {
        return GetOrdersHistoryCoroutine(ordersHistoryRepository, paymentMethodRepository)
    }
}
