/*
 * Shows a horizontal row of content cards under an optional title and "see more" link, and shows
 * three shimmering placeholder cards while the item list is empty. ContentRow builds the header
 * first and then a LazyRow of ContentCard items. Each card click and the see-more click report to
 * the optional ContentTracker before the caller's callback runs. The parent pair supplies the id,
 * title, type and index that go into those reports. CardPlaceholder sizes itself from the card
 * ratio and paints an endlessly reversing gradient through shimmerBackground, and the preview
 * composables wrap ContentRow in ChiliTheme with fixed titles and ratios.
 */
package tv.chili.android.genericmobile.ui.compose.molecules

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import tv.chili.android.apps.analytics.ContentTracker
import tv.chili.android.apps.ui.compose.atoms.RatioCard
import tv.chili.android.apps.ui.compose.models.CardRatio
import tv.chili.android.apps.ui.compose.models.CardShape
import tv.chili.android.apps.ui.compose.molecules.ContentCard
import tv.chili.android.apps.ui.compose.theme.ChiliTheme
import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

/**
 * Only the analytics calls use parent, which pairs the enclosing item with its index.
 * onItemClicked receives the clicked item's id and type. When onSeeAllClicked is null the see-more
 * link is not drawn at all.
 */
@Composable
fun ContentRow(
    modifier: Modifier = Modifier,
    itemList: List<NewBrowsableItem>,
    title: String = "",
    parent: Pair<NewBrowsableItem, Int>? = null,
    ratio: CardRatio = CardRatio.PORTRAIT_2_3,
    shape: CardShape = CardShape.RECTANGLE,
    contentTracker: ContentTracker? = null,
    onItemClicked: (String, String) -> Unit = { _, _ -> },
    onSeeAllClicked: (() -> Unit)? = null
) {
    Column(
        modifier = modifier.padding(ChiliTheme.dimens.contentRowPadding)
    ) {
        Row(
            modifier = Modifier.padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 12.dp)
        ) {
            // This shows for any non-empty title. When the see-more link is also present, the
            // weights split the row 5:2, so the title gets 5/7 of the width and the link gets 2/7.
            // When either one is missing, the other weighted text takes all the remaining width.
            if (title.isNotEmpty() || title.isNotBlank()) {
                Text(
                    text = title,
                    modifier = Modifier.weight(5f),
                    color = MaterialTheme.colorScheme.onBackground,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ChiliTheme.typography.rowTitle
                )
            }
            if (onSeeAllClicked != null) {
                Text(
                    text = stringResource(R.string.see_more),
                    modifier = Modifier
                        .weight(2f)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            // Both tracker calls run before onSeeAllClicked. With no parent, the
                            // report falls back to the row title, an empty id and index 0.
                            contentTracker?.traceSeeAllClicked(
                                parent?.first?.title ?: title ?: "",
                                parent?.first?.id ?: "",
                                parent?.second ?: 0
                            )

                            // Here the whole itemList is reported, unlike a card click, which
                            // reports only the single card. The type falls back to an empty string
                            // when there is no parent.
                            contentTracker?.traceSelectItem(
                                list = itemList,
                                parentId = parent?.first?.id ?: "",
                                parentTitle = parent?.first?.title ?: title,
                                type = parent?.first?.type ?: "",
                                index = parent?.second ?: 0,
                                publisherId = parent?.first?.publisherId,
                                publisherChannelId = parent?.first?.publisherChannelId
                            )

                            onSeeAllClicked?.invoke()
                        },
                    color = ChiliTheme.colors.seeMore,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ChiliTheme.typography.seeMore
                )
            }
        }
        // With an empty list this row holds placeholder cards. It switches to real cards as soon
        // as the caller recomposes with items.
        LazyRow(
            modifier = Modifier,
            contentPadding = ChiliTheme.dimens.contentRowPaddingValues,
            horizontalArrangement = ChiliTheme.dimens.contentRowArrangement
        ) {
            if (itemList.isNotEmpty()) {
                itemsIndexed(itemList) { index, item ->
                    contentTracker?.traceViewItemList(item, index)
                    ContentCard(
                        item = item,
                        ratio = ratio,
                        shape = shape,
                        onClick = {
                            parent?.let {
                                // A card click is reported only when a parent is given. The report
                                // pairs the parent's id, type and index with a one-element list
                                // and the clicked item's own publisher ids. onItemClicked runs
                                // whether or not a parent exists.
                                contentTracker?.traceSelectItem(
                                    itemId = item.id,
                                    parentId = parent.first.id,
                                    parentTitle = parent.first.title ?: "",
                                    type = parent.first.type,
                                    index = parent.second,
                                    list = listOf(item),
                                    publisherId = item.publisherId,
                                    publisherChannelId = item.publisherChannelId,
                                )
                            }

                            onItemClicked(item.id, item.type)
                        }
                    )
                }
            } else {
                // Placeholders shown while the row has no items yet
                items(count = 3) {
                    // The placeholders ignore shape and are not clickable in any meaningful way,
                    // because CardPlaceholder passes an empty onClick.
                    CardPlaceholder(ratio = ratio)
                }
            }
        }
    }
}

/**
 * Draws a transparent card holding a semi-transparent placeholder image. The shimmer gradient sits
 * behind the image.
 */
@Composable
fun CardPlaceholder(
    ratio: CardRatio = CardRatio.PORTRAIT_2_3
) {
    RatioCard(
        modifier = Modifier.clip(RectangleShape),
        ratio = ratio,
        backgroundColor = Color.Transparent,
        width = when {
            // aspectRatio takes width over height, so a value above 1 means the card is wider than
            // tall and gets the landscape width. A value of exactly 1 takes the portrait branch.
            // The same test picks the drawable and the image width below, so all three stay
            // consistent.
            ratio.value > 1f -> ChiliTheme.dimens.landscapeCardWidth
            else -> ChiliTheme.dimens.portraitCardWidth
        },
        onClick = {}
    ) {
        Image(
            painter = painterResource(
                id = when {
                    ratio.value > 1f -> R.drawable.placeholder_landscape
                    else -> R.drawable.placeholder_portrait
                }
            ),
            contentDescription = "",
            modifier = Modifier
                .width(
                    when {
                        ratio.value > 1f -> ChiliTheme.dimens.landscapeCardWidth
                        else -> ChiliTheme.dimens.portraitCardWidth
                    }
                )
                .aspectRatio(ratio.value, matchHeightConstraintsFirst = false)
                .shimmerBackground(),
            alpha = 0.7f
        )
    }
}

/**
 * composed is used so that each modified element gets its own remembered infinite transition and
 * reads the theme colour where it is applied.
 */
fun Modifier.shimmerBackground(
    shape: Shape = RectangleShape
): Modifier = this.composed {
    // Two alphas of the same theme colour form the gradient, a faint 0.1 band and a brighter 0.4
    // band.
    val shimmerColors = listOf(
        ChiliTheme.colors.shimmer.copy(alpha = 0.1f),
        ChiliTheme.colors.shimmer.copy(alpha = 0.4f),
    )

    val transition = rememberInfiniteTransition()

    // The value runs from 0 to 400 over 1500 ms with FastOutSlowIn easing, then runs back because
    // the repeat mode is Reverse, and this repeats forever.
    val translateAnimation = transition.animateFloat(
        targetValue = 400f,
        initialValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1_500,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Both gradient endpoints move with the animated value v, from (v, v) to (v + 100, v + 40), so
    // the gradient slides diagonally. For example, at v = 200 it spans from (200, 200) to (300,
    // 240). Reading translateAnimation.value here makes the element redraw on every frame.
    then(
        background(
            brush = Brush.linearGradient(
                colors = shimmerColors,
                start = Offset(translateAnimation.value, translateAnimation.value),
                end = Offset(translateAnimation.value + 100f, translateAnimation.value + 40f)
            ),
            shape = shape
        )
    )
}

/**
 * A null list becomes empty, so this preview shows placeholder cards unless items are passed in.
 */
@Composable
fun ContentRowPortraitPreview(itemList: List<NewBrowsableItem>?) {
    ChiliTheme {
        ContentRow(
            itemList = itemList ?: emptyList(),
            title = "Portrait movie row",
            ratio = CardRatio.PORTRAIT_2_3,
            onSeeAllClicked = {}
        )
    }
}

@Composable
fun ContentRowLandscapePreview(itemList: List<NewBrowsableItem>?) {
    ChiliTheme {
        ContentRow(
            itemList = itemList ?: emptyList(),
            title = "Landscape movie row",
            ratio = CardRatio.LANDSCAPE_16_9,
            onSeeAllClicked = {}
        )
    }
}

@Composable
fun ContentRowLandscapeLongTitlePreview(itemList: List<NewBrowsableItem>?) {
    ChiliTheme {
        ContentRow(
            itemList = itemList ?: emptyList(),
            title = "Landscape movie row very long title of a beautiful showcase",
            ratio = CardRatio.LANDSCAPE_16_9,
            onSeeAllClicked = {}
        )
    }
}

@Composable
fun ContentRowRoundPreview(itemList: List<NewBrowsableItem>?) {
    // The title text says landscape, but the ratio used is SQUARE and the cards are circular.
    ChiliTheme {
        ContentRow(
            itemList = itemList ?: emptyList(),
            title = "Landscape movie row",
            ratio = CardRatio.SQUARE,
            shape = CardShape.CIRCLE,
            onSeeAllClicked = {}
        )
    }
}

/**
 * No title and no see-all callback are passed, so the header row draws neither text and keeps only
 * its padding.
 */
@Composable
fun ContentRowNoTitlePreview(itemList: List<NewBrowsableItem>?) {
    ChiliTheme {
        ContentRow(
            itemList = itemList ?: emptyList(),
            ratio = CardRatio.LANDSCAPE_16_9
        )
    }
}
