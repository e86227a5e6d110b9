package com.velnero.features.personal_area.api.orders

import com.velnero.features.personal_area.api.PersonalAreaApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class OrdersRepository(private val api: PersonalAreaApi) : OrdersRepositoryContract {

    override suspend fun getOrders(): Flow<Result<Any?>> {
        return flow {
            // Exceptions from the call, and an answer that is not a success, become Result.failure
            // instead of escaping, so this flow emits exactly one value and does not throw.
            runCatching { api.getOrders() }
                .mapCatching { response ->
                    if (!response.isSuccessful) throw HttpException(response)
                    response.body()
                }
                .fold(
                    onSuccess = { orders -> emit(Result.success(orders)) },
                    onFailure = { exception -> emit(Result.failure(exception)) }
                )
        }
    }
}
