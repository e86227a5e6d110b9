/*
 * Builds a showcase screen from three LiveData streams on the view model: details, an aggregated
 * list of rows, and a flat list of children. All content sits inside an analytics screen wrapper
 * and a Scaffold whose optional toolbar title fades in once the list has scrolled. A loader covers
 * the screen while neither child stream has a value. The lazy list holds an optional header, then
 * either the aggregated rows, each drawn as a banner, a content row or a catalog, or else the flat
 * children as one catalog. Clicks leave the screen through the caller's callbacks; the
 * NavController is used only to go back.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.chili.android.genericmobile.ui.compose.molecules.ContentCatalogItem
import tv.chili.android.genericmobile.ui.compose.molecules.MobileContentRow
import tv.chili.android.genericmobile.ui.compose.organism.singleshowcase.ShowcaseHeader
import tv.chili.catalog.android.models.ShowcaseViewType
import tv.chili.catalog.android.models.ShowcaseViewType.Companion.getShowcaseViewType
import tv.chili.catalog.android.singleshowcase.SingleShowcaseViewModel
import tv.chili.catalog.android.ui.compose.molecules.ContentCatalog
import tv.chili.catalog.android.ui.compose.molecules.FloatingBanner
import tv.chili.common.android.libs.analytics.AnalyticsScreen
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Loader
import tv.core.klimt.utils.Orientation

/**
 * The default model comes from Hilt's assisted factory, created with showcaseId.
 */
@Composable
fun SingleShowcaseScreen(
    showcaseId: String,
    model: SingleShowcaseViewModel =
        hiltViewModel<SingleShowcaseViewModel, SingleShowcaseViewModel.AssistedFactory>(
            creationCallback = { it.create(showcaseId) },
        ),
    controller: NavController = rememberNavController(),
    showTopBar: Boolean = true,
    showHeader: Boolean = true,
    onOpenShowcase: (id: String, type: String, label: String) -> Unit,
    itemClicked: (NewBrowsableItem) -> Unit,
    onLiveScheduleClick: () -> Unit,
) {
    // The wrapper is given a Showcase screen with an Editorial secondary type, and the whole
    // screen is composed as its content.
    AnalyticsScreen(
        ScreenViewParams(ScreenType.Showcase.screenType, ScreenType.Showcase, ScreenType2.Editorial),
    ) {
        val listState = rememberLazyListState()
        val details by model.detailsLiveData.observeAsState()
        // derivedStateOf makes readers recompose only when the Boolean flips, not on every scroll
        // offset; it turns true once item 0 (the header, when shown) is fully off screen.
        val isScrolled = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
        Scaffold(
            modifier = Modifier.semantics { testTagsAsResourceId = true },
            topBar = {
                if (showTopBar)
                    MobileAppToolbar(
                        title = {
                            AnimatedVisibility(
                                visible = isScrolled.value,
                                enter = fadeIn(),
                                exit = fadeOut(),
                            ) {
                                // While details is still null the title is an empty string.
                                Text(text = details?.title ?: "", style = KlimtTheme.textStyle.title2, overflow = TextOverflow.Ellipsis, maxLines = 1)
                            }
                        },
                        onNavigationClick = { controller.popBackStack() },
                        tag = "showcase_details_back",
                    )
            },
        ) { expPadding ->
            val windowInfo = rememberWindowInfo()
            val childrenAggregated by model.childrenAggregatedLiveData.observeAsState()
            val children by model.childrenLiveData.observeAsState()
            val coroutineScope = rememberCoroutineScope()

            // The loader is drawn next to the LazyColumn below, not in place of it, and disappears
            // as soon as either child stream emits.
            if (childrenAggregated == null && children == null) {
                Box(modifier = Modifier.padding(expPadding).fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    Loader(modifier = Modifier.align(Alignment.Center))
                }
            }

            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .run {
                            padding(start = 0.dp)
                        }
                        .onSizeChanged {
                            // scroll back to the top shortly after every size change
                            coroutineScope.launch {
                                // Each size change, including the first layout, launches its own
                                // coroutine that waits 200 ms and then animates back to the first
                                // item.
                                delay(200)
                                listState.animateScrollToItem(0)
                            }
                        },
                state = listState,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The header slot is added even while details is null; it then emits nothing but
                // still counts as item 0 for isScrolled.
                if (showHeader) {
                    item {
                        details?.let { ShowcaseHeader(item = it) }
                    }
                }
                // Each aggregated entry pairs row metadata (first) with that row's items (second).
                // The flat children list is used only when the aggregated value is null, because
                // the let block returns Unit, which is non-null.
                childrenAggregated?.let { aggregated ->
                    itemsIndexed(aggregated) { index, item ->
                        if (item.first.showcaseType == "BANNER") {
                            // The banner reports (type, id, url); null type and url are passed on
                            // as empty strings.
                            FloatingBanner(item = item.first, function = { type, id, url -> onOpenShowcase(type.orEmpty(), id, url.orEmpty()) })
                        } else if (item.first.type == "SHOWCASE") {
                            // Rows typed SHOWCASE that are not banners become a horizontal content
                            // row; the row index goes into analyticsInfo together with its
                            // metadata.
                            MobileContentRow(
                                list = item.second,
                                title = item.first.title ?: "",
                                analyticsInfo = Pair(item.first, index),
                                values = PaddingValues(start = 12.dp, end = 16.dp),
                                orientation =
                                    if (getShowcaseViewType(item.first.showcaseType) == ShowcaseViewType.ROUNDED) {
                                        // showcaseType picks the card shape. For example, ROUNDED
                                        // gives square cards, HORIZONTAL gives 16:9 and VERTICAL
                                        // gives 2:3.
                                        Orientation.SQUARE
                                    } else if (getShowcaseViewType(item.first.showcaseType) == ShowcaseViewType.HORIZONTAL) {
                                        Orientation.LANDSCAPE_16_9
                                    } else if (getShowcaseViewType(item.first.showcaseType) == ShowcaseViewType.VERTICAL) {
                                        Orientation.PORTRAIT_2_3
                                    } else {
                                        // Any other view type falls back to the theme's ratio for
                                        // the current window.
                                        KlimtTheme.config.ratio(windowInfo)
                                    },
                                onItemClicked = itemClicked,
                                onSeeAllClicked = {
                                    item.first.callToAction?.let {
                                        // See-all with a SCHEDULE redirect opens the live
                                        // schedule. Any other call to action, or none at all,
                                        // passes the row's own metadata item to itemClicked.
                                        if (it.redirectType == "SCHEDULE") {
                                            onLiveScheduleClick()
                                        } else {
                                            itemClicked(item.first)
                                        }
                                    } ?: itemClicked(item.first)
                                },
                            )
                        } else {
                            // Any row that is neither a banner nor a showcase is laid out as a
                            // catalog of its items, and each item click is forwarded.
                            ContentCatalog(
                                list = item.second,
                            ) { catalogItem ->
                                ContentCatalogItem(item = catalogItem, onClick = { itemClicked(catalogItem) })
                            }
                        }
                    }
                } ?: children?.let {
                    // The fallback puts the whole child list into one lazy item, so it is not
                    // virtualised per child.
                    item {
                        // Children are shown only after details has also arrived, so children on
                        // their own leave this item empty.
                        details?.let {
                            children?.let { childItems ->
                                ContentCatalog(list = childItems) { catalogItem ->
                                    ContentCatalogItem(item = catalogItem, onClick = { itemClicked(catalogItem) })
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
