/*
 * Fetches the bookmark list for one content ID on the IO dispatcher and logs the result through
 * Timber. A thrown error is logged and turned into an empty list, so callers never see the
 * exception.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import tv.chili.catalog.android.services.retrofit.api.RoomOfRequirementApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.contentdetails.Bookmark

class GetBookmarksUseCase(
    private val api: RoomOfRequirementApi
) : CoroutineUseCase<GetBookmarksUseCase.Input, List<Bookmark>?>() {

    override suspend operator fun invoke(input: Input): List<Bookmark>? {
        return withContext(Dispatchers.IO) {
            runCatching {
                // Retrofit's body() is null when the response has no body, such as an error
                // status. That null is returned as is, unlike the empty list given for a thrown
                // error.
                api.getBookmarks(input.contentId).body()
            }.fold(
                onSuccess = {
                    Timber.d("bookmark list: $it")
                    it
                },
                onFailure = { e ->
                    Timber.e(e, "Failed to get bookmarks")
                    emptyList<Bookmark>()
                }
            )
        }
    }

    data class Input(val contentId: String)
}
