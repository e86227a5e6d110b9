/*
 * Builds the explore screen that sits under a search bar and records a screen view for analytics.
 * The search bar hands its content lambda the paged results, the current query and the keyboard
 * state. With a query, that lambda shows paged search results. Without one, it shows a row of
 * chips and an embedded showcase, both read from the view model's LiveData. Every click leaves
 * through the caller's callbacks, so navigation is decided outside this composable.
 */
package tv.chili.android.genericmobile.explore.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import tv.chili.android.genericmobile.explore.ExploreViewModel
import tv.chili.android.genericmobile.ui.compose.organism.SearchResultScreen
import tv.chili.android.genericmobile.ui.compose.organism.SingleShowcaseScreen
import tv.chili.catalog.android.ui.compose.organism.SearchBarScreen
import tv.chili.common.android.libs.analytics.AnalyticsScreen
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.menu.MenuItemType
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

/**
 * The view model defaults to the Hilt-provided instance. The three callbacks receive ids and types
 * only, leaving routing to the caller.
 */
@Composable
fun ExploreScreen(
    model: ExploreViewModel = hiltViewModel(),
    onContentRowItemClicked: (id: String, type: String) -> Unit,
    onShowcaseClick: (id: String, type: String, name: String?) -> Unit,
    onLiveScheduleClick: () -> Unit,
) {
    // The analytics screen name comes from the Search type, while the secondary type marks the
    // view as Explore.
    AnalyticsScreen(
        params = ScreenViewParams(
            screenName = ScreenType.Search.screenType,
            screenType = ScreenType.Search,
            screenType2 = ScreenType2.Explore,
        ),
    ) {
        Scaffold { paddingValues ->
            SearchBarScreen(
                modifier = Modifier.padding(top = 16.dp),
            ) { pagingItems, query, isKeyboardOpen ->
                val exploreShowcaseId by model.exploreShowcaseId.observeAsState()
                val chipsItems by model.chipsItemsLiveData.observeAsState()
                // Results are shown only when the query holds non-whitespace text. For example, a
                // null, "" or "   " query falls through to the explore content.
                if (!query.isNullOrBlank() == true) {
                    // On a result click, a null catalog redirect id is passed on as an empty
                    // string, together with the item's redirect type.
                    SearchResultScreen(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        items = @Suppress("UNCHECKED_CAST") (pagingItems as LazyPagingItems<NewBrowsableItem>),
                        onItemClick = { item ->
                            onContentRowItemClicked(
                                item.catalogRedirectId.orEmpty(),
                                item.catalogRedirectType,
                            )
                        },
                    )
                } else {
                    // The chip row is skipped while the list is still null or is empty, and the
                    // later non-null assertion relies on this check.
                    if (!chipsItems.isNullOrEmpty()) {
                        LazyRow(
                            modifier = Modifier
                                .padding(vertical = 8.dp),
                            contentPadding = PaddingValues(
                                start = 16.dp,
                                end = 16.dp,
                            ),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            items(chipsItems!!) { item ->
                                ExploreChip(option = item) {
                                    // A live-schedule chip goes to its own callback. Every other
                                    // chip type is reported as a content click with the fixed type
                                    // "SHOWCASE" and its redirect id, or an empty string when that
                                    // id is null.
                                    when (it.type) {
                                        MenuItemType.LIVE_SCHEDULE -> {
                                            onLiveScheduleClick()
                                        }
                                        else -> {
                                            onContentRowItemClicked(
                                                it.redirectId.orEmpty(),
                                                "SHOWCASE",
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The showcase appears below the chips only once a non-empty id has arrived.
                    // Its header and top bar are turned off here, and its item and showcase clicks
                    // reuse the same callbacks as the rest of the screen.
                    exploreShowcaseId?.let { showcaseId ->
                        if (showcaseId.isNotEmpty()) {
                            SingleShowcaseScreen(
                                showcaseId = showcaseId,
                                showHeader = false,
                                showTopBar = false,
                                onLiveScheduleClick = onLiveScheduleClick,
                                itemClicked = { item ->
                                    onContentRowItemClicked(
                                        item.catalogRedirectId.orEmpty(),
                                        item.catalogRedirectType,
                                    )
                                },
                                onOpenShowcase = onShowcaseClick,
                            )
                        }
                    }
                }
            }
        }
    }
}
