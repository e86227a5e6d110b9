/*
 * Lays out a horizontal content row: a card image on the left and, beside it, a title with an
 * optional subtitle and organizer-country line. SectionContentCard reads its texts from a
 * NewBrowsableItem through static accessors and sends every tap, on the row or on the card, to one
 * optional onClick. SectionContentCardPlaceholder mirrors the same layout with a card placeholder
 * and shimmering text lines, so it can stand in while items load.
 */
package tv.chili.android.fifacommon.ui.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.theme.CardTitlePosition
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.ShimmerableText
import tv.core.klimt.ui.compose.utils.customClickable
import tv.core.klimt.utils.Orientation

/**
 * Draws one item as a clickable row; with a null onClick the layout is the same but taps do
 * nothing.
 */
@Composable
fun SectionContentCard(
    modifier: Modifier = Modifier,
    item: NewBrowsableItem,
    showSubtitle: Boolean = true,
    mode: ContentCardMode = ContentCardMode.LiveScheduleDefault,
    onClick: (() -> Unit)? = null,
) {
    // The whole row is clickable, so a tap on the text column also reaches onClick, not just a tap
    // on the card.
    Row(
        modifier = modifier.fillMaxWidth().customClickable { onClick?.invoke() },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.largePadding),
    ) {
        // The card's own title is turned off because the title is drawn in the column beside it;
        // the card's click goes to the same handler as the row.
        ContentCard(item = item, position = CardTitlePosition.NONE, mode = mode, onClick = { onClick?.invoke() } )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Long titles stop at two lines and end with an ellipsis.
            Text(
                text = NewBrowsableItem.title(item),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = KlimtTheme.textStyle.subhead.copy(fontWeight = FontWeight.Medium),
            )
            Spacer(modifier = Modifier.size(2.dp))
            // When showSubtitle is false, only the title and the spacer below it are drawn.
            if (showSubtitle){
                // The subtitle and the organizer country are shown only when the subtitle isn't blank
                NewBrowsableItem.subtitle(item).takeIf { it.isNotBlank()}?.let {
                    Text(
                        text = it,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = KlimtTheme.textStyle.caption1,
                    )
                    Spacer(modifier = Modifier.size(2.dp))
                    // The country line shares the subtitle's non-blank check, so it never appears
                    // without a subtitle; it is kept to one line.
                    Text(
                        text = NewBrowsableItem.organizerCountry(item),
                        color = Color(0xFFB3B8BF),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style =  KlimtTheme.textStyle.caption1
                    )
                }

            }
        }
    }
}

/**
 * Placeholder with the same row structure as SectionContentCard, adding 8dp of vertical padding.
 */
@Composable
fun SectionContentCardPlaceholder(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.largePadding),
    ) {
        // Each column takes weight 0.5, so the space left after the largePadding gap is split
        // evenly between image and text.
        Column(
            modifier = Modifier
                .weight(0.5f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The shimmering card keeps a 16:9 landscape shape no matter how much content is
            // loading.
            CardPlaceholder(orientation = Orientation.LANDSCAPE_16_9)
        }
        Column(
            modifier = Modifier.weight(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The three shimmer lines use the same style, line limit and colour as the title,
            // subtitle and country lines, so their heights roughly match.
            ShimmerableText(modifier = Modifier, maxLines = 2, style = KlimtTheme.textStyle.subhead)
            Spacer(modifier = Modifier.size(2.dp))
            ShimmerableText(modifier = Modifier, maxLines = 2, style = KlimtTheme.textStyle.caption1)
            Spacer(modifier = Modifier.size(2.dp))
            ShimmerableText(
                modifier = Modifier,
                maxLines = 1,
                style = KlimtTheme.textStyle.caption1,
                color = Color(0xFFB3B8BF),
            )
        }
    }
}
