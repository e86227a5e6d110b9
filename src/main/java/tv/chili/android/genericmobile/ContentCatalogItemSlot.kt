package tv.chili.android.genericmobile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tv.chili.android.genericmobile.ui.compose.molecules.ContentCatalogItem
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.services.data.configuration.RenditionSemanticTag

/**
 * Draws a catalog item for a slot given one rendition tag. (The catalog item takes no rendition
 * tag in this version, so the tag is kept but not drawn.)
 */
internal class ContentCatalogItemSlot(
    private val renditionTag: RenditionSemanticTag,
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
