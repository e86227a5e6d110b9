/*
 * Loads library items for a list of content ids on the IO dispatcher. Any thrown error is logged
 * and replaced by an empty list, so callers get null only from an unsuccessful response.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import tv.chili.catalog.android.services.retrofit.api.RoomOfRequirementApi
import tv.chili.catalog.android.services.retrofit.models.LibraryModelItem
import tv.chili.common.android.libs.coroutine.CoroutineUseCase

class GetLibraryContentUseCase(private val api: RoomOfRequirementApi) :
    CoroutineUseCase<GetLibraryContentUseCase.Input, List<LibraryModelItem>?>() {

    override suspend operator fun invoke(input: Input) = withContext(Dispatchers.IO) {
        try {
            api.getLibraryContent(contentIds = input.contentIds).body()
        } catch (error: Throwable) {
            Timber.e(error, "Failed to get library content")
            // An empty list on failure stays distinct from the null that body() yields for an
            // error response.
            listOf()
        }
    }

    data class Input(val contentIds: List<String>)
}
