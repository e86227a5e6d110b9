/*
 * Enriches a nullable list of child browsable items with video assets, info buttons and free-mode
 * state drawn from matching streaming rights. Each child is matched by id against the
 * streaming-rights children and filled in through the view model's use cases. Unmatched children
 * are dropped, and input order is kept.
 */
package tv.chili.android.fifacommon.ui

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import tv.chili.catalog.android.services.retrofit.usecases.GetBookmarksUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetInfoButtonsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetVideoAssetUseCase
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.StreamingRights

internal suspend fun ContentDetailsViewModel.buildChildItems(children: List<NewBrowsableItem>?, streamingRights: StreamingRights?) : List<NewBrowsableItem>? {
    // A null children list returns null, while a null streamingRights returns an empty list
    // because no child can match; for example, 3 children with 2 matching rights give 2 items.
    return children?.let {
        coroutineScope {
            buildList<NewBrowsableItem> {
                children.forEachIndexed { _, browsableItem ->
                    // Only children that have a matching streaming right are kept
                    val currentChild = streamingRights?.children?.find { it.contentId == browsableItem.id }

                    currentChild?.let { _ ->
                        val assets = async {
                            getVideoAssetUseCase(GetVideoAssetUseCase.Input(browsableItem.id))
                        }.await()
                        val bookmark = async {
                            // Logged-out users get an empty bookmark list, so info buttons are
                            // built without bookmarks.
                            if(chiliAccountManager.isLogged()) getBookmarksUseCase(GetBookmarksUseCase.Input(browsableItem.id)) else listOf()
                        }.await()
                        val infoButtons = getInfoButtonsUseCase(GetInfoButtonsUseCase.Input(
                            browsableItem.type,
                            browsableItem.id,
                            bookmark,
                            currentChild.toStreamingRights()
                        ))
                        add(browsableItem.copy(freeMode = currentChild.freeMode(), videoAssets = assets, infoButtons = infoButtons))
                    }
                }
            }
        }
    }
}
