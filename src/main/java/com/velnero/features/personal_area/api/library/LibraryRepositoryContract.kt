/*
 * Declares a suspending library load that returns a Flow of Result values.
 */
package com.velnero.features.personal_area.api.library

import kotlinx.coroutines.flow.Flow
import tv.chili.catalog.android.services.retrofit.models.LibraryModel

interface LibraryRepositoryContract {
    suspend fun loadLibrary(): Flow<Result<LibraryModel>>
}
