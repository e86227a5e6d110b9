package tv.chili.catalog.android.ui.compose.molecules

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.catalog.android.ui.compose.preview.ListOfItemsPreview
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

/** The items the content image previews draw: the catalog's sample list. */
class ContentItemProvider : PreviewParameterProvider<List<NewBrowsableItem>> {
    override val values: Sequence<List<NewBrowsableItem>> get() = ListOfItemsPreview().values
}
