/*
 * Shows search results as a paged grid of content images, or a loader, error text or empty screen
 * instead, depending on an explicit loading flag and the paging refresh state. The view model
 * supplies the current query as LiveData, observed as Compose state. A tracker built per
 * composition records each item that is drawn and, on click, the query and the chosen item before
 * control passes to the caller's callback. The preview feeds the screen a static empty paged list.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import kotlinx.coroutines.flow.flowOf
import tv.chili.android.genericmobile.R
import tv.chili.catalog.android.search.SearchPageViewModel
import tv.chili.catalog.android.ui.compose.molecules.ContentImage
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.extensions.whenIs
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Loader
import tv.core.klimt.ui.compose.organism.EmptyScreen

/**
 * Draws nothing but the box when items is null and isLoading is false. The empty state is hidden
 * unless the caller passes hideEmpty as false.
 */
@Composable
fun SearchResultScreen(
    modifier: Modifier = Modifier,
    model: SearchPageViewModel = hiltViewModel(),
    items: LazyPagingItems<NewBrowsableItem>? = null,
    onItemClick: (NewBrowsableItem) -> Unit = { },
    onEmptyClick: () -> Unit = { },
    hideEmpty: Boolean = true,
    isLoading: Boolean = false,
) {
    // One window measurement drives both the column count and each image's ratio.
    val width = rememberWindowInfo()
    // The call sits inside with(ContentTracker) so it resolves in that object's scope. The result
    // is only used through safe calls below, so all tracking is skipped when it is null.
    val tracker = with(ContentTracker) { ContentTracker.localAnalytics.current.extendForCarousel(
        ScreenType.Search.screenType,
        "Search-Result",
        "Search Result",
        ScreenType.Search.screenType,
        ScreenType.Search,
        ScreenType2.Explore
    ) }
    // Null until the LiveData emits. The click handler then sends an empty string as the search
    // term.
    val query by model.query.observeAsState()

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The caller's flag takes precedence over the paging state, so a running refresh or an
        // error is not shown while it is true.
        if(isLoading) {
            Loader(Modifier.align(Alignment.Center))
        } else {
            // A null items makes refresh null, which falls to the else branch, where the grid is
            // skipped too.
            when (items?.loadState?.refresh) {
                is LoadState.Loading -> Loader(Modifier.align(Alignment.Center))
                is LoadState.Error -> Text(
                    text = stringResource(id = R.string.search_no_items_found),
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                )
                else -> {
                    // Drawn in addition to the grid, not instead of it. For example, itemCount 0
                    // with hideEmpty false composes the empty screen and a grid with no cells,
                    // stacked in the box.
                    if (items?.itemCount == 0 && !hideEmpty) {
                        EmptyScreen(modifier = Modifier, description = stringResource(id = R.string.search_no_items_found), onPrimaryClick = onEmptyClick)
                    }

                    // Keys and content types come from the paging items, so cells keep their
                    // identity as pages load. A null entry at an index (a placeholder) draws
                    // nothing for that cell.
                    items?.let { data ->
                        LazyVerticalGrid(
                            // Three columns on tablets, two otherwise
                            columns = GridCells.Fixed(
                                width.isTablet.whenIs(
                                    { 3 },
                                    { 2 },
                                )
                            ),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            content = {
                                items(
                                    count = data.itemCount,
                                    key = data.itemKey(),
                                    contentType = data.itemContentType()
                                ) { index ->
                                    data[index]?.let { item ->
                                        tracker?.traceViewItemList(item, 0)
                                        // Looked up again for every drawn item, from the theme
                                        // config and the current window info.
                                        val ratio = KlimtTheme.config.ratio(width)
                                        // On click, the search click and item selection are traced
                                        // before onItemClick runs, so both events are recorded
                                        // before the caller reacts.
                                        tv.chili.catalog.android.ui.compose.molecules.ContentImage(
                                            item = item,
                                            orientation = ratio,
                                            onClick = {
                                                tracker?.traceSearchClick(
                                                    query.orEmpty(),
                                                    item.standardTitle.orEmpty()
                                                )
                                                tracker?.traceSelectItem(
                                                    0,
                                                    listOf(item),
                                                    item.id,
                                                    "Search-Result",
                                                    "Search Result",
                                                    type = item.type,
                                                )
                                                onItemClick(item)
                                            },
                                        )
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun SearchResultScreenPreview() {
    // The model parameter keeps its hiltViewModel() default here.
    AppTheme {
        // A list built with PagingData.from has a refresh state that is not Loading or Error, so
        // the screen takes the else branch with itemCount 0. Because hideEmpty keeps its default
        // of true, only an empty grid is composed.
        val flows = flowOf(
            PagingData.from(
                emptyList<NewBrowsableItem>()
            )
        ).collectAsLazyPagingItems()
        SearchResultScreen(
            items = flows,
            modifier = Modifier.padding(16.dp)
        )
    }
}
