/*
 * Shows wishlist entries as cards in a lazy vertical grid, with a preview that renders it. Each
 * entry is converted to a browsable item, the column count comes from the caller or the window
 * size, and each card reports item views and clicks to the content tracker when one is provided.
 */
package tv.chili.android.genericmobile.ui.compose.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import tv.chili.android.apps.utils.toFakeWishListItem
import tv.chili.catalog.android.ui.compose.preview.ListOfItemsPreview as CatalogParameterProvider
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.userdata.android.wishlist.WishListItem
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

@Composable
fun WishListMobileGrid(
    modifier: Modifier = Modifier,
    list: List<WishListItem>,
    columns: Int = 0,
    onDeleteWishlistClicked: (id: String) -> Unit = {},
    contentClick: (contentItem: NewBrowsableItem) -> Unit = {},
) {
    // Conversion keeps the order and size of list, so items[index] below matches the entry being
    // drawn.
    val items = list.map { with(WishListItem) { it.toNewBrowsableItem() } }

    val selectedWindowInfo = rememberWindowInfo()
    // May be null, so all tracking calls use ?. and are skipped when no tracker is provided.
    val analytics = ContentTracker.localAnalytics.current
    // A positive column count wins over the one derived from the window size
    val calculatedColumns =
        if (columns > 0) columns else KlimtTheme.config.calculateCardColumnNumber(selectedWindowInfo)

    LazyVerticalGrid(
        columns = GridCells.Fixed(calculatedColumns),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Iterates the raw entries for their ids and looks up the converted item by the same
        // index.
        itemsIndexed(list) { index, item ->
            val catalogItem = items[index]
            // Runs each time this item's content composes, so a view can be reported again when
            // the item recomposes or scrolls back into view.
            analytics?.traceViewItemList(item = catalogItem, index = index)

            val id = item.id
            val ratio = KlimtTheme.config.ratio(selectedWindowInfo)

            // Keyed so the handler is rebuilt when the tracker, position, items or outer callback
            // change.
            val onClick = remember(analytics, index, items, contentClick) {
                {contentItem: NewBrowsableItem ->
                    analytics?.traceSelectItem(
                        index = index,
                        children = items,
                        catalogId = contentItem.id,
                        type = contentItem.type,
                    )
                    // The selection is reported before the caller's handler runs.
                    contentClick.invoke(contentItem)
                } }

            MobileWishListCard(
                item = catalogItem,
                id = id,
                orientation = ratio,
                onLikeClick = onDeleteWishlistClicked,
                onItemClick = onClick,
            )
        }
    }

}

/**
 * Fixed three columns; a null parameter list renders an empty grid.
 */
@Preview(name = "mobile", showBackground = true)
@Composable fun LazyCatalogPreview(@PreviewParameter(CatalogParameterProvider::class) list: List<NewBrowsableItem>?) {
    AppTheme {
        WishListMobileGrid(
            list = list?.map { it.toFakeWishListItem() } ?: emptyList(),
            columns = 3
        )
    }
}
