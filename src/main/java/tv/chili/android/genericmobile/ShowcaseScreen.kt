/*
 * Builds the showcase page in Compose from the activity's view model, inside an analytics
 * screen-view scope. Three LiveData streams are observed as Compose state: details, children and
 * aggregated children. The details and children stay as State objects handed to the slots, which
 * read them themselves. The aggregated list is read directly here to choose the list's shape. One
 * LazyListState is shared by the LazyColumn and the toolbar's title flag, so scrolling the list is
 * what drives the toolbar.
 */
package tv.chili.android.genericmobile

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import tv.chili.catalog.android.ui.compose.molecules.ContentCatalog
import tv.chili.common.android.libs.analytics.AnalyticsScreen
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.core.klimt.rememberWindowInfo

/**
 * The showcase page of [SingleShowcaseComposeActivity], put together from its slots: the tool bar
 * (its title fades in once the header has scrolled away), the header, then either one row per
 * child showcase (a catalogue grid for children that are not showcases) or, while the showcase
 * has no aggregated rows, the catalogue of its children.
 */
@Composable
internal fun ShowcaseScreen(activity: SingleShowcaseComposeActivity) {
    val model = activity.showcaseViewModel
    AnalyticsScreen(
        ScreenViewParams(ScreenType.Showcase.screenType, ScreenType.Showcase, ScreenType2.Editorial),
    ) {
        val listState = rememberLazyListState()
        val showcaseDetails = model.detailsLiveData.observeAsState()
        val children = model.childrenLiveData.observeAsState()
        // Null until the first value arrives, which keeps the page on the details slot below.
        val childrenAggregated by model.childrenAggregatedLiveData.observeAsState()
        // The header is item 0, so the flag turns true once the first visible index is 1 or more;
        // derivedStateOf makes the toolbar recompose only when the flag flips, not on every scroll
        // offset.
        val showTitle = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
        val windowInfo = rememberWindowInfo()
        Scaffold(
            modifier = Modifier.semantics { testTagsAsResourceId = true },
            topBar = { ShowcaseToolbar(activity, showTitle, showcaseDetails) },
        ) { padding ->
            LazyColumn(
                modifier = Modifier.padding(padding).fillMaxSize(),
                state = listState,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The header slot returns the item's content lambda; being the first item, it is
                // the one whose scrolling away flips showTitle.
                item(content = ShowcaseHeaderSlot(showcaseDetails))
                // Any non-null list, even an empty one, takes this branch, because itemsIndexed
                // returns Unit and the elvis fallback is skipped; an empty list then leaves only
                // the header.
                childrenAggregated?.let { aggregated ->
                    itemsIndexed(aggregated) { index, (showcase, items) ->
                        if (showcase.type == "SHOWCASE") {
                            // The slot returns a composable lambda, which is invoked at once
                            // inside this item.
                            MobileContentRowSlot(showcase, index, windowInfo, activity, items)()
                        } else {
                            ContentCatalog(list = items, function = ContentCatalogItemWithTag(showcase, activity))
                        }
                    }
                } ?: item(content = ShowcaseDetailsSlot(showcaseDetails, children, activity))
            }
        }
    }
}
