/*
 * Shows a vertical season picker: each season in the list becomes a full-width, centred, tappable
 * row, and the row at selectedIndex is marked by its title colour. Tapping another row opens the
 * detail activity for that season, and onItemClick runs after every tap. A preview renders sample
 * seasons.
 */
package tv.chili.android.genericmobile.ui.compose.molecules

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import tv.chili.android.genericmobile.content_details.DetailComposeActivity
import tv.chili.catalog.android.ui.compose.preview.SeasonItemPreview
import tv.chili.common.android.libs.models.contentdetails.SeasonItem
import tv.chili.common.android.libs.utils.startActivity
import tv.core.klimt.theme.KlimtTheme

@Composable
fun BottomSheet(
    list: List<SeasonItem>? = null,
    selectedIndex: Int = 0,
    onItemClick: () -> Unit = {},
) {
    // The context is read at composition time so the click lambdas can build intents later.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .background(KlimtTheme.colors.dropDownBackground)
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null or empty list renders only the padded column with no rows. If selectedIndex
        // matches no position, no row is highlighted and every tap launches a new screen.
        list?.forEachIndexed { index, item ->
            Box(modifier = Modifier
                .semantics { testTag = "season_$index" }
                .fillMaxWidth()
                .background(if (index == selectedIndex) KlimtTheme.colors.dropDownBackground else Color.Transparent)
                .defaultMinSize(minHeight = 48.dp)
                .clickable {
                    // Only open the details screen when a different season is picked
                    if (index != selectedIndex) {
                        // The new screen is keyed by the tapped season's id, passed under the
                        // "content_id" extra.
                        val intent = Intent(context, DetailComposeActivity::class.java)
                        intent.putExtra("content_id", item.id)
                        intent.startActivity(context)
                    }
                    // This runs whether or not an activity was started, so a caller that closes
                    // the sheet here does so after the launch call.
                    onItemClick()
                }) {
                // The selected row's background equals the column's background, so the primary
                // text colour is what marks the selection.
                Text(
                    text = item.title,
                    modifier = Modifier.align(Alignment.Center),
                    color = if (index == selectedIndex) KlimtTheme.colors.colorPrimary else KlimtTheme.colors.onBackground,
                    style = KlimtTheme.textStyle.title3
                )
            }
        }
    }

}

@Preview(name = "BottomSheet")
@Composable
fun BottomSheetPreview(@PreviewParameter(SeasonItemPreview::class) items: List<SeasonItem>) {
    // selectedIndex keeps its default of 0, so the first sample season shows as selected.
    BottomSheet(list = items)
}
