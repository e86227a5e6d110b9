/*
 * Builds the related-content area shown under a content detail screen. RelatedContents picks a
 * layout from the content category derived from the view model's bundle: a tab row with a pager
 * for most categories, one suggested carousel for Other and Originals, and nothing for None.
 * TabsComponent turns the LiveData lists observed on the model into an ordered list of TabRowItem
 * entries, then draws a scrollable tab row bound to a horizontal pager over the same list. When at
 * least one tab exists, it also reports the tab categories to the analytics tracker. The pager
 * state is created after the tab row is emitted, and the row's lambdas read it later.
 */
package tv.chili.android.genericmobile.ui.compose.organism.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewmodel.compose.viewModel

import kotlinx.coroutines.launch

import tv.chili.android.fifacommon.ui.ContentDetailsViewModel
import tv.chili.android.fifacommon.ui.atoms.UIContentCategory
import tv.chili.android.fifacommon.ui.molecules.PlayerOverlayUIState
import tv.chili.android.genericmobile.ui.compose.molecules.ExtraCarouselScreen
import tv.chili.android.genericmobile.ui.compose.molecules.RelatedContentCarousel
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.types.ItemCategory4
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.ui.compose.atoms.TabRowItem
import tv.chili.android.genericmobile.R

@Composable
fun RelatedContents(
    model: ContentDetailsViewModel = viewModel(),
    onItemClick: (NewBrowsableItem) -> Unit = {},
) {
    val category = UIContentCategory.uiContentCategory(model.contentBundle.value)

    // Each category leads to one of three layouts: the tabbed component, a single suggested
    // carousel, or an empty slot.
    when (category) {
        UIContentCategory.Series,
        UIContentCategory.MatchPreview,
        UIContentCategory.Collection,
        UIContentCategory.Episode,
        UIContentCategory.Goals,
        UIContentCategory.Highlights,
        UIContentCategory.ExtendedHighlights,
        UIContentCategory.FullMatchReplay,
        UIContentCategory.Awards,
        UIContentCategory.Live,
        UIContentCategory.LiveEvent,
        UIContentCategory.OtherLiveStream,
        -> {
            // Remembering the lambda keyed on the model keeps its identity stable across
            // recompositions. The streaming validity is read when the extra is clicked, not when
            // the lambda is created, so it reflects the bundle at click time.
            val onExtraClicked: (VideoAssetMetadataModel) -> Unit = remember(model) {
                {
                    model.onExtraClicked(it, model.contentBundle.value?.streamingRights?.validity)
                }
            }
            TabsComponent(
                model = model,
                onItemClick = onItemClick,
                onExtraClick = onExtraClicked,
            )
        }

        // These categories get no tabs. They show a divider and one carousel, identified by the
        // suggested-content string, with an empty header slot.
        UIContentCategory.Other, UIContentCategory.Originals -> {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = KlimtTheme.dimensions.largePadding),
            )
            ExtraCarouselScreen(
                modifier = Modifier.padding(KlimtTheme.dimensions.normalPadding),
                id = stringResource(id = R.string.tab_content_suggested),
                header = { },
                viewModel = model,
                onContentClick = onItemClick)
        }

        // No related content is drawn for content without a category.
        UIContentCategory.None -> {
        }
    }
}

/**
 * Draws nothing at all when the current category and observed lists yield no tab.
 */
@Composable
fun TabsComponent(
    model: ContentDetailsViewModel = viewModel(),
    onItemClick: (NewBrowsableItem) -> Unit = {},
    onExtraClick: (VideoAssetMetadataModel) -> Unit = { },
) {
    // Assigned after the tab row is emitted; the tab row's lambdas read it lazily.
    var pagerState: PagerState? = null
    // Scope tied to this composition, used to run the pager scroll animation when a tab is
    // clicked.
    val scope = rememberCoroutineScope()
    // Captured once at first composition. Later bundle changes do not update it, so the analytics
    // effect key below stays the same while this composable stays in place.
    val contentBundle = remember { model.contentBundle.value }

    val tracker = ContentTracker.localAnalytics.current
    // Recomputed on every recomposition, unlike the remembered bundle above.
    val category = UIContentCategory.uiContentCategory(model.contentBundle.value)

    // Captured once, so the analytics call reports whether playback was active when this component
    // first composed.
    val state = remember { model.playerOverlayUIState.value }

    // Rebuilt on every recomposition. The order of the add calls fixes both the tab order and the
    // pager page index of each tab.
    val tabs = mutableListOf<TabRowItem>()

    when (category) {
        UIContentCategory.Series, UIContentCategory.Episode -> {
            val related: List<NewBrowsableItem>? by model.contentsRelated.observeAsState()
            // Season entries are dropped before deciding on the tab. For example, a list of one
            // SEASON item and two episodes yields a suggested tab with two items, while a list of
            // only SEASON items yields no tab.
            related?.filter { it.type != "SEASON" }
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    tabs.add(
                        TabRowItem(R.string.tab_content_suggested) {
                            RelatedContentCarousel(
                                id = stringResource(id = R.string.tab_content_suggested),
                                items = it,
                                onContentClick = onItemClick,
                            )
                        },
                    )
                }
        }

        UIContentCategory.Awards,
        UIContentCategory.Collection,
        UIContentCategory.Goals,
        UIContentCategory.MatchPreview,
        UIContentCategory.OtherLiveStream,
        -> {
            val liveScheduleRelated: List<NewBrowsableItem>? by model.liveScheduleRelated.observeAsState()
            // Related content comes first for these categories. For example, if both lists are
            // non-empty, the tabs are [related, upcoming] and page 0 shows related content.
            if (!model.contentsRelated.observeAsState().value.isNullOrEmpty()) {
                tabs.add(
                    TabRowItem(R.string.tab_content_related_content) {
                        RelatedContentCarousel(
                            id = stringResource(id = R.string.tab_content_related_content),
                            items = model.contentsRelated.observeAsState().value,
                            onContentClick = onItemClick,
                        )
                    },
                )
            }
            // The upcoming-events tab is added only when the live schedule list is non-null and
            // has at least one item.
            if (!liveScheduleRelated.isNullOrEmpty()) {
                tabs.add(
                    TabRowItem(R.string.tab_content_upcoming_events) {
                        RelatedContentCarousel(
                            id = stringResource(id = R.string.tab_content_upcoming_events),
                            items = liveScheduleRelated,
                            onContentClick = onItemClick,
                        )
                    },
                )
            }
        }
        UIContentCategory.ExtendedHighlights,
        UIContentCategory.FullMatchReplay,
        UIContentCategory.Highlights,
        UIContentCategory.Live,
        UIContentCategory.LiveEvent,
        -> {
            // These categories reverse the order: upcoming events first, then related content.
            // With both lists non-empty, page 0 is upcoming events.
            val liveScheduleRelated: List<NewBrowsableItem>? by model.liveScheduleRelated.observeAsState()
            val related: List<NewBrowsableItem>? by model.contentsRelated.observeAsState()
            if (!liveScheduleRelated.isNullOrEmpty()) {
                tabs.add(
                    TabRowItem(R.string.tab_content_upcoming_events) {
                        RelatedContentCarousel(
                            id = stringResource(id = R.string.tab_content_upcoming_events),
                            items = liveScheduleRelated,
                            onContentClick = onItemClick,
                        )
                    },
                )
            }
            // The check uses the delegated value, while the tab content observes the same LiveData
            // again when the page composes.
            if (!related.isNullOrEmpty()) {
                tabs.add(
                    TabRowItem(R.string.tab_content_related_content) {
                        RelatedContentCarousel(
                            id = stringResource(id = R.string.tab_content_related_content),
                            items = model.contentsRelated.observeAsState().value,
                            onContentClick = onItemClick,
                        )
                    },
                )
            }
        }
        // These categories add no tab, so the component renders nothing.
        UIContentCategory.None,
        UIContentCategory.Other, UIContentCategory.Originals,
        -> { }
    }

    if (tabs.isEmpty()) {
    } else {
        // Keyed on the remembered bundle's details, so the report runs when the effect first
        // enters composition and again only if that key changes. Nothing is sent when the details
        // or the tracker are null.
        LaunchedEffect(contentBundle?.details) {
            contentBundle?.details?.let {
                tracker?.traceViewItemRelatedContents(
                    it,
                    tabs.map {
                        when (it.title) {
                            R.string.tab_content_suggested -> ItemCategory4.Suggested
                            R.string.tab_content_related_content -> ItemCategory4.RelatedContents
                            R.string.tab_content_upcoming_events -> ItemCategory4.UpcomingEvents
                            else -> null
                        }
                    },
                    isVideoPlaying = state is PlayerOverlayUIState.Playback
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ScrollableTabRow(
                selectedTabIndex = pagerState?.currentPage ?: 0,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = KlimtTheme.dimensions.largePadding),
                contentColor = KlimtTheme.colors.colorSecondary,
                edgePadding = 0.dp,
                indicator = { tabPositions: List<TabPosition> ->
                    tabPositions.getOrNull(pagerState?.currentPage ?: 0)?.let {
                        TabRowDefaults.SecondaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(it),
                            color = KlimtTheme.colors.colorPrimary,
                        )
                    }
                },
                tabs = {
                    tabs.forEachIndexed { index, tab ->
                        Tab(
                            selected = pagerState?.currentPage == index,
                            onClick = {
                                scope.launch {
                                    // Scrolls the pager to the clicked page. The tab selection and
                                    // indicator follow the pager's current page rather than the
                                    // click itself.
                                    pagerState?.animateScrollToPage(index)
                                }
                            },
                            modifier = Modifier
                                .height(50.dp)
                                .semantics {
                                    // Gives each tab a stable tag for UI tests, keyed by its title
                                    // resource. Titles not listed here get an empty tag.
                                    testTag = when (tab.title) {
                                        R.string.tab_content_extra -> "tab_extra"
                                        R.string.tab_content_info -> "tab_info"
                                        R.string.tab_content_cast -> "tab_cast"
                                        R.string.tab_content_collection -> "tab_collection"
                                        R.string.tab_content_images -> "tab_images"
                                        R.string.tab_content_suggested -> "tab_suggested"
                                        R.string.tab_content_related_content -> "tab_related_content"
                                        R.string.tab_content_upcoming_events -> "tab_upcoming_events"
                                        else -> ""
                                    }
                                },
                            text = {
                                CarouselTitle(
                                    title = stringResource(tab.title),
                                )
                            },
                        )
                    }
                },
            )
            // The page count is supplied as a lambda over the current tab list, so the pager
            // follows the number of tabs. Remembering keeps the current page across
            // recompositions.
            pagerState = rememberPagerState { tabs.size }
            // Page index maps directly to the tab list, so page N shows the screen of the Nth tab
            // in the row.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.padding(horizontal = KlimtTheme.dimensions.normalPadding),
            ) { index ->
                tabs[index].screen()
            }
        }
    }
}

/**
 * Shows the tab label in the headline style at medium weight. A null title emits no Text.
 */
@Composable
private fun CarouselTitle(
    modifier: Modifier = Modifier,
    title: String? = null,
) {
    title?.let {
        Text(
            text = it,
            modifier = modifier,
            fontWeight = FontWeight.W500,
            style = KlimtTheme.textStyle.headline,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun TabsPreview(
    contentPair: Pair<ContentDetails, ContentBundle>,
) {
    // Renders an empty themed surface; no tab content is composed in the preview.
    AppTheme {
    }
}
