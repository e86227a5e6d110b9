/*
 * Contract for fetching order history: configuration is supplied first, then the list comes from a
 * suspending call.
 */
package tv.chili.userdata.android.orders_history.repository

import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.orders_history.models.MyAccountOrder

/**
 * interface for the [OrdersHistoryDataSource]
 */
interface OrdersHistoryRepository {

    fun setConfiguration(configuration: Configuration)

    suspend fun getOrdersHistory(): List<MyAccountOrder>

}
