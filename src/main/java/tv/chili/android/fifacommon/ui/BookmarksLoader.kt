/*
 * Fetches bookmarks for one content id through the view model's bookmarks use case.
 */
package tv.chili.android.fifacommon.ui

import tv.chili.catalog.android.services.retrofit.usecases.GetBookmarksUseCase

// Bookmarks exist only for a logged-in account
suspend fun ContentDetailsViewModel.loadBookmarks(contentId: String): List<*>? {
    return if (chiliAccountManager.isLogged()) {
        getBookmarksUseCase(GetBookmarksUseCase.Input(contentId))
    } else {
        // Signed-out callers get an empty list, not null.
        emptyList<Any>()
    }
}
