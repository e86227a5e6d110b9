package com.velnero.features.personal_area.api.orders

import com.velnero.features.personal_area.api.PersonalAreaApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OrdersRepository(private val api: PersonalAreaApi) : OrdersRepositoryContract {

    override suspend fun getOrders(): Flow<Result<Any?>> {
        return flow {
            // Exceptions from the call become Result.failure instead of escaping, so this flow
            // emits exactly one value and does not throw.
            runCatching { api.getOrders() }
                .fold(
                    onSuccess = { response -> emit(Result.success(response.body())) },
                    onFailure = { exception -> emit(Result.failure(exception)) }
                )
        }
    }
}
