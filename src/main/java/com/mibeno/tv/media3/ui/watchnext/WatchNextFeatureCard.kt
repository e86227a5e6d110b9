/*
 * Draws a clickable watch-next card with an image on top and a title and subtitle below, sized by
 * the width the caller passes in. Inside the card's padded column, the image takes 0.65 of the
 * height by weight and the text column takes 0.35. When the card is highlighted, the image's
 * measured width is tracked, and each new widest value is sent back through onWidthChanged.
 */
package com.mibeno.tv.media3.ui.watchnext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.mibeno.tv.media3.R

import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Card
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.utils.ifCondition
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.Shape

/**
 * onWidthChanged fires only while highlighted is true, and it only ever receives a value larger
 * than any it has received before.
 */
@Composable
fun WatchNextFeatureCard(
	modifier: Modifier = Modifier,
	item: NewBrowsableItem,
	width: Dp = 0.dp,
	highlighted: Boolean = false,
	onWidthChanged: (maxSize: Dp) -> Unit = {},
	onClick: (item: NewBrowsableItem) -> Unit = {},
) {
	// The same shape rounds the card and clips the image, so their corners match.
	val shape = RoundedCornerShape(6.dp)
	val cardOrientation = Orientation.LANDSCAPE_16_9
	// This is remembered across recompositions and starts at 0.dp, so the first positive
	// measurement is reported.
	var maxWidth by remember { mutableStateOf(0.dp) }
	// Density is read during composition because onSizeChanged reports pixels, which must be
	// converted to dp.
	val density = LocalDensity.current
	Card(
		modifier = modifier,
		shape = shape,
		onClick = { onClick.invoke(item) },
	) {
		Column(
			modifier = Modifier
				.padding(horizontal = 0.dp, vertical = 16.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			ContentImage(
				modifier = Modifier
					.width(width)
					.weight(0.65F)
					.clip(shape)
					.ifCondition({ highlighted }, {
						// Reports only when the image grows wider than any width seen so far
						onSizeChanged { size ->
							val widthDp =
								with(density) { size.width.toDp() }
							// If the image measures 300dp, then 280dp, then 320dp, only 300dp and
							// 320dp are reported.
							if (widthDp > maxWidth) {
								maxWidth = widthDp
								onWidthChanged.invoke(maxWidth)
							}
						}
					}),
				url = if (cardOrientation.value > 1f) {
					item.wideCoverUrl ?: item.backdropUrl
				} else {
					item.coverUrl
				}.orEmpty(),
				shape = Shape.RECTANGLE,
				orientation = cardOrientation,
				params = item.getAkamaiParams(cardOrientation).copy(heightDp = KlimtTheme.dimensions.cardHeightSmall),
				painter = painterResource(R.drawable.placeholder_landscape)
			)

			// The text column is capped at the image width, so long titles wrap or ellipsize under
			// the image instead of widening the card.
			Column(
				modifier = Modifier
					.widthIn(max = width, min = 0.dp)
					.weight(0.35F),
				verticalArrangement = Arrangement.spacedBy(4.dp),
				horizontalAlignment = Alignment.Start,
			) {
				// The test tag includes the title's hash, so tests can pick out the card for a
				// particular item.
				Text(
					modifier = Modifier
						.semantics { testTag = "title_watch_next_card_${item.title.hashCode()}" }
						.padding(top = KlimtTheme.dimensions.normalPadding),
					text = NewBrowsableItem.title(item),
					style = KlimtTheme.textStyle.subhead.copy(fontWeight = FontWeight.Medium),
					color = KlimtTheme.colors.onBackground,
					maxLines = 2,
					overflow = TextOverflow.Ellipsis
				)
				Text(
					modifier = Modifier,
					text = NewBrowsableItem.subtitle(item),
					style = KlimtTheme.textStyle.subhead,
					color = KlimtTheme.colors.onBackground,
					maxLines = 1,
					overflow = TextOverflow.Ellipsis
				)
			}
		}
	}
}
