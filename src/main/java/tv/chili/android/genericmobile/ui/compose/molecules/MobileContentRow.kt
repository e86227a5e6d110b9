/*
 * Renders a horizontally scrolling carousel of content cards under a header row that holds a title
 * and an optional "see more" link, and reports views and taps to an analytics tracker. The tracker
 * comes from a composition local, gets its carousel name from a non-blank title, and is extended
 * with the showcase item and index in analyticsInfo. That same tracker serves both the see-more
 * click and every card click. Card width follows from screen width and orientation, and an empty
 * list shows three placeholder cards instead. The preview composables wrap the row in the app
 * theme with sample data.
 */
package tv.chili.android.genericmobile.ui.compose.molecules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import tv.chili.android.fifacommon.ui.molecules.CardPlaceholder
import tv.chili.android.fifacommon.ui.molecules.ContentCard
import tv.chili.android.fifacommon.ui.molecules.ContentCardMode
import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.types.ItemCategory4
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.CardTitlePosition
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.utils.Orientation

/**
 * Mobile component to show a full content row with a list of [NewBrowsableItem].
 */
@Composable
fun MobileContentRow(
    modifier: Modifier = Modifier,
    list: List<NewBrowsableItem>,
    title: String? = null,
    titleContent: @Composable RowScope.() -> Unit = {
        title?.let {
            // The default header shows text only for a non-null title; weight(1f) gives the title
            // the remaining width so the see-more link stays at the end, and long titles stop at
            // two lines with an ellipsis.
            Text(
                modifier = Modifier
                    .semantics { testTag = "carousel_title" }
                    .weight(1f),
                text = title,
                style = KlimtTheme.textStyle.title3,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    },
    analyticsInfo: Pair<NewBrowsableItem, Int>? = null,
    orientation: Orientation = Orientation.PORTRAIT_2_3,
    values: PaddingValues? = null,
    onItemClicked: (item: NewBrowsableItem) -> Unit = {},
    onSeeAllClicked: (() -> Unit)? = null,
) {
    val windowInfo = rememberWindowInfo()
    // apply writes carouselName onto the tracker object from the composition local, and only for a
    // non-blank title, so otherwise its existing name stays; that name later picks itemCategory4.
    // With no local tracker the whole chain is null and every trace call below is skipped.
    val referenceTracker = ContentTracker.localAnalytics.current?.apply {
        if (!title.isNullOrBlank()) carouselName = title
    }
    // extendForCarousel takes the nullable tracker as receiver inside the ContentTracker scope, so
    // its result may be null, which is why each later call uses ?.
    val carouselTracker = with(ContentTracker) { referenceTracker.extendForCarousel(analyticsInfo) }

    // The divisor sets how many cards fit across the screen: with a screen width of 400, portrait
    // or square cards on mobile are 160 wide (about 2.5 visible), while other orientations on
    // mobile are about 307.7 wide.
    val width = when (orientation) {
        Orientation.PORTRAIT_2_3, Orientation.SQUARE -> {
            if (windowInfo.isMobile) windowInfo.screenWidth / 2.5f else windowInfo.screenWidth / 3.4f
        }

        else -> {
            if (windowInfo.isMobile) windowInfo.screenWidth / 1.3f else windowInfo.screenWidth / 2.5f
        }
    }

    // End padding is zero so cards scroll to the screen edge; the header row adds its own 12dp end
    // padding instead.
    Column(
        modifier = modifier
            .semantics { testTag = analyticsInfo?.first?.showcaseType + "_" + analyticsInfo?.first?.id }
            .padding(
                start = KlimtTheme.dimensions.normalPadding,
                end = 0.dp,
                top = KlimtTheme.dimensions.normalPadding,
                bottom = KlimtTheme.dimensions.normalPadding,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The same padding feeds the header and the LazyRow, so the title's start lines up with
        // the first card.
        val contentPadding = values ?: KlimtTheme.dimensions.rowContentPadding

        Row(
            modifier = Modifier
                .padding(
                    start = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
                    top = 0.dp,
                    end = 12.dp,
                    bottom = 12.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // titleContent runs in RowScope, which is what lets a custom header use weight like
            // the default one.
            titleContent()

            // The link appears only when a callback is supplied.
            if (onSeeAllClicked != null) {
                // On click it traces see-all, then traces a selection with the whole list as
                // children, and only then runs the callback. The name falls back from the showcase
                // title to the row title to an empty string, and the index defaults to 0.
                // itemCategory4 is chosen by matching the tracker's carouselName against three
                // fixed names; any other name gives null.
                Text(
                    modifier = Modifier
                        .semantics { testTag = "see_all" }
                        .clickable(onClick = {

                            carouselTracker?.traceSeeAllClicked(
                                analyticsInfo?.first?.title ?: title ?: "",
                                analyticsInfo?.first?.analyticsTitle ?: "",
                                analyticsInfo?.first?.id ?: "",
                                analyticsInfo?.second ?: 0,
                            )
                            carouselTracker?.traceSelectItem(
                                index = analyticsInfo?.second ?: 0,
                                children = list,
                                itemListId = analyticsInfo?.first?.id ?: "",
                                itemListName = analyticsInfo?.first?.analyticsTitle ?: "",
                                type = analyticsInfo?.first?.type ?: "",
                                itemCategory4 = when (carouselTracker.carouselName) {
                                    "Upcoming events" -> ItemCategory4.UpcomingEvents
                                    "Related content" -> ItemCategory4.RelatedContents
                                    "Suggested" -> ItemCategory4.Suggested
                                    else -> null
                                },
                            )
                            onSeeAllClicked.invoke()
                        }),
                    text = stringResource(R.string.see_more),
                    color = KlimtTheme.colors.seeAllColor,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    style = KlimtTheme.textStyle.caption1,
                )
            }
        }

        // Cards scroll inside the shared content padding with the theme's spacing between them.
        LazyRow(
            modifier = Modifier,
            contentPadding = contentPadding,
            horizontalArrangement = KlimtTheme.dimensions.rowHorizontalArrangement,
        ) {
            // An empty list takes the placeholder branch instead of showing nothing.
            if (list.isNotEmpty()) {
                items(
                    count = list.size,
                ) { position ->
                    val item = list[position]

                    // This runs during item composition, so it fires again whenever the item
                    // recomposes or scrolls back into view.
                    carouselTracker?.traceViewItemList(item = item, index = position)

                    // A card click reports only the clicked item with its id as catalogId. The
                    // reported index is the carousel's index from analyticsInfo, not the card's
                    // position. The list name falls back from analyticsTitle to the title, then
                    // the tracker's carouselName, then an empty string.
                    ContentCard(
                        item = item,
                        width = width,
                        orientation = orientation,
                        mode = ContentCardMode.Global(showTimeChip = NewBrowsableItem.showTimeChip(item)),
                        onClick = {
                            carouselTracker?.traceSelectItem(
                                index = analyticsInfo?.second ?: 0,
                                children = listOf(item), // just the clicked item [item]
                                catalogId = item.id,
                                itemListId = analyticsInfo?.first?.id ?: "",
                                itemListName = analyticsInfo?.first?.analyticsTitle
                                    ?: (title ?: carouselTracker.carouselName ?: ""),
                                type = analyticsInfo?.first?.type ?: "",
                                itemCategory4 = when (carouselTracker.carouselName) {
                                    "Upcoming events" -> ItemCategory4.UpcomingEvents
                                    "Related content" -> ItemCategory4.RelatedContents
                                    "Suggested" -> ItemCategory4.Suggested
                                    else -> null
                                },
                            )
                            onItemClicked.invoke(item)
                        },
                    )
                }
            } else {
                // Three placeholders with inner title position keep the row's height while content
                // is absent.
                items(count = 3) {
                    CardPlaceholder(
                        orientation = orientation,
                        position = CardTitlePosition.INNER,
                    )
                }
            }
        }
    }
}

// region Previews

@Composable
fun ContentRowPortraitPreview(list: List<NewBrowsableItem>?) {
    // A null list becomes empty, so this preview shows placeholders unless data is passed.
    AppTheme {
        MobileContentRow(
            title = "Portrait movie row",
            list = list.orEmpty(),
            orientation = Orientation.PORTRAIT_2_3,
            onSeeAllClicked = { },
        )
    }
}

/**
 * Same as the portrait preview, but with 16:9 cards, which get the wider divisor.
 */
@Composable
fun ContentRowLandscapePreview(list: List<NewBrowsableItem>?) {
    AppTheme {
        MobileContentRow(
            title = "Landscape movie row",
            list = list.orEmpty(),
            orientation = Orientation.LANDSCAPE_16_9,
            onSeeAllClicked = { },
        )
    }
}

/**
 * The long title exercises the two-line ellipsis next to the see-more link.
 */
@Composable
fun ContentRowLandscapeLongTitlePreview(list: List<NewBrowsableItem>?) {
    AppTheme {
        MobileContentRow(
            title = "Landscape movie row very long title of a beautiful showcase",
            list = list.orEmpty(),
            orientation = Orientation.LANDSCAPE_16_9,
            onSeeAllClicked = { },
        )
    }
}

/**
 * With no title and no see-all callback, the header row has no content but keeps its padding.
 */
@Composable
fun ContentRowNoTitlePreview(list: List<NewBrowsableItem>?) {
    AppTheme {
        MobileContentRow(
            title = null,
            list = list.orEmpty(),
            orientation = Orientation.LANDSCAPE_16_9,
        )
    }
}

// endregion
