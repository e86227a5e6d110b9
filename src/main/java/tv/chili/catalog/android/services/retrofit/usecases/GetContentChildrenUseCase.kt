/*
 * Loads the child items of a content entry, but only for the listed types. Any other or missing
 * type returns an empty list without a network call. The request runs on the IO dispatcher, and
 * both a missing body and a thrown error give an empty list.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

class GetContentChildrenUseCase(
    val api: ContentDetailsApi
) : CoroutineUseCase<GetContentChildrenUseCase.Input, List<NewBrowsableItem>?>() {

    override suspend operator fun invoke(input: Input): List<NewBrowsableItem>? {
        val type = input.type ?: return emptyList()
        // The match is exact and case-sensitive, so "season" is rejected.
        if (type !in listOf("SEASON", "SERIES", "COLLECTION", "CHAPTER")) {
            return emptyList()
        }

        return withContext(Dispatchers.IO) {
            try {
                api.getContentChildren(input.contentId).body().orEmpty()
            } catch (e: Throwable) {
                Timber.e(e, "Failed to get children")
                emptyList<NewBrowsableItem>()
            }
        }
    }

    data class Input(val contentId: String, val type: String?)
}
