/*
 * Draws a tablet "watch next" screen as one stateless composable. The first list item becomes the
 * hero, with a label, countdown, title and buttons on the left and its large image card on the
 * right. The remaining items fill a row of suggestion cards below. The caller supplies the
 * countdown and the showWatchNext flag and receives clicks and card impressions through callbacks.
 * Each callback carries a position: 0 for the hero's buttons, 1 for the hero card, and 2 onward
 * for the suggestions.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mibeno.tv.media3.R
import com.mibeno.tv.media3.utils.visibility
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.theme.AppThemeSurface
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Icon
import tv.core.klimt.ui.compose.atoms.buttons.PlayButton
import tv.core.klimt.ui.compose.atoms.buttons.SecondaryButton
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.molecules.ImageParams
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.Shape

/**
 * Holds no state, so the countdown text only changes when the caller recomposes it with a new
 * countdownMillis. Because onWatchNextClick is nullable, passing null turns both hero buttons into
 * no-ops without hiding them.
 */
@Composable
fun TabletWatchNextUI(
    showWatchNext: Boolean,
    countdownMillis: Long,
    list: PersistentList<NewBrowsableItem>,
    onBackClick: () -> Unit = {},
    onCardClick: (NewBrowsableItem, Int) -> Unit = { _, _ -> },
    onCardView: (NewBrowsableItem, Int) -> Unit = { _, _ -> },
    onWatchNextClick: ((NewBrowsableItem, Int) -> Unit)? = { _, _ -> },
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp)
    ) {
        // An empty list gives a null hero, which leaves the title blank, makes the buttons do
        // nothing and leaves the right column empty; drop(1) then also yields no suggestion cards.
        val heroItem = list.firstOrNull()
        val orientation = Orientation.LANDSCAPE_16_9
        val cardShape = RoundedCornerShape(6.dp)
        // The clickable modifier sits on the whole row, so tapping the chevron, the spacer or the
        // label all trigger onBackClick.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(vertical = 40.dp)
                .clickable { onBackClick() }
        ) {

            // A corner percentage of 100 rounds the background fully, so the chevron sits on a
            // round or pill-shaped badge rather than a square.
            Icon(
                painter = painterResource(id = R.drawable.tabler_icon_chevron_left),
                contentDescription = "",
                modifier = Modifier
                    .background(
                        color = KlimtTheme.colors.primaryElevation,
                        shape = RoundedCornerShape(100)
                    ),
                tint = Color.White
            )
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = stringResource(R.string.watch_next_back),
                style = KlimtTheme.textStyle.body,
            )
        }



        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Nội dung bên trái
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The label switches between the two watch-next strings on showWatchNext, and
                    // the countdown number beside it is only meant to show in the "in" form.
                    Text(
                        text = stringResource(
                            if (showWatchNext) R.string.watch_next_watch_next
                            else R.string.watch_next_watch_next_in
                        ),
                        style = KlimtTheme.textStyle.body,
                        color = Color.White.copy(alpha = 0.7f)
                    )

                    // Integer division truncates, so 4999 ms shows " 4" and 999 ms shows " 0". The
                    // leading space separates the number from the label. Visibility is driven by
                    // the inverse of showWatchNext.
                    Text(
                        " ${countdownMillis / 1000}",
                        modifier = Modifier.visibility(!showWatchNext),
                        style = KlimtTheme.textStyle.body,
                        color = Color.White
                    )
                }
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Setting minLines equal to maxLines keeps this block two lines tall even for
                    // one-line or missing titles, so the buttons below stay in the same place.
                    Text(
                        text = heroItem?.title ?: "",
                        modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                        style = KlimtTheme.textStyle.subhead,
                        maxLines = 2,
                        minLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The call is skipped when there is no hero item or when the callback is null;
                    // otherwise it reports the hero with position 0.
                    PlayButton(
                        modifier = Modifier.visibility(!showWatchNext),
                        onClick = { if (heroItem != null) onWatchNextClick?.invoke(heroItem, 0) },
                        text = stringResource(R.string.watch_next_play_now)
                    )

                    SecondaryButton(
                        modifier = Modifier.visibility(!showWatchNext),
                        onClick = { if (heroItem != null) onWatchNextClick?.invoke(heroItem, 0) },
                        text = stringResource(R.string.watch_next_cancel)
                    )
                }
            }
            // Dải phân cách
            Spacer(modifier = Modifier.size(80.dp))

            // Nội dung bên phải
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                if (heroItem != null) {
                    // Keying the effect on the hero id and position makes onCardView fire once
                    // when the hero first composes and again only when a different hero replaces
                    // it, not on every recomposition such as each countdown tick.
                    LaunchedEffect(heroItem.id, 1) { onCardView(heroItem, 1) }
                    // When the orientation's value exceeds 1.0, the URL falls back from the wide
                    // cover to the backdrop and then to an empty string; otherwise only the cover
                    // URL is used. The image params come from the item and have their height
                    // replaced with the theme's medium card height.
                    ContentImage(
                        modifier = Modifier
                            .clip(cardShape)
                            .clickable { onCardClick(heroItem, 1) },
                        url = if (orientation.value > 1.0f)
                            heroItem.wideCoverUrl ?: heroItem.backdropUrl ?: ""
                        else heroItem.coverUrl ?: "",
                        shape = Shape.RECTANGLE,
                        orientation = orientation,
                        painter = painterResource(id = R.drawable.placeholder_landscape),
                        params = heroItem.getAkamaiParams(orientation).copy(
                            heightDp = KlimtTheme.dimensions.cardHeightMedium,
                        )
                    )
                }
            }
        }
        Spacer(modifier = Modifier.size(16.dp))

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = stringResource(R.string.watch_next_you_might_also_like),
                modifier = Modifier,
                style = KlimtTheme.textStyle.subhead,
                maxLines = 1
            )
        }


        Spacer(modifier = Modifier.size(16.dp))


        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Dropping the first item keeps the hero out of the suggestion row. With list [A, B,
            // C], B gets index 0 and position 2, and C gets index 1 and position 3.
            val listItem = list.drop(1)
            // Each card's impression effect is keyed on its id and position, so it reports once
            // per card as it enters composition.
            listItem.forEachIndexed { index, item ->
                LaunchedEffect(item.id, index + 2) { onCardView(item, index + 2) }
                // The weight gives every suggestion card an equal share of the row's width. The
                // row does not scroll, so more items make every card narrower.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onCardClick(item, index + 2) },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This card uses the same URL fallback as the hero but leaves the image params
                    // at their defaults, and it is clipped to the shared 6 dp shape.
                    ContentImage(
                        modifier = Modifier
                            .clip(cardShape),
                        url = if (orientation.value > 1.0f)
                            item.wideCoverUrl ?: item.backdropUrl ?: ""
                        else item.coverUrl ?: "",
                        shape = Shape.RECTANGLE,
                        orientation = orientation,
                        painter = painterResource(id = R.drawable.placeholder_landscape),
                    )
                    Text(
                        text = NewBrowsableItem.title(item),
                        modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                        style = KlimtTheme.textStyle.subhead,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    Text(
                        text = NewBrowsableItem.subtitle(item),
                        modifier = Modifier
                            .padding(bottom = 3.dp),
                        style = KlimtTheme.textStyle.subhead,
                        color = KlimtTheme.colors.onBackground,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // A gap is added only between cards, so three suggestions get two 24 dp spacers
                // and nothing follows the last card.
                if (index < listItem.size - 1) {
                    Spacer(modifier = Modifier.size(24.dp))
                }
            }
        }
    }

}

/**
 * Previews the countdown state: with showWatchNext false and 1000 ms, the buttons are shown and
 * the label reads the "in" string followed by " 1".
 */
@Composable
@Preview
private fun TabletWatchNextScreenPrev(list: List<NewBrowsableItem>) {
    AppThemeSurface {
        TabletWatchNextUI(
            showWatchNext = false,
            countdownMillis = 1_000,
            list = list.toPersistentList()
        )
    }
}
