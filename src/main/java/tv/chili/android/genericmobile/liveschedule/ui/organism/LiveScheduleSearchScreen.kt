/*
 * Wires the live schedule search view model to a toolbar-driven search UI, inside an analytics
 * screen scope. State comes from the model's flows: the query text, paged results, a placeholder
 * flag and the search history. The toolbar gets two content slots: a list of history suggestions,
 * and the paged results with the same history list as extra content. Clicking a history entry or a
 * result follows the same order each time. It traces an analytics event, records the item through
 * `updateSearchHistory`, then navigates to the detail route built from the item's tag group id and
 * kind.
 */
package tv.chili.android.genericmobile.liveschedule.ui.organism

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.collections.immutable.toPersistentList
import tv.chili.android.genericmobile.liveschedule.ui.molecules.LiveScheduleSearchResults
import tv.chili.android.genericmobile.liveschedule.ui.molecules.liveScheduleSearchSuggestions
import tv.chili.android.genericmobile.liveschedule.ui.molecules.LiveScheduleSearchToolbar
import tv.chili.android.genericmobile.liveschedule.ui.molecules.SuggestionsMode
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.chili.android.liveschedule.ui.LiveScheduleSearchViewModel
import tv.chili.common.android.libs.analytics.AnalyticsScreen
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.deep_link.RouteDeepLink
import tv.core.klimt.theme.KlimtTheme

/**
 * The view model comes from Hilt by default, and a new nav controller is remembered when none is
 * passed in. Navigation from clicks only reaches the caller's graph if the caller passes its own
 * controller.
 */
@Composable
fun LiveScheduleSearchScreen(
    model: LiveScheduleSearchViewModel = hiltViewModel(),
    controller: NavHostController = rememberNavController()
) {
    // Every tracking call below runs inside this screen scope, registered as
    // "live_schedule:search" with the Search screen type.
    AnalyticsScreen(ScreenViewParams("live_schedule:search", ScreenType.Search)) {
        // This may be null, and every trace call uses `?.` on it. Without a tracker, clicks still
        // update history and navigate; only the event is dropped.
        val screenAnalytics = ContentTracker.localAnalytics.current
        // Collected as lazy paging items and handed straight to `LiveScheduleSearchResults`, so
        // the results list pages through the model's flow itself.
        val searchResults = model.searchResults.collectAsLazyPagingItems()
        // Read both as the toolbar query and in the result-click trace, so the logged query is the
        // text current at click time.
        val searchText = model.searchText.collectAsState()
        // Passed to the results list as `showEmpty`.
        val showPlaceholdersLoader = model.showPlaceholders.collectAsState()
        // Converted to a persistent list on each recomposition for both suggestion lists, so both
        // always show the same history.
        val searchHistory = model.searchHistory.collectAsState()
        // Marked as a traversal group, so accessibility services move through the toolbar and its
        // content together.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = KlimtTheme.dimensions.normalPadding)
                .semantics { this.isTraversalGroup = true },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Cancel clears the query in the model. On search, the trace is sent before
            // `model.search`, with the submitted text.
            LiveScheduleSearchToolbar(
                query = searchText.value,
                cancelClick = { model.clearQuery() },
                onSearch = {
                    screenAnalytics?.traceLiveScheduleSearch(it)
                    model.search(it)
                },
                navController = controller,
                shortQueryContent = {
                    LazyColumn {
                        // This click handler is repeated verbatim in the Empty-mode list below, so
                        // a change here must be made in both. The index passed back is logged as
                        // `position`, and the clear callback passes an integer straight to
                        // `clearSearchHistory`.
                        liveScheduleSearchSuggestions(
                            mode = SuggestionsMode.Suggestions,
                            suggestions = searchHistory.value.toPersistentList(),
                            onSuggestionClick = { rail, index ->
                                screenAnalytics?.traceLiveScheduleSearchRecentClick(
                                    itemId = with(Rail) { rail.idForContents() },
                                    itemName = with(Rail) { rail.sectionTitle() },
                                    kind = rail.kind,
                                    sortBy = model.sortBy,
                                    position = index
                                )
                                model.updateSearchHistory(rail)
                                controller.navigate(RouteDeepLink.LiveScheduleDetailRoute(with(Rail) { rail.tagGroupIdWithoutKind() }, kind = rail.kind).navRoute())
                            },
                            onClearSuggestionClick = { integer ->
                                model.clearSearchHistory(integer)
                            }
                        )
                    }
                },
                resultsContent = {
                    LiveScheduleSearchResults(
                        modifier = Modifier.padding(KlimtTheme.dimensions.normalPadding),
                        items = searchResults,
                        showEmpty = showPlaceholdersLoader.value,
                        extraContent = {
                            liveScheduleSearchSuggestions(
                                mode = SuggestionsMode.Empty,
                                suggestions = searchHistory.value.toPersistentList(),
                                onSuggestionClick = { rail, index ->
                                    screenAnalytics?.traceLiveScheduleSearchRecentClick(
                                        itemId = with(Rail) { rail.idForContents() },
                                        itemName = with(Rail) { rail.sectionTitle() },
                                        kind = rail.kind,
                                        sortBy = model.sortBy,
                                        position = index
                                    )
                                    model.updateSearchHistory(rail)
                                    controller.navigate(RouteDeepLink.LiveScheduleDetailRoute(with(Rail) { rail.tagGroupIdWithoutKind() }, kind = rail.kind).navRoute())
                                },
                                onClearSuggestionClick = { integer ->
                                    model.clearSearchHistory(integer)
                                }
                            )
                        },
                        onItemClick = { swipeItem, index ->
                            screenAnalytics?.traceLiveScheduleSearchResultClick(
                                searchText.value,
                                swipeItem.id,
                                with(Rail) { swipeItem.analyticsTitle() },
                                swipeItem.kind,
                                model.sortBy,
                                index
                            )
                            model.updateSearchHistory(swipeItem)
                            controller.navigate(RouteDeepLink.LiveScheduleDetailRoute(with(Rail) { swipeItem.tagGroupIdWithoutKind() }, kind = swipeItem.kind).navRoute())
                        }
                    )
                }
            )
        }
    }
}
