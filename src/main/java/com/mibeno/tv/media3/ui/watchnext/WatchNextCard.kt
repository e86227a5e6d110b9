/*
 * Renders one watch-next card: a landscape image above a title, a subtitle and, only when a cancel
 * callback is given, an outlined cancel button. Clicking anywhere on the card passes the item to
 * onClick. While the card is focused, the image's rendered width is measured, and each new maximum
 * is stored and reported through onWidthChanged. That stored width then becomes the minimum width
 * of the cancel button's box. The caller's itemWidth fixes the image width and caps the text
 * column's width.
 */
package com.mibeno.tv.media3.ui.watchnext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.mibeno.tv.media3.R
import com.mibeno.tv.media3.utils.visibility

import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Card
import tv.core.klimt.ui.compose.atoms.buttons.ButtonFillType
import tv.core.klimt.ui.compose.atoms.buttons.PrimaryButton
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.molecules.ImageParams
import tv.core.klimt.ui.compose.utils.ifCondition
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.Shape

@Composable
fun WatchNextCard(
    modifier: Modifier = Modifier,
    onWidthChanged: (newWidth: Dp) -> Unit = { },
    itemData: NewBrowsableItem,
    itemWidth: Dp = 0.dp,
    onClick: (NewBrowsableItem) -> Unit = { },
    onCancel: (() -> Unit)? = null,
    isFocused: Boolean = false,
    isHidden: Boolean = false
) {
    // Widest image width seen while focused. It only ever grows. Because it starts at 0.dp, the
    // first measured width always counts as growth and is reported. It also sets the cancel box's
    // minimum width.
    var savedItemWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val shape = RoundedCornerShape(6.dp)
    val orientation = Orientation.LANDSCAPE_16_9

    // The Column inside gets 16.dp of vertical padding only when onCancel is non-null, so cards
    // without a cancel button have no vertical padding.
    Card(
        modifier = modifier,
        shape = shape,
        onClick = { onClick(itemData) },
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = if (onCancel != null) 16.dp else 0.dp
                )
            ) {
                // The image (weight 0.52) and the text column (weight 0.42) split the Column's
                // height in a 52:42 ratio, since weights are shared proportionally. The size
                // listener is attached only while isFocused, so widths measured when the card is
                // unfocused are never recorded. The image params are those for the chosen
                // orientation, with the height replaced by the theme's small card height.
                ContentImage(
                    modifier = Modifier
                        .width(itemWidth)
                        .weight(0.52f)
                        .clip(shape).ifCondition(
                            condition = { isFocused },
                            ifTrue = {
                                // Remember the widest size seen so far and report growth
                                onSizeChanged { newSize ->
                                    val newSizeDp = with(density) { newSize.width.toDp() }
                                    // Only growth is kept. For example, with 0.dp saved, a
                                    // measured 320.dp is stored and reported; a later 300.dp is
                                    // ignored and triggers no callback.
                                    if (newSizeDp > savedItemWidth) {
                                        savedItemWidth = newSizeDp
                                        onWidthChanged(newSizeDp)
                                    }
                                }
                            }
                        ),
                    url = (if (orientation.value > 1f) {
                        // The orientation is fixed above, so which branch runs depends only on its
                        // value. The wide branch prefers wideCoverUrl and falls back to
                        // backdropUrl. orEmpty turns a null result from either branch into a
                        // non-null string for ContentImage.
                        itemData.wideCoverUrl ?: itemData.backdropUrl
                    } else {
                        itemData.coverUrl
                    }).orEmpty(),
                    shape = Shape.RECTANGLE,
                    orientation = orientation,
                    painter = painterResource(R.drawable.placeholder_landscape),
                    params =itemData.getAkamaiParams(orientation).copy(heightDp = KlimtTheme.dimensions.cardHeightSmall)
                )
                Column(
                    modifier = Modifier.widthIn(max = itemWidth).weight(0.42f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The test tag is derived from the title's hashCode, or 0 when the title is
                    // null. Items with equal titles therefore share a tag.
                    Text(
                        text = NewBrowsableItem.title(itemData),
                        modifier = Modifier
                            .semantics { testTag = "title_${itemData.title?.hashCode() ?: 0}" }
                            .padding(top = 4.dp),
                        style = KlimtTheme.textStyle.subhead.copy(fontWeight = FontWeight.Medium),
                        color = KlimtTheme.colors.onBackground,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    Text(
                        text = NewBrowsableItem.subtitle(itemData),
                        style = KlimtTheme.textStyle.subhead,
                        color = KlimtTheme.colors.onBackground,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The button box is composed only when onCancel is non-null. Its visibility
                    // modifier gets isFocused && !isHidden. The box is at least savedItemWidth
                    // wide, so the button area matches the widest image width recorded while
                    // focused.
                    onCancel?.let {
                        Box(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .widthIn(min = savedItemWidth)
                                .visibility(isFocused && !isHidden),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The cancel callback is passed straight through, so the button
                            // invokes onCancel itself rather than the card's onClick.
                            PrimaryButton(
                                text = stringResource(R.string.watch_next_cancel),
                                onClick = onCancel,
                                type = ButtonFillType.OUTLINED,
                            )
                        }
                    }
                }
            }
        }
    )
}
