/*
 * Renders a catalog item as a focusable, clickable card: a column holds a themed card with the
 * item's image, optionally followed by a title underneath. Focus tracked on the outer modifier
 * drives the card's selected state. The orientation chooses the image URL, the placeholder
 * drawable and how many title lines are reserved. The previews show portrait, landscape and
 * playable landscape variants.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tv.chili.catalog.android.R
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.theme.CardTitlePosition
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Card
import tv.core.klimt.ui.compose.molecules.ContentImage as KlimtContentImage
import tv.core.klimt.ui.compose.utils.customClickable
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.Shape

@Composable
fun ContentImage(
    modifier: Modifier = Modifier,
    item: NewBrowsableItem,
    orientation: Orientation = Orientation.PORTRAIT_2_3,
    shape: Shape? = Shape.RECTANGLE,
    position: CardTitlePosition? = KlimtTheme.config.cardTitlePosition,
    borderWidth: Dp? = null,
    width: Dp? = null,
    playable: Boolean = false,
    onClick: () -> Unit = { },
) {
    // Portrait 2:3 and square cards get three title lines, and every other orientation gets two.
    // Because minLines equals maxLines, titles in one row reserve the same height.
    val lineCount = remember {
        when (orientation) {
            Orientation.PORTRAIT_2_3,
            Orientation.SQUARE -> 3
            else -> 2
        }
    }

    var isFocused by remember { mutableStateOf(false) }

    // A fixed width is applied only when one is given. Otherwise the column takes its size from
    // the parent constraints.
    val mod = modifier
        .onFocusChanged {
            // hasFocus is also true when a child holds focus, so the card stays selected while
            // focus is anywhere inside it.
            isFocused = it.hasFocus || it.isFocused
        }
        .then(if (width != null) Modifier.width(width = width) else Modifier)
        .customClickable {
            onClick()
        }

    Column(
        modifier = mod,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only CIRCLE gives a circular card. RECTANGLE, null and any other shape get 4dp rounded
        // corners.
        val cardShape = when (shape) {
            Shape.CIRCLE -> CircleShape
            else -> RoundedCornerShape(4.dp)
        }
        Card(
            orientation = orientation,
            shape = cardShape,
            onClick = onClick,
            selected = isFocused
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // A value above 1 is treated as landscape: it uses the wide cover and falls back
                // to the backdrop. Otherwise the cover is used. If the chosen URL is null, an
                // empty string is passed on.
                val url = (if (orientation.value > 1) item.wideCoverUrl ?: item.backdropUrl else item.coverUrl) ?: ""
                // Uses the first video asset's duration. It falls back to the item's own duration
                // when there are no assets or the first one has no duration.
                val duration = item.videoAssets?.firstOrNull()?.duration ?: item.duration
                // The placeholder follows the same value: above 1 is landscape, below 1 is
                // portrait, and exactly 1 is square.
                KlimtContentImage(
                    url = url,
                    shape = shape,
                    orientation = orientation,
                    painter = painterResource(id = when {
                        (orientation.value > 1) -> R.drawable.placeholder_landscape
                        (orientation.value < 1) -> R.drawable.placeholder_portrait
                        else -> R.drawable.placeholder_square
                    }),
                    isPlayable = playable,
                    durationMillis = if (item.type == "CHAPTER") {
                        // Only items of type "CHAPTER" pass a duration. All other types pass null.
                        duration
                    } else {
                        null
                    },
                    params = item.getAkamaiParams(orientation).copy(width)
                )
            }
        }

        // The title is drawn only for OUTER. A null position or any other position leaves it out.
        if (position == CardTitlePosition.OUTER) {
            Text(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .semantics {
                        // The tag lets UI tests find the title node.
                        testTag = "content_title"
                    },
                text = item.title ?: "",
                style = KlimtTheme.textStyle.subhead,
                minLines = lineCount,
                maxLines = lineCount,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Uses the first provided item at 200dp with the default portrait orientation.
 */
@Preview
@Composable
fun ContentCardPreview(@PreviewParameter(ContentItemProvider::class) list: List<NewBrowsableItem>) {
    AnalyticsAppTheme {
        ContentImage(
            item = list.first(),
            width = 200.dp,
        )
    }
}

/**
 * The same item and width as the portrait preview, shown as a 16:9 card.
 */
@Preview
@Composable
fun ContentHorizontalCardPreview(
    @PreviewParameter(ContentItemProvider::class) list: List<NewBrowsableItem>,
) {
    AnalyticsAppTheme {
        ContentImage(
            item = list.first(),
            orientation = Orientation.LANDSCAPE_16_9,
            width = 200.dp,
        )
    }
}

/**
 * Shows the playable indicator on a 16:9 card.
 */
@Preview
@Composable
fun PlayablePreview(
    @PreviewParameter(ContentItemProvider::class)
    item: NewBrowsableItem,
) {
    AnalyticsAppTheme {
        ContentImage(
            item = item,
            orientation = Orientation.LANDSCAPE_16_9,
            width = 200.dp,
            playable = true
        )
    }
}
