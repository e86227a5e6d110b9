/*
 * Wraps the orders repository's results for observers: it emits loading, then one success or error
 * for each result the repository flow emits, carrying that result's data or exception.
 */
package com.velnero.features.personal_area.api.orders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.chili.common.android.libs.coroutine.FlowUseCase
import tv.chili.common.android.libs.livedata.LiveDataResult

class GetOrdersUseCase(private val ordersRepository: OrdersRepositoryContract) : FlowUseCase<Void?, Any?>() {

    override fun invoke(params: Void?): Flow<LiveDataResult<Any?>> {
        return flow {
            // Emitted before collecting, so loading shows before any request result.
            emit(LiveDataResult.loading())
            ordersRepository.getOrders().collect { result ->
                result.onSuccess { data -> emit(LiveDataResult.success(data)) }
                result.onFailure { exception ->
                    emit(LiveDataResult.error(exception ?: Throwable("GET my orders failed")))
                }
            }
        }
    }
}
