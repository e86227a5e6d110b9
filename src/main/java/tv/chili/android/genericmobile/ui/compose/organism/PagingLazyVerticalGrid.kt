/*
 * Shows a map of browsable items in a lazy vertical grid and asks for the next page as scrolling
 * nears the loaded end. The end index comes from next.after and is written into remembered int
 * state during composition. A derived state compares that index with the last visible item. A
 * LaunchedEffect keyed on the resulting flag calls onFetchNextPage. Each item is traced for
 * analytics and drawn as an image card or a detail-list card, depending on the layout type. An
 * empty map also shows an empty-screen message.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.ui.compose.molecules.ArchiveDetailListCard
import tv.chili.catalog.android.archive.CatalogueLayoutType
import tv.chili.catalog.android.services.retrofit.models.NextModel
import tv.chili.catalog.android.ui.compose.molecules.ContentImage
import tv.chili.catalog.android.ui.compose.preview.ListOfItemsPreview
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.ui.compose.organism.EmptyScreen

@Suppress("LongMethod")
@Composable
fun PagingLazyVerticalGrid(
    modifier: Modifier = Modifier,
    map: Map<String, NewBrowsableItem>,
    onClick: ((NewBrowsableItem) -> Unit)? = null,
    next: NextModel? = null,
    state: LazyGridState = rememberLazyGridState(),
    cells: GridCells,
    onFetchNextPage: () -> Unit = {},
    catalogueLayoutType: CatalogueLayoutType? = CatalogueLayoutType.CARDS
) {
    val info = rememberWindowInfo()
    val tracker = ContentTracker.localAnalytics.current

    // Kept as state so derivedStateOf re-evaluates when the end index changes. Example: with after
    // = 40, a last visible index of 30 gives 30 >= 30, so the flag is true.
    val last = remember { mutableIntStateOf(0) }
    // True once the last visible item is within 10 items of the loaded end.
    val fetchNextPage by remember {
        derivedStateOf {
            val lastVisibleItem = state.layoutInfo.visibleItemsInfo.lastOrNull()
            if (lastVisibleItem != null) {
                lastVisibleItem.index >= last.intValue - 10
            } else {
                false
            }
        }
    }

    // Keyed on the boolean, the effect restarts only when the flag flips. So a fetch fires once
    // per false-to-true change, not on every scroll frame while the flag stays true.
    LaunchedEffect(fetchNextPage) {
        // Without a next page there is nothing to fetch, even when the flag is true.
        if (fetchNextPage && next != null) {
            onFetchNextPage()
        }
    }

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // Written on every composition of the Box. A null next gives 0 and a threshold of -10, so
        // any visible item turns the flag true, but the effect's null check still blocks the
        // fetch.
        last.intValue = next?.after ?: 0

        // The message and the grid share the Box, so the (then empty) grid is composed on top of
        // it.
        if (map.isEmpty()) EmptyScreen(
            modifier = Modifier.fillMaxSize(),
            icon = KlimtTheme.icons.info,
            description = stringResource(R.string.archive_search_empty_screen)
        )

        LazyVerticalGrid(
            columns = cells,
            state = state,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Grid order follows the map's iteration order. Item ids serve as lazy keys and must
            // be unique, since the lazy grid rejects duplicate keys.
            val values = map.map { it.value }
            itemsIndexed(values, key = { _, item -> item.id }) { index, item ->
                val event = values[index]

                // Skipped when no tracker is provided; otherwise it runs each time the item is
                // composed, including when it scrolls back into view.
                tracker?.traceViewItemList(event, index)

                // A null layout type reaches the else branch and throws.
                when (catalogueLayoutType) {
                    CatalogueLayoutType.CARDS -> {
                        ContentImage(
                            item = event,
                            orientation = KlimtTheme.config.ratio(info),
                            onClick = { onClick?.invoke(event) },
                        )
                    }

                    CatalogueLayoutType.DETAILS_LIST -> {
                        ArchiveDetailListCard(item = event, function = {
                            onClick?.invoke(event)
                        })
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

@Preview
@Composable
private fun PagingLazyVerticalGridPreview(@PreviewParameter(ListOfItemsPreview::class) list: List<NewBrowsableItem>) {
    AppTheme {
        // associateBy keys the sample list by id, so a later item with a repeated id replaces the
        // earlier one.
        PagingLazyVerticalGrid(map = list.associateBy { it.id }, cells = GridCells.Fixed(1))
    }
}
