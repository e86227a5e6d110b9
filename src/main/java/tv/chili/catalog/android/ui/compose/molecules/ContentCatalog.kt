/*
 * Lays out catalog items in a wrapping row, each in a Box with 4dp padding. Each item is drawn by
 * `function`, which defaults to ContentCardGeneric.
 */
package tv.chili.catalog.android.ui.compose.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

@Composable
fun ContentCatalog(
    modifier: Modifier = Modifier,
    list: List<NewBrowsableItem>,
    function: @Composable (NewBrowsableItem) -> Unit = { ContentCardGeneric(it) }
) {
    // SpaceBetween spreads each row's leftover width between its items. An empty list leaves only
    // the padded, full-size FlowRow.
    FlowRow(
        modifier
            .fillMaxSize()
            .padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween
    ) {
        list.forEach {
            Box(Modifier.padding(4.dp)) {
                function(it)
            }
        }
    }
}
