/*
 * Shows one archive entry as a horizontal row, with a fixed-ratio cover image inside a card on the
 * left and the item title on the right, each taking an equal share of the width. The same click
 * callback goes to both the whole row and the card. The image URL fallback and the placeholder
 * drawable are both picked from the ratio's value.
 */
package tv.chili.android.genericmobile.ui.compose.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import tv.chili.catalog.android.R
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Card
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.utils.customClickable
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.Shape

@Composable
fun ArchiveDetailListCard(
    modifier: Modifier = Modifier,
    item: NewBrowsableItem,
    function: () -> Unit = {},
    ) {

    // Every image choice below depends on this one ratio, so changing it switches the URL fallback
    // chain and the placeholder together.
    val ratio = Orientation.LANDSCAPE_16_9
    Row(
        modifier = modifier
            .fillMaxWidth()
            .customClickable(onClick = function),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both children use weight 1f to split the row evenly, and this end padding adds to the
        // row's 12dp spacing, leaving a 24dp gap before the title.
        Card(
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp),
            orientation = ratio,
            onClick = function
        ) {

            ContentImage(
                params = item.getAkamaiParams(ratio),
                url = if (ratio.value > 1) item.wideCoverUrl ?: item.backdropUrl
                ?: "" else item.coverUrl ?: "",
                orientation = ratio,
                shape = Shape.RECTANGLE,
                painter = when {
                    ratio.value > 1 -> painterResource(id = R.drawable.placeholder_landscape)
                    ratio.value < 1 -> painterResource(id = R.drawable.placeholder_portrait)
                    else -> painterResource(id = R.drawable.placeholder_square)
                }
            )
        }
        // Titles longer than four lines end in an ellipsis, a null title shows as empty text, and
        // the test tag lets UI tests find it.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp)
                .semantics { testTag = "content_title" },
            text = item.title ?: "",
            style = KlimtTheme.textStyle.subhead,
            maxLines = 4,
            overflow = TextOverflow.Ellipsis
        )
    }

}

@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
internal fun ArchiveDetailListCardPreview(list: List<NewBrowsableItem>?) {
    AnalyticsAppTheme {
        // The list must be non-null and non-empty, since only its first item is shown.
        ArchiveDetailListCard(
            item = list!!.first(),
        )
    }
}
