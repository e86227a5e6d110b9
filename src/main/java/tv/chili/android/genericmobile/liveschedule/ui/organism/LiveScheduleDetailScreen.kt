/*
 * Renders the detail view of one live-schedule rail: a collapsing toolbar with the rail's title
 * and subtitle, a date picker header and a paged list of live contents for the chosen date. State
 * comes from LiveScheduleDetailViewModel as flows, and the selected date is both read from and
 * written back to the model's filterDate. Tapping a card navigates to the content detail and then
 * reports two analytics events, and changing the date scrolls the list back to its first item. The
 * whole tree sits inside AnalyticsScreen, so the screen-view name depends on the model's
 * standardTitle.
 */
package tv.chili.android.genericmobile.liveschedule.ui.organism

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.update
import tv.chili.android.fifacommon.ui.molecules.ContentCardMode
import tv.chili.android.genericmobile.liveschedule.ui.molecules.DateHeader
import tv.chili.android.genericmobile.liveschedule.ui.molecules.LiveScheduleCardConfig
import tv.chili.android.genericmobile.liveschedule.ui.molecules.LiveScheduleHeader
import tv.chili.android.genericmobile.liveschedule.ui.molecules.LiveScheduleToolbar
import tv.chili.android.genericmobile.liveschedule.ui.molecules.Mode
import tv.chili.android.genericmobile.liveschedule.ui.molecules.liveScheduleLazySection
import tv.chili.android.genericmobile.ui.compose.molecules.NavItem
import tv.chili.android.liveschedule.domain.models.DatePickerConfig
import tv.chili.android.liveschedule.domain.models.SortOption
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.chili.android.liveschedule.ui.LiveScheduleDetailViewModel
import tv.chili.common.android.libs.analytics.AnalyticsScreen
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.LiveScheduleBiAction
import tv.chili.common.android.libs.analytics.models.LiveScheduleClickEvent
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.deep_link.RouteDeepLink
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.ShimmerableText

/**
 * Both parameters have defaults, so callers can pass their own view model and controller or let
 * Hilt and Compose supply them.
 */
@Composable
fun LiveScheduleDetailScreen(model: LiveScheduleDetailViewModel = hiltViewModel(), controller: NavHostController = rememberNavController()) {
    val standardTitle by model.standardTitle.collectAsStateWithLifecycle()

    // The screen-view name joins three parts with colons: if standardTitle were "X", it would be
    // the LiveSchedule screen type followed by ":X:details".
    AnalyticsScreen(ScreenViewParams(ScreenType.LiveSchedule.screenType + ":" + standardTitle + ":details" , ScreenType.LiveSchedule, ScreenType2.Event)) {

        val tracker = ContentTracker.localAnalytics.current
        val context = LocalContext.current

        // filterDate is read here and also written by the header's onDateSelected, so a pick in
        // the header comes back through this state and re-keys the scroll reset below.
        val selectedDate by model.filterDate.collectAsStateWithLifecycle()

        val behavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
        // collapsedFraction goes from 0 when the bar is expanded to 1 when fully collapsed;
        // derivedStateOf makes readers recompose only when the result crosses 0.5, not on every
        // scroll frame.
        val isCollapsed by remember { derivedStateOf { behavior.state.collapsedFraction > 0.5} }

        // The initial null lets the toolbar compose before the rail arrives; both titles then
        // receive null text.
        val rail by model.rail.collectAsStateWithLifecycle(initialValue = null)

        val contents = model.contentsFlow.collectAsLazyPagingItems()
        // Kept here so the same list state serves both the LazyColumn and the LaunchedEffect that
        // scrolls it.
        val scheduleListState = rememberLazyListState()

        // Sets catalogId on NavItem.Detail and navigates to it first; each of the two analytics
        // calls is skipped when no tracker is provided. The source string records where the click
        // came from.
        val onContentClick = { liveContent: LiveContent, source: String ->
            controller.navigate(NavItem.Detail.apply { catalogId = liveContent.catalogRedirectId })
            if (tracker != null) {
                tracker.traceLiveScheduleSelectItem(
                    LiveScheduleBiAction.ContentSelection,
                    item = with(LiveContent) { liveContent.toNewBrowsableItem() }
                )
            }
            if (tracker != null) {
                tracker.traceLiveScheduleAssetClick(
                    LiveScheduleClickEvent.clickActionContentSelection(context.resources.getString(SortOption.Time.labelRes), source),
                    assetName = with(LiveContent) { liveContent.toNewBrowsableItem() }.standardTitle
                )
            }
        }

        AppTheme {

            // The same nestedScrollConnection is attached here and on the LazyColumn, so scrolling
            // the list drives the toolbar's collapse. The search action opens the search route
            // with Competition's analytics name.
            Scaffold(
                modifier = Modifier.nestedScroll(behavior.nestedScrollConnection),
                topBar = {
                    LiveScheduleToolbar(
                        mode = Mode.Detail,
                        containerColor = Color.Transparent,
                        scrollBehavior = behavior,
                        onNavigationClick = { controller.popBackStack() },
                        onSearchClicked = {
                            controller.navigate(RouteDeepLink.LiveScheduleSearchRoute(with(SortOption) { SortOption.Competition.getAnalyticsName() }).navRoute())
                        },
                        title = {
                            Column(verticalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding), horizontalAlignment = Alignment.Start) {
                                // The rail title shrinks from title1 to title3 once the toolbar is
                                // more than half collapsed.
                                ShimmerableText(
                                    text = rail?.let { with(Rail) { it.sectionTitle() } },
                                    style = when (isCollapsed) {
                                        true -> KlimtTheme.textStyle.title3
                                        false -> KlimtTheme.textStyle.title1
                                    },
                                    color = MaterialTheme.colorScheme.secondary
                                )
                                // The subtitle animates out when the toolbar collapses and shows
                                // at most two lines while expanded.
                                AnimatedVisibility (isCollapsed.not()) {
                                    ShimmerableText(
                                        text = rail?.let { with(Rail) { it.detailedSubtitle() } },
                                        style = KlimtTheme.textStyle.footnote,
                                        color = MaterialTheme.colorScheme.secondary,
                                        maxLines = 2
                                    )
                                }
                            }
                        }
                    )
                }
            ) { paddingValues ->
                Column(
                    modifier = Modifier
                        .padding(top = paddingValues.calculateTopPadding())
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Picking a date replaces the whole filterDate value, which updates
                    // selectedDate above and restarts the scroll effect.
                    LiveScheduleHeader(
                        dates = model.dates,
                        selectedDate = selectedDate,
                        configuration = DatePickerConfig.NONE,
                        onDateSelected = { model.filterDate.update { _ -> it } }
                    )


                    // Padding is applied on the start, top and end only, so the last cards can
                    // scroll up to the bottom edge.
                    LazyColumn(
                        modifier = Modifier
                            .nestedScroll(behavior.nestedScrollConnection)
                            .padding(
                                start = KlimtTheme.dimensions.largePadding,
                                top = KlimtTheme.dimensions.largePadding,
                                end = KlimtTheme.dimensions.largePadding
                            ),
                        state = scheduleListState,
                        verticalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
                        horizontalAlignment = Alignment.Start
                    ) {

                        // The date header is the list's first item, so scrolling to index 0 brings
                        // it back into view.
                        item{

                            DateHeader(date = selectedDate)

                        }

                        // Cards use the Big layout, with the card mode taken from the model's
                        // kind, and every click is reported with the "Competition Detail Page"
                        // source.
                        liveScheduleLazySection(
                            contents = contents,
                            config = LiveScheduleCardConfig.Big(
                                cardMode = ContentCardMode.fromKind(model.kind)
                            ),
                            onContentClick = { liveContent ->
                                onContentClick(liveContent, "Competition Detail Page")
                            },
                        )

                    }

                }

            }

            // Scroll the list back to the top whenever the selected date changes
            LaunchedEffect(key1 = selectedDate){
                // Runs once when the effect first enters composition and again on each change of
                // selectedDate; a new key cancels a scroll still in progress.
                scheduleListState.animateScrollToItem(0, 0)
            }
        }

    }

}
