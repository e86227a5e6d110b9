/*
 * Renders a focusable, clickable catalog card for one browsable item: an image card chosen by
 * orientation and shape, with an optional title beneath it. ContentCard keeps focus in local state
 * and passes it to Card as the selected flag. It picks the image URL and placeholder from whether
 * orientation.value is above, below or equal to 1. The title appears only when the title position
 * is OUTER. The preview functions wrap the card in AnalyticsAppTheme and feed it sample items from
 * the preview parameter providers.
 */
package tv.chili.catalog.android.ui.compose.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tv.chili.catalog.android.R
import tv.chili.catalog.android.ui.compose.preview.ItemPreview
import tv.chili.catalog.android.ui.compose.preview.ListOfItemsPreview
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.theme.CardTitlePosition
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Card
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.utils.customClickable
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.Shape

/**
 * Draws the card in a top-start column. A click on the column or on the inner Card calls the same
 * onClick. Callers can pass a width to fix the column width and the image request width.
 */
@Composable
fun ContentCard(
    modifier: Modifier = Modifier,
    item: NewBrowsableItem,
    orientation: Orientation = Orientation.PORTRAIT_2_3,
    shape: Shape = Shape.RECTANGLE,
    position: CardTitlePosition = KlimtTheme.config.cardTitlePosition,
    height: Dp? = null,
    width: Dp? = null,
    isPlayable: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Portrait and square cards reserve three title lines, the others two
    val maxLines =
        remember {
            when (orientation) {
                Orientation.PORTRAIT_2_3,
                Orientation.SQUARE -> 3
                else -> 2
            }
        }
    // Starts unfocused and lives only as long as this card stays in composition; it drives the
    // Card's selected highlight.
    var focused by remember { mutableStateOf(false) }
    // The caller's modifier comes first, then focus tracking, the optional width and the click
    // handler, so these wrap whatever the caller supplied.
    val clickable =
        modifier
            .onFocusChanged {
                // Counts focus held by a child as focus on the card, so the highlight stays on
                // while focus is inside it.
                focused = it.hasFocus || it.isFocused
            }
            .then(if (width != null) Modifier.width(width = width) else Modifier)
            .customClickable {
                onClick()
            }
    // Only CIRCLE gets a circular clip; every other shape uses 4dp rounded corners.
    val cardShape = if (shape == Shape.CIRCLE) CircleShape else RoundedCornerShape(4.dp)

    Column(
        modifier = clickable,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null height is passed to Card as 0.dp; a null width leaves the column unsized.
        Card(
            orientation = orientation,
            height = height ?: 0.dp,
            shape = cardShape,
            selected = focused,
            onClick = onClick
        ) {
            // For a 16:9 landscape item with no wideCoverUrl, backdropUrl is used. If both are
            // null, the URL is empty. Orientations with a value of 1 or less use coverUrl.
            val imageUrl =
                if (orientation.value > 1F) item.wideCoverUrl ?: item.backdropUrl ?: "" else item.coverUrl ?: ""

            Box(contentAlignment = Alignment.TopStart) {
                // durationMillis comes from the first video asset and is null when the item has
                // none. The image params come from the item for this orientation, with widthDp
                // replaced by the card width, which may be null.
                ContentImage(
                    url = imageUrl,
                    shape = shape,
                    orientation = orientation,
                    durationMillis = item.videoAssets?.firstOrNull()?.duration,
                    painter = painterResource(
                        if (orientation.value > 1F) {
                            R.drawable.placeholder_landscape
                        } else {
                            // Values below 1 get the portrait placeholder; exactly 1 falls through
                            // to the square one.
                            if (orientation.value < 1F) {
                                R.drawable.placeholder_portrait
                            } else {
                                R.drawable.placeholder_square
                            }
                        }
                    ),
                    isPlayable = isPlayable,
                    params = item.getAkamaiParams(orientation).copy(widthDp = width)
                )
            }
        }

        // minLines equals maxLines, so titles of any length take the same height and cards in a
        // row stay aligned.
        if (position == CardTitlePosition.OUTER) {
            Text(
                text = item.title ?: "",
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .semantics {
                        // Lets UI tests find the title node.
                        testTag = "content_title"
                    },
                style = KlimtTheme.textStyle.subhead,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                minLines = maxLines
            )
        }
    }
}

@Composable
fun ContentCardPreview(
    @PreviewParameter(ListOfItemsPreview::class)
    list: List<NewBrowsableItem>?
) {
    // Shows the first sample item with the default portrait orientation at a fixed 200dp width.
    AnalyticsAppTheme {
        ContentCard(
            item = list!!.first(),
            width = 200.dp
        )
    }
}

@Composable
fun ContentHorizontalCardPreview(
    @PreviewParameter(ListOfItemsPreview::class)
    list: List<NewBrowsableItem>?
) {
    AnalyticsAppTheme {
        // Same sample item in 16:9 landscape, which switches to the landscape image fields and
        // placeholder.
        ContentCard(
            item = list!!.first(),
            orientation = Orientation.LANDSCAPE_16_9,
            width = 200.dp
        )
    }
}

@Composable
fun OuterLongTitlePreview(
    @PreviewParameter(ItemPreview::class)
    item: NewBrowsableItem
) {
    AnalyticsAppTheme {
        // Forces the OUTER position so the two-line title appears regardless of the theme's
        // configured position.
        ContentCard(
            item = item,
            orientation = Orientation.LANDSCAPE_16_9,
            position = CardTitlePosition.OUTER,
            width = 200.dp
        )
    }
}

@Composable
fun OuterLongTitlePlayablePreview(
    @PreviewParameter(ItemPreview::class)
    item: NewBrowsableItem
) {
    AnalyticsAppTheme {
        // Same as the outer-title preview, but with isPlayable set so ContentImage gets the
        // playable flag.
        ContentCard(
            item = item,
            orientation = Orientation.LANDSCAPE_16_9,
            position = CardTitlePosition.OUTER,
            width = 200.dp,
            isPlayable = true
        )
    }
}
