package tv.chili.android.genericmobile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tv.chili.android.genericmobile.ui.compose.molecules.ContentCatalogItem
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

/**
 * Draws a catalog item whose rendition tag is resolved from the owning showcase and the view
 * model's configured tags.
 */
internal class ContentCatalogItemWithTag(
    private val showcase: NewBrowsableItem,
    private val activity: SingleShowcaseComposeActivity

) : @Composable (NewBrowsableItem) -> Unit {

    @Composable
    override fun invoke(item: NewBrowsableItem) {
        ContentCatalogItem(
            item = item,
            renditionTag = NewBrowsableItem.renditionTag(showcase, activity.showcaseViewModel.configuration.renditionSemanticTags),
            onClick = remember(activity, item) { ContentItemClickAction(activity, item) }
        )
    }
}
