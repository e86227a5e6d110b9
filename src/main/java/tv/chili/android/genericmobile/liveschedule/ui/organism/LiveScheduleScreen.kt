/*
 * Renders the live schedule screen. It reads the sort and date filters and several paging flows
 * from the view model, then builds a toolbar, a date header and a lazy list whose sections depend
 * on the selected sort. Clicks on content or rails go through two shared handlers that navigate
 * with the controller and report analytics through the tracker. The lazy list state is shared by
 * the derived `hasMore` and `sortChanged` flags and by two effects. One effect jumps back to the
 * top when the date changes. The other scrolls past the top picks and records a new screen view
 * after a sort change.
 */
package tv.chili.android.genericmobile.liveschedule.ui.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import org.joda.time.LocalDate
import tv.chili.android.fifacommon.ui.molecules.SectionContentCardPlaceholder
import tv.chili.android.genericmobile.liveschedule.ui.molecules.DateHeader
import tv.chili.android.genericmobile.liveschedule.ui.molecules.LiveScheduleHeader
import tv.chili.android.genericmobile.liveschedule.ui.molecules.liveScheduleLazySection
import tv.chili.android.genericmobile.liveschedule.ui.molecules.LiveScheduleSection
import tv.chili.android.genericmobile.liveschedule.ui.molecules.LiveScheduleToolbar
import tv.chili.android.genericmobile.liveschedule.ui.molecules.ReplayOfTheDaySection
import tv.chili.android.genericmobile.liveschedule.ui.molecules.TopPicksRow
import tv.chili.android.genericmobile.ui.compose.molecules.NavItem
import tv.chili.android.liveschedule.domain.screenName
import tv.chili.android.liveschedule.domain.models.SortOption
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.chili.android.liveschedule.ui.LiveScheduleViewModel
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

/**
 * Both parameters have defaults: the view model comes from Hilt and the controller is a fresh
 * remembered nav controller, so callers that pass nothing get their own navigation graph holder.
 */
@Composable
fun LiveScheduleScreen(
    model: LiveScheduleViewModel = hiltViewModel(),
    controller: NavHostController = rememberNavController(),
) {
    // `selectedSort` is a delegated state read, so every use below (analytics name, section
    // choice, derived flags) recomposes or re-derives when the view model's sort changes.
    val selectedSort by model.filterSort.collectAsStateWithLifecycle()
    // The screen-view parameters are rebuilt from the current sort on each recomposition, so the
    // screen name follows the selected sort option.
    AnalyticsScreen(
        params = ScreenViewParams(
            screenName = selectedSort.screenName,
            screenType = ScreenType.LiveSchedule,
            screenType2 = ScreenType2.Event,
        ),
    ) {
        // analytics tracker
        val tracker = ContentTracker.localAnalytics.current
        // The context is only used to resolve the sort option's label resource into a string for
        // the asset-click analytics event.
        val context = LocalContext.current

        // Top picks are a paged list of rails; each rail row later asks the view model for its own
        // content pager.
        val topPickRail = model.topPickRailFlow.collectAsLazyPagingItems()
        // Kept as a State object rather than a delegate, so reads go through `.value`; null means
        // no date was picked and the code falls back to today.
        val filterDate = model.filterDate.collectAsStateWithLifecycle()
        // Holds the sort seen when the last sort-change effect ran; it starts as the sort at first
        // composition and survives recompositions.
        val previousSort = remember { mutableStateOf(selectedSort) }
        // One list state is shared by the LazyColumn, the derived flags and the scroll effects, so
        // all of them see the same layout and position.
        val lazyListState = rememberLazyListState()

        // Has More
        val hasMore = remember {
            // Re-evaluated only when the layout info it reads changes, and it notifies readers
            // only when the Boolean result flips.
            derivedStateOf {
                val layoutInfo = lazyListState.layoutInfo
                // With no visible items this falls back to 0, which counts as "not at the end"
                // whenever the list has two or more items.
                val lastVisibleIndex = layoutInfo.visibleItemsInfo
                    .lastOrNull()?.index ?: 0
                val totalSize = layoutInfo.totalItemsCount

                // True when items exist past the last visible one: total 10 with last visible
                // index 5 gives 5 < 9, true; last visible index 9 gives 9 < 9, false; an empty
                // list is always false.
                totalSize > 0 &&
                    lastVisibleIndex < totalSize - 1
            }
        }

        // Sort Change
        val sortChanged = remember {
            // Combines the scroll position with the sort state so the sort-change effect fires
            // only when there is more content below to scroll to.
            derivedStateOf {
                // If the sort changes while the list is fully shown, this stays false and
                // `previousSort` is not updated until `hasMore` becomes true later.
                hasMore.value &&
                    previousSort.value != selectedSort
            }
        }

        // Live Now
        val liveNow = model.liveNowContentFlow.collectAsLazyPagingItems()
        // Other competition rails; in the Competition branch they are listed after the domestic
        // rails.
        val rails = model.railsFlow.collectAsLazyPagingItems()
        // Domestic competition rails, listed before the other rails in the Competition branch.
        val domesticRails = model.domesticRailsFlow.collectAsLazyPagingItems()
        val hasDomesticAndRailsContent = remember {
            // True only when both rail lists have loaded at least one rail; it gates the extra
            // items emitted around the domestic block.
            derivedStateOf {
                domesticRails.itemCount > 0 && rails.itemCount > 0
            }
        }

        // Next Matches
        val nextMatches = model.nextMatchesFlow.collectAsLazyPagingItems()

        // Replay
        val replayMatches = model.replayMatchesFlow.collectAsLazyPagingItems()

        // Show Detail
        val onContentClick = { lc: LiveContent, section: String, sortName: String ->
            controller.navigate(NavItem.Detail.also { it.catalogId = lc.catalogRedirectId })
            tracker?.traceLiveScheduleSelectItem(
                action = LiveScheduleBiAction.ContentSelection,
                item = with(LiveContent) { lc.toNewBrowsableItem() },
                sortType = with(SortOption) { selectedSort.getAnalyticsName() },
                itemListId = sortName,
            )
            tracker?.traceLiveScheduleAssetClick(
                clickAction = LiveScheduleClickEvent.clickActionContentSelection(
                    sortType = context.resources.getString(selectedSort.labelRes),
                    section = section,
                ),
                assetName = lc.standardTitle,
            )
        }

        // Show Rails
        val onRailClick = { rail: Rail ->
            val dateLabel = if (filterDate.value != null) {
                // GET Candidate Date
                filterDate.value!!
            } else {
                // GET Today's Date
                LocalDate.now()
            }.toString("yyyy-MM-dd")
            controller.navigate(
                RouteDeepLink.LiveScheduleDetailRoute(
                    date = dateLabel,
                    tagGroupId = with(Rail) { rail.tagGroupIdWithoutKind() },
                    title = rail.title,
                    standardTitle = rail.standardTitle,
                    subtitle = rail.subtitle,
                    kind = rail.kind,
                ).navRoute(),
            ) {
                // The rail route uses the filter date, or today when none is picked, formatted as
                // yyyy-MM-dd, plus the rail's group id and titles. popUpTo without inclusive keeps
                // the live schedule entry and removes anything stacked above it before pushing the
                // rail route.
                popUpTo(NavItem.LiveSchedule.buildRoute())
            }
        }

        // App Theme
        AppTheme {
            // Picking a sort writes into the view model's sort flow, which feeds back into
            // `selectedSort` and so changes the sections and analytics. The sort icon opens the
            // search route with the sort's analytics name. Only the top inner padding is applied
            // to the content column.
            Scaffold(
                topBar = {
                    LiveScheduleToolbar(
                        sortOption = selectedSort,
                        onSortSelected = { model.filterSort.update { _ -> it } },
                        onSortIconClick = {
                            controller.navigate(
                                RouteDeepLink.LiveScheduleSearchRoute(
                                    sortBy = with(SortOption) { selectedSort.getAnalyticsName() },
                                ).navRoute(),
                            )
                        },
                    )
                },
            ) { innerPadding ->
                Column(
                    modifier = Modifier
                        .padding(top = innerPadding.calculateTopPadding())
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Header
                    LiveScheduleHeader(
                        dates = model.dates,
                        selectedDate = filterDate.value ?: LocalDate.now(),
                        onDateSelected = { date ->
                            model.filterDate.update { date }
                        },
                    )

                    // List of Rails
                    LazyColumn(
                        modifier = Modifier
                            .padding(top = KlimtTheme.dimensions.normalPadding)
                            .padding(horizontal = KlimtTheme.dimensions.largePadding),
                        state = lazyListState,
                        verticalArrangement = Arrangement.spacedBy(
                            KlimtTheme.dimensions.normalPadding,
                        ),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Date Header
                        item {
                            // Receives the nullable filter date directly, while the header above
                            // substitutes today when it is null.
                            DateHeader(date = filterDate.value)
                        }

                        // Top Picks Header
                        if (topPickRail.loadState.refresh == LoadState.Loading) {
                            // While the top picks are in their refresh load, a single item stands
                            // in for all top pick rows.
                            item {
                            }
                        } else {
                            // Each key joins the row index and the rail's content id, for example
                            // index 0 and id "a" gives "0_a", so two rails with the same id still
                            // get distinct keys. For a rail that is not loaded yet, the paging
                            // itemKey helper supplies its own placeholder key instead.
                            items(
                                count = topPickRail.itemCount,
                                key = { index ->
                                    topPickRail.itemKey {
                                        "${index}_${with(Rail) { it.idForContents() }}"
                                    }(index)
                                },
                            ) { railIndex ->
                                val rail = topPickRail[railIndex]

                                // A null rail is a paging placeholder, and nothing is drawn for it
                                // in this section.
                                if (rail != null) {
                                    // See-all goes through the shared rail handler. Item clicks go
                                    // through the shared content handler with section "Top Picks"
                                    // and the rail's standard title, or its title, as the list id.
                                    // That handler navigates to Detail after setting the content's
                                    // catalogRedirectId, then traces a selection event and an
                                    // asset-click event that carries the localized sort label.
                                    TopPicksRow(
                                        modifier = Modifier
                                            .padding(vertical = KlimtTheme.dimensions.normalPadding)
                                            .padding(bottom = KlimtTheme.dimensions.largePadding),
                                        rail = rail,
                                        itemsProvider = { railId ->
                                            if (railId != null) {
                                                // Each non-null rail id gets its own pager from the
                                                // view model, collected when TopPicksRow invokes the
                                                // provider.
                                                model.getContentFlow(railId)
                                                    .collectAsLazyPagingItems()
                                            } else {
                                                // A missing rail id gives the row no pager at all.
                                                null
                                            }
                                        },
                                        onSeeAllClick = {
                                            onRailClick(rail)
                                        },
                                        onItemClick = { lc ->
                                            onContentClick(
                                                lc,
                                                "Top Picks",
                                                rail.standardTitle ?: rail.title,
                                            )
                                        },
                                    )
                                }
                            }
                        }

                        // Competition
                        when (selectedSort) {
                            // Competition shows Live Now, then domestic rails, then other rails,
                            // each reporting clicks under its own section name.
                            SortOption.Competition -> {

                                // Called inside the LazyColumn scope, so the Live Now contents are
                                // emitted as items of the same list and share its scroll state.
                                liveScheduleLazySection(
                                    contents = liveNow,
                                    onContentClick = { lc ->
                                        onContentClick(
                                            lc,
                                            "Live Now",
                                            "Live Now",
                                        )
                                    },
                                ) {
                                }

                                // During the domestic rails' refresh load, three items stand in
                                // for the rails.
                                if (domesticRails.loadState.refresh == LoadState.Loading) {
                                    items(3) {
                                    }
                                } else if (domesticRails.itemCount > 0) {
                                    // Emitted before and after the domestic block only when both
                                    // domestic and other rails have content.
                                    if (hasDomesticAndRailsContent.value) {
                                        item {
                                        }
                                    }

                                    // Keys here are the plain rail content ids, and they share one
                                    // key space with every other item in the LazyColumn.
                                    items(
                                        count = domesticRails.itemCount,
                                        key = domesticRails.itemKey {
                                            with(Rail) { it.idForContents() }
                                        },
                                    ) { rl ->
                                        val rail = domesticRails[rl]

                                        // A not-yet-loaded domestic rail is shown as three
                                        // placeholder cards inside a single list item.
                                        if (rail == null) {
                                            repeat(3) {
                                                SectionContentCardPlaceholder()
                                            }
                                        } else {
                                            // The same content id that keys the item is also used
                                            // to fetch this rail's content pager.
                                            val railId = with(Rail) { rail.idForContents() }
                                            // The rail's pager is collected inside its list item,
                                            // so it is collected while that item is composed.
                                            val livePager = model.getContentFlow(railId)
                                                .collectAsLazyPagingItems()

                                            // The rail and its pager travel together as a pair.
                                            // The section's rail click reuses the shared rail
                                            // handler, and content clicks are reported under
                                            // "Domestic Competition".
                                            LiveScheduleSection(
                                                title = with(Rail) { rail.sectionTitle() },
                                                subtitle = rail.subtitle,
                                                pair = rail to livePager,
                                                onRailClick = {
                                                    onRailClick(it)
                                                },
                                                onContentClick = { lc ->
                                                    onContentClick(
                                                        lc,
                                                        "Domestic Competition",
                                                        rail.standardTitle ?: rail.title,
                                                    )
                                                },
                                            )
                                        }
                                    }

                                    if (hasDomesticAndRailsContent.value) {
                                        item {
                                        }
                                    }
                                }

                                // The other rails follow the same loading, separator and
                                // placeholder rules as the domestic block above.
                                if (rails.loadState.refresh == LoadState.Loading) {
                                    items(3) {
                                    }
                                } else if (rails.itemCount > 0) {
                                    // A separator is emitted before this block only when both rail
                                    // lists have content.
                                    if (hasDomesticAndRailsContent.value) {
                                        item {
                                        }
                                    }

                                    items(
                                        count = rails.itemCount,
                                        key = rails.itemKey {
                                            with(Rail) { it.idForContents() }
                                        },
                                    ) { rl ->
                                        val rail = rails[rl]

                                        // A not-yet-loaded rail in the worldwide list also shows
                                        // three placeholder cards.
                                        if (rail == null) {
                                            repeat(3) {
                                                SectionContentCardPlaceholder()
                                            }
                                        } else {
                                            val railId = with(Rail) { rail.idForContents() }
                                            val livePager = model.getContentFlow(railId)
                                                .collectAsLazyPagingItems()

                                            // Content clicks in this block are reported under
                                            // "Other Competitions Worldwide", with the rail's
                                            // standard title or title as the list id.
                                            LiveScheduleSection(
                                                title = with(Rail) { rail.sectionTitle() },
                                                subtitle = rail.subtitle,
                                                pair = rail to livePager,
                                                onRailClick = {
                                                    onRailClick(it)
                                                },
                                                onContentClick = { lc ->
                                                    onContentClick(
                                                        lc,
                                                        "Other Competitions Worldwide",
                                                        rail.standardTitle ?: rail.title,
                                                    )
                                                },
                                            )
                                        }
                                    }
                                }
                            } // Competition

                            // Time sort lists the next matches first, then the replays of the day.
                            SortOption.Time -> {
                                liveScheduleLazySection(
                                    contents = nextMatches,
                                    onContentClick = { lc ->
                                        onContentClick(lc, "Next Matches", "Next Matches")
                                    },
                                ) {
                                }

                                // The replay section is emitted only when the replay pager has
                                // items, and it takes the whole pager as one list item.
                                if (replayMatches.itemCount > 0) {
                                    item {
                                        // Clicks on a replay use "Replays of the Day" as both the
                                        // section and the list id.
                                        ReplayOfTheDaySection(
                                            modifier = Modifier.padding(
                                                bottom = KlimtTheme.dimensions.largePadding,
                                            ),
                                            items = replayMatches,
                                            onItemClicked = {
                                                onContentClick(
                                                    it,
                                                    "Replays of the Day",
                                                    "Replays of the Day",
                                                )
                                            },
                                        )
                                    }
                                }
                            } // Time

                            else -> {
                                // Any other sort option adds a single item after the top picks.
                                item {
                                }
                            }
                        }
                    } // LazyColumn

                    // View Items Event
                    LaunchedEffect(Unit) {
                        // Keyed on Unit, so this runs once each time the screen enters
                        // composition; with a null tracker nothing is traced.
                        tracker?.traceLiveScheduleViewItems()
                    }

                    // Scroll to top
                    LaunchedEffect(filterDate.value) {
                        // Keyed on the date value, so it runs at first composition and after every
                        // date change, jumping without animation to index 0, the date header.
                        lazyListState.scrollToItem(0)
                    }

                    // Sort change effect
                    LaunchedEffect(sortChanged.value) {
                        // The effect restarts every time the flag flips, including the flip back
                        // to false caused by updating `previousSort` below, and that restart ends
                        // here.
                        if (!sortChanged.value) {
                            return@LaunchedEffect
                        }

                        // The animated scroll is skipped while a scroll is already in progress,
                        // but the sort is still recorded and tracked.
                        if (!lazyListState.isScrollInProgress) {
                            withContext(Dispatchers.Main) {
                                // Index 0 is the date header and the top pick rows follow it, so
                                // with 2 top pick rows at indices 1 and 2 the target is index 3,
                                // the first item of the sort-specific section.
                                lazyListState.animateScrollToItem(
                                    topPickRail.itemCount + 1,
                                )
                            }
                        }

                        // Recording the new sort makes `sortChanged` false again, so this block
                        // runs once per sort change.
                        previousSort.value = selectedSort

                        // A fresh screen view is traced with the new sort's screen name, matching
                        // the parameters given to AnalyticsScreen above.
                        tracker?.traceScreenView(
                            params = ScreenViewParams(
                                screenName = selectedSort.screenName,
                                screenType = ScreenType.LiveSchedule,
                                screenType2 = ScreenType2.Event,
                            ),
                        )
                    }
                } // Column
            } // Scaffold
        } // AppTheme
    }
}

@Composable
fun LiveScheduleScreenPreview() {
    AppTheme {
    }
}
