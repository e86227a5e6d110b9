package com.velnero.features.personal_area.api.library

import com.velnero.features.personal_area.api.PersonalAreaApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tv.chili.catalog.android.services.retrofit.models.LibraryModel

/**
 * The signed-in user's library (purchased and rented contents with the type chips) from the backend,
 * loaded whole in one call.
 */
class RemoteLibraryRepository(private val api: PersonalAreaApi) : LibraryRepositoryContract {

    override suspend fun loadLibrary(): Flow<Result<LibraryModel>> {
        return flow {
            // Like the orders, a failed call arrives as Result.failure; an answer that is not a
            // success or carries no body is a failure too.
            runCatching { api.getLibrary() }
                .mapCatching { response ->
                    val body = response.body()
                    if (!response.isSuccessful || body == null) throw HttpException(response)
                    body
                }
                .fold(
                    onSuccess = { library -> emit(Result.success(library)) },
                    onFailure = { exception -> emit(Result.failure(exception)) }
                )
        }
    }
}
