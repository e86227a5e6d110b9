package tv.chili.catalog.android.services.retrofit.usecases

import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

class GetParentFromChapterUseCase(private val api: ContentDetailsApi) {

    // Returns the first parent matching the type filter, or null on failure or no match.
    suspend fun getParentFromChapter(
        chapterId: String, catalogRedirectTypeFilter: String? = null,
    ): NewBrowsableItem? = runCatching {
        // With a null filter the first parent of any type is taken; otherwise the type must equal
        // the filter exactly.
        api.getParents(chapterId).body()
    }.getOrNull()?.firstOrNull { catalogRedirectTypeFilter == null || it.type == catalogRedirectTypeFilter }
}
