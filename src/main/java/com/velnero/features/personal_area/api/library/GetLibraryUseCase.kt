package com.velnero.features.personal_area.api.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import tv.chili.catalog.android.services.retrofit.models.LibraryModel
import tv.chili.common.android.libs.coroutine.FlowUseCase

/**
 * Emits the user's library each time the repository loads it. A failed load emits nothing, so the
 * screen keeps what it has (the loader until a first library arrives).
 */
class GetLibraryUseCase(private val libraryRepository: RemoteLibraryRepository) : FlowUseCase<Void?, LibraryModel?>() {

    override fun invoke(input: Void?): Flow<LibraryModel?> {
        return flow {
            libraryRepository.loadLibrary().collect { result ->
                result.onSuccess { library -> emit(library) }
                result.onFailure { exception -> Timber.e(exception, "GET library failed") }
            }
        }
    }
}
