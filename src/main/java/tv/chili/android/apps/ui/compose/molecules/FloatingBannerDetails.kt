/*
 * Shows an item's title, description and call-to-action button stacked in a column, each drawn
 * only when the item's details and that field are non-null. The 8 dp and 16 dp spacers are always
 * emitted, so the gaps stay even when the texts around them are absent. A tap on the button goes
 * straight to the caller's onClick.
 */
package tv.chili.android.apps.ui.compose.molecules

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import components.ChiliButton

import theme.ChiliTheme
import theme.ChiliThemeWrapper

import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

@Composable
fun FloatingBannerDetails(
    modifier: Modifier = Modifier,
    item: NewBrowsableItem,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
    ) {
        item.details?.title?.let {
            Text(
                text = it,
                style = ChiliTheme.typography.h2,
                color = MaterialTheme.colorScheme.l()
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Long descriptions are cut at four lines and end with an ellipsis.
        item.details?.description?.let {
            Text(
                text = it,
                style = ChiliTheme.typography.body2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                color = MaterialTheme.colorScheme.l(),
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The button appears only when both callToAction and its label are present; onClick
        // defaults to doing nothing.
        item.details?.callToAction?.label?.let {
            ChiliButton(text = it, onClick = onClick)
        }
    }
}

@Preview
@Composable
fun FloatingBannerDetailsPreview(item: NewBrowsableItem) {
    ChiliThemeWrapper {
        FloatingBannerDetails(item = item)
    }
}
