package tv.chili.android.genericmobile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tv.chili.android.genericmobile.ui.compose.molecules.ContentCatalogItem
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

/**
 * Draws a catalog item of the owning showcase. (The catalog item takes no rendition tag in this
 * version, so the showcase's tag is not resolved.)
 */
internal class ContentCatalogItemWithTag(
    private val showcase: NewBrowsableItem,
    private val activity: SingleShowcaseComposeActivity

) : @Composable (NewBrowsableItem) -> Unit {

    @Composable
    override fun invoke(item: NewBrowsableItem) {
        ContentCatalogItem(
            item = item,
            onClick = remember(activity, item) { ContentItemClickAction(activity, item) }
        )
    }
}
