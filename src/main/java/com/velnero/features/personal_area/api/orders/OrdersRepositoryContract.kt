/*
 * Abstracts where orders come from, as a flow of Results.
 */
package com.velnero.features.personal_area.api.orders

import kotlinx.coroutines.flow.Flow

interface OrdersRepositoryContract {

    suspend fun getOrders(): Flow<Result<Any?>>
}
