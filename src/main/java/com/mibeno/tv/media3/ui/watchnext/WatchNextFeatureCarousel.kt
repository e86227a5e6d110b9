/*
 * Shows a full-screen watch-next overlay: a title bar with a close icon over a top gradient, and a
 * horizontally scrolling row of cards pinned to the bottom. Everything composes inside
 * AnalyticsContent, using screen-view parameters built from screenName. One tracker, taken from
 * ContentTracker's local, is shared by the item-view, close and card-click handlers. Each tap
 * sends its traces first and only then calls onCardClick or onCloseClick. All cards read one
 * shared width state, and any card may overwrite it through its width callback.
 */
package com.mibeno.tv.media3.ui.watchnext

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import tv.chili.common.android.libs.analytics.AnalyticsContent
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.models.WatchNextAssetClickEvent
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.R
import tv.core.klimt.ui.compose.atoms.Icon

@Composable
fun WatchNextFeatureCarousel(
    modifier: Modifier = Modifier,
    items: List<NewBrowsableItem>?,
    title: String? = "",
    screenName: String = "",
    onCardClick: (NewBrowsableItem) -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    val screenViewParams = ScreenViewParams(screenName = screenName, screenType = ScreenType.Content)
    AnalyticsContent(screenViewParams){
        // The tracker can be null, so every trace below uses a safe call and is silently skipped
        // when no tracker is available.
        val tracker = with(ContentTracker) { ContentTracker.localAnalytics.current.extendForWatchNext() }
        // Called from each item's composable body, so it fires every time that item composes,
        // including when scrolling brings it back into view. Index 0 also records that the cross
        // icon was viewed, tied to the first item.
        val onItemView = { item: NewBrowsableItem, index: Int ->
            if (index == 0) {
                tracker?.traceWatchNextCrossIconViewItem(firstItem = item)
            }
            tracker?.traceWatchNextViewItemList(item = item, index = index, autoplay = false)
        }
        // Remembered so the scroll position survives recomposition of this overlay.
        val listState = rememberLazyListState()
        // One width is shared by every card. It stays unspecified until a card reports its size
        // through onWidthDetected, and the last report wins.
        var cardWidth by remember { mutableStateOf(Dp.Unspecified) }
        // The whole backdrop is clickable, so a tap anywhere that no inner clickable consumes
        // closes the overlay without sending any trace.
        Box(
            modifier = modifier
                .clickable {
                    onCloseClick()
                }.drawWithCache {
                    // The three colors are spread evenly, so the backdrop is opaque black at the
                    // top, fades to transparent by the vertical midpoint and stays transparent
                    // below.
                    val gradient = Brush.verticalGradient(
                        listOf(Color.Black, Color.Transparent, Color.Transparent))
                    onDrawWithContent {
                        // The gradient is drawn before drawContent, so it sits behind the title
                        // bar and cards rather than over them.
                        drawRect(gradient)
                        drawContent()
                    }
                }
                .fillMaxSize()

        ) {
            Row(
                modifier = Modifier
                    .height(64.dp)
                    .fillMaxWidth()
            ) {
                // The title is the only weighted child in the row, so it takes all the width the
                // icon leaves. A long title is cut to one line with an ellipsis.
                Text(
                    text = title.orEmpty(),
                    modifier = Modifier
                        .semantics(mergeDescendants = false) { testTag = "title_watch_next_carousel" }
                        .padding(horizontal = 24.dp)
                        .weight(0.8f)
                        .align(Alignment.CenterVertically),
                    style = MaterialTheme.typography.titleSmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_cancel),
                    contentDescription = "",
                    modifier = Modifier
                        .semantics(mergeDescendants = false) { testTag = "cross_icon_watch_next_carousel" }
                        .padding(end = 24.dp)
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            // Nothing is traced when items is null. For an empty list the select
                            // trace is skipped, but the exit click is still sent with an empty
                            // asset name.
                            items?.let {
                                it.firstOrNull()?.let { first ->
                                    tracker?.traceWatchNextCrossIconSelectItem(first)
                                }
                                tracker?.traceWatchNextAssetClick(
                                    "Navigation Exit",
                                    assetName = items.firstOrNull()?.analyticsTitle.orEmpty()
                                )
                            }

                            // Runs whether or not any trace was sent.
                            onCloseClick()
                        },
                    tint = Color.White
                )
            }

            // With null items no row is drawn and only the title bar shows. An empty list still
            // draws a row holding just the two spacers.
            items?.let {
                LazyRow(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .height(250.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .focusable(),
                    state = listState,
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The 24dp spacer plus the 16dp arrangement gap starts the first card 40dp
                    // from the left edge. The trailing spacer gives the same 40dp margin after the
                    // last card.
                    item {
                        Spacer(
                            modifier = Modifier.width(24.dp)
                        )
                    }
                    itemsIndexed(it) { index, item ->
                        onItemView(item, index)
                        // Only the first card is highlighted. Every card is given the same shared
                        // width, and any card's report replaces it for all of them.
                        WatchNextFeatureCard(
                            modifier = Modifier,
                            item = item,
                            width = cardWidth,
                            highlighted = index == 0,
                            onWidthChanged = { width ->
                                cardWidth = width
                            }) {
                            // Records the selection with the card's position and autoplay set to
                            // false, then an asset click whose action label is derived from that
                            // same index.
                            tracker?.traceWatchNextSelectItem(index, item, false)
                            tracker?.traceWatchNextAssetClick(
                                WatchNextAssetClickEvent.clickActionForMoreVideoNumber(index),
                                item.analyticsTitle
                            )
                            onCardClick(it)
                        }
                    }
                    item {
                        Spacer(
                            modifier = Modifier.width(24.dp)
                        )
                    }
                }
            }
        }
    }
}
