/*
 * Draws a focusable, clickable card for a browsable item, with an optional title below it. A
 * height is taken from the caller or from the theme's card sizes, chosen by shape, aspect ratio
 * and window size. The width is then derived from that height and the ratio. The image URL and
 * placeholder are picked by orientation, and the resolved width is passed on to the image request.
 * The preview functions render the card with sample items in portrait, landscape, inner-title and
 * outer-title setups.
 */
package tv.chili.android.apps.ui.compose.molecules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tv.chili.android.apps.R
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

/**
 * Focus and click callbacks go straight to CardContainer; a caller-given cardWidth replaces the
 * derived width but does not change the height, so passing both can break the aspect ratio.
 */
@Composable
fun ContentCard(
    modifier: Modifier = Modifier,
    item: NewBrowsableItem,
    ratio: AspectRatio = AspectRatio.PORTRAIT_2_3,
    shape: CardShape = CardShape.RECTANGLE,
    titlePosition: TitlePosition = ChiliTheme.cardDefaults.titlePosition,
    cardHeight: Dp? = null,
    cardWidth: Dp? = null,
    isPlayable: Boolean = false,
    onFocusChangeListener: (Boolean) -> Unit = {},
    onClick: () -> Unit = { },
) {
    val windowSize = rememberWindowSize()
    // Without an explicit height, the theme size for the card's shape and orientation is used
    val projectedCardHeight = cardHeight ?: when {
        // A circle shape takes precedence over the ratio, so a circular card with a landscape
        // ratio still gets the circle size.
        shape == CardShape.CIRCLE -> ChiliTheme.cardSizes.circle
        // Only a ratio strictly above 1 counts as landscape; a square ratio of exactly 1 falls
        // through to the portrait size.
        ratio.ratio > 1 -> when {
            windowSize.isLarge -> ChiliTheme.cardSizes.landscapeLarge
            else -> ChiliTheme.cardSizes.landscape
        }

        else -> ChiliTheme.cardSizes.portrait
    }
    // For example, a ratio of 1.5 with a 200dp height gives a 300dp column width.
    val projectedCardWidth = cardWidth ?: (ratio.ratio * projectedCardHeight)
    Column(
        modifier = modifier.width(projectedCardWidth),
    ) {
        // The container receives the height while the column fixes the width, so both resolved
        // sizes shape the card.
        CardContainer(
            ratio = ratio,
            height = projectedCardHeight,
            shape =
                when (shape) {
                    // Every shape other than CIRCLE gets the same 4dp rounded corners.
                    CardShape.CIRCLE -> CircleShape
                    else -> RoundedCornerShape(4.dp)
                },
            onClick = onClick,
            onFocusChangeListener = onFocusChangeListener,
        ) {
            Box {
                // Landscape cards prefer wideCoverUrl and fall back to backdropUrl; other ratios
                // use coverUrl. Any missing URL becomes an empty string, so ThumbnailImage always
                // gets a non-null value.
                val projectedImageUrl =
                    when {
                        ratio.ratio > 1 ->
                            item.wideCoverUrl
                                ?: item.backdropUrl

                        else -> item.coverUrl
                    } ?: ""
                // The image parameters carry the projected width, so the requested image size
                // follows the card width even when cardWidth overrides it.
                ThumbnailImage(
                    url = projectedImageUrl,
                    shape = shape,
                    aspectRatio = ratio,
                    placeholder =
                        painterResource(
                            id =
                                when {
                                    // The placeholder follows the same ratio thresholds as the
                                    // sizing: above 1 is landscape, below 1 is portrait, and
                                    // exactly 1 is square.
                                    ratio.ratio > 1 -> R.drawable.placeholder_landscape
                                    ratio.ratio < 1 -> R.drawable.placeholder_portrait
                                    else -> R.drawable.placeholder_square
                                },
                        ),
                    isPlayable = isPlayable,
                    params = ImageParams(akamaiParams = item.getAkamaiParams(ratio), width = projectedCardWidth),
                )
            }
        }
        // minLines and maxLines are both 2, so one-line titles keep the same height as two-line
        // ones and cards in a row stay aligned; a null title is shown as empty.
        if (titlePosition == TitlePosition.OUTER) {
            Text(
                text = item.title ?: "",
                modifier =
                    Modifier.padding(
                        vertical = 4.dp,
                    ),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = ChiliTheme.typography.titleSmall,
            )
        }
    }
}

/**
 * Each list-based preview uses `!!` and first(), so a null or empty list from the provider throws
 * instead of rendering.
 */
@Composable
@Preview
fun ContentCardPreview(
    @PreviewParameter(
        TvBrowsableItemsProvider::class,
    )
    list: List<NewBrowsableItem>?,
) {
    PreviewContainer {
        ContentCard(
            item = list!!.first(),
            ratio = AspectRatio.PORTRAIT_2_3,
        )
    }
}

@Composable
@Preview
fun ContentHorizontalCardPreview(
    @PreviewParameter(
        TvBrowsableItemsProvider::class,
    )
    list: List<NewBrowsableItem>?,
) {
    PreviewContainer {
        ContentCard(
            item = list!!.first(),
            ratio = AspectRatio.LANDSCAPE_16_9,
        )
    }
}

@Composable
@Preview
fun FocusedPreview(
    @PreviewParameter(
        TvBrowsableItemsProvider::class,
    )
    list: List<NewBrowsableItem>?,
) {
    PreviewContainer {
        // With INNER, no Text is drawn below the container, so this shows only the landscape image
        // area.
        ContentCard(
            item = list!!.first(),
            ratio = AspectRatio.LANDSCAPE_16_9,
            titlePosition = TitlePosition.INNER,
        )
    }
}

@Composable
@Preview
fun InnerTitlePreview(
    @PreviewParameter(
        TvBrowsableItemsProvider::class,
    )
    list: List<NewBrowsableItem>?,
) {
    PreviewContainer {
        ContentCard(
            item = list!!.first(),
            ratio = AspectRatio.LANDSCAPE_16_9,
            titlePosition = TitlePosition.INNER,
        )
    }
}

/**
 * Takes a single item from StringsLongProvider to show the outer title cut off with an ellipsis
 * after two lines.
 */
@Composable
@Preview
fun OuterLongTitlePreview(
    @PreviewParameter(
        StringsLongProvider::class,
    )
    item: NewBrowsableItem,
) {
    PreviewContainer {
        ContentCard(
            item = item,
            ratio = AspectRatio.LANDSCAPE_16_9,
            titlePosition = TitlePosition.OUTER,
        )
    }
}

@Composable
@Preview
fun OuterTitlePreview(
    @PreviewParameter(
        TvBrowsableItemsProvider::class,
    )
    list: List<NewBrowsableItem>?,
) {
    PreviewContainer {
        ContentCard(
            item = list!!.first(),
            ratio = AspectRatio.LANDSCAPE_16_9,
            titlePosition = TitlePosition.OUTER,
        )
    }
}
