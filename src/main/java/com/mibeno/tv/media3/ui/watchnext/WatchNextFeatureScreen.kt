/*
 * Renders the "more videos" entry point for watch next: a label followed by up to two
 * related-content backdrops drawn as overlapping cards, optionally over a vertical gradient.
 * MoreVideosButton wraps OverlappedCards in a screen-view analytics scope and composes nothing
 * when the list is empty. It logs a thumbnail-view event for the first item once. Each click logs
 * the banner and button events and then calls onClick. Both events go through the tracker extended
 * for the "Watch Next" carousel.
 */
package com.mibeno.tv.media3.ui.watchnext

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.mibeno.tv.media3.R

import kotlinx.collections.immutable.PersistentList

import tv.chili.common.android.libs.analytics.AnalyticsContent
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.utils.drawBorderOnFocus
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.Shape

@androidx.compose.runtime.Composable
fun OverlappedCards(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    showGradient: kotlin.Boolean = false,
    index: kotlin.Int = 0,
    relatedContents: kotlin.collections.List<NewBrowsableItem>,
) {
    // Window info is read once here so every card picks the tablet or phone backdrop the same way.
    val windowInfo = rememberWindowInfo()
    val cardHeight = 50.dp
    val cardOffset = 6.dp

    // The gradient is drawn over the full width, even though the label and cards sit only at the
    // bottom end.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .drawWithCache {
                // drawWithCache builds the brush once per cache pass and reuses it across redraws,
                // instead of allocating it on every frame.
                val brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Red))
                onDrawWithContent {
                    // The rect is drawn before drawContent, so the gradient lies behind the label
                    // and cards rather than over them.
                    if (showGradient) {
                        drawRect(brush)
                    }
                    drawContent()
                }
            }
    ) {
        // The caller's modifier goes on this Row, not on the outer Box. Click handling, padding
        // and focus border from MoreVideosButton therefore wrap only the label and cards.
        Row(
            modifier = modifier.align(Alignment.BottomEnd),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.watch_next_more_videos),
                modifier = Modifier.padding(end = 8.dp),
                style = KlimtTheme.textStyle.subhead.copy(fontWeight = FontWeight.Bold),
            )
            // Offset does not change layout size, so the shifted card needs reserved space. With
            // 50dp cards and a 6dp offset, the box is 56dp tall and keeps 6dp of end padding,
            // which holds the card moved 6dp right and 6dp down.
            Box(
                modifier = Modifier
                    .height(cardHeight + cardOffset)
                    .padding(end = cardOffset)
            ) {
                // With one item, only a single unshifted card is drawn. Any items past the second
                // are ignored.
                relatedContents.take(2).forEachIndexed { position, item ->
                    // The first card is shifted so the second one appears stacked on top of it
                    val offset = if (position == 0) cardOffset else 0.dp
                    // Cards later in the loop are drawn on top, so the second card covers the
                    // first except for its shifted 6dp edge.
                    ContentImage(
                        Modifier
                            .offset(offset, offset)
                            .clip(RoundedCornerShape(3.dp))
                            .height(cardHeight)
                            .border(
                                2.dp,
                                SolidColor(KlimtTheme.colors.onTertiary),
                                RoundedCornerShape(KlimtTheme.dimensions.overlappedCardCornerRadius),
                            ),
                        item.getBackdrop(windowInfo.isTablet),
                        Shape.RECTANGLE,
                        Orientation.LANDSCAPE_16_9,
                        painter = painterResource(R.drawable.placeholder_landscape),
                        params = item.getAkamaiParams(Orientation.LANDSCAPE_16_9).copy(heightDp = cardHeight),
                    )
                }
            }
        }
    }
}

@androidx.compose.runtime.Composable
fun MoreVideosButton(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    screenName: kotlin.String = "",
    relatedContents: kotlinx.collections.immutable.PersistentList<NewBrowsableItem>,
    onClick: () -> kotlin.Unit = {},
    showGradient: kotlin.Boolean = false,
    index: kotlin.Int = 0,
) {
    // The screen-view params are built from screenName even when the related list is empty and no
    // UI follows.
    AnalyticsContent(ScreenViewParams(screenName, ScreenType.Content)) {
        // analytics may be null, and every trace call below is skipped in that case.
        val analytics = with(ContentTracker) { ContentTracker.localAnalytics.current.extendForCarousel("Watch Next") }

        if (relatedContents.isNotEmpty()) {
            // Keyed on Unit, the view event fires once when this branch enters composition. It
            // does not fire again if relatedContents changes.
            LaunchedEffect(Unit) {
                relatedContents.firstOrNull()?.let { item ->
                    analytics?.traceWatchNextThumbnailViewItem(item)
                }
            }
            Box(
                modifier = modifier
                    .semantics { testTag = "more_videos_cards" }
                    .fillMaxWidth()
            ) {
                OverlappedCards(
                    modifier = Modifier
                        .padding(end = 32.dp)
                        .clickable {
                            analytics?.traceWatchNextOverlayBannerEvent()
                            // first() always finds an element here, because this click target is
                            // composed only when the list is non-empty.
                            analytics?.traceWatchNextButtonClick(relatedContents.first())
                            // onClick runs after both analytics events, so the events are logged
                            // before any navigation it starts.
                            onClick()
                        }
                        .align(Alignment.BottomEnd)
                        .padding(top = 16.dp)
                        .drawBorderOnFocus(),
                    showGradient = showGradient,
                    index = index,
                    relatedContents = relatedContents,
                )
            }
        }
    }
}
