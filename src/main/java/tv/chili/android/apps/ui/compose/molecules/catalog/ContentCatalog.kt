package tv.chili.android.apps.ui.compose.molecules.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import re.c_2

import se.k_2

import tv.chili.android.apps.ui.compose.molecules.ContentCard
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

/**
 * Lays out [items] as content cards in a centered, wrapping grid.
 * When [columnNumber] is not positive, the number of columns is taken from [k_2].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ContentCatalog(
    modifier: Modifier = Modifier,
    items: List<NewBrowsableItem>,
    columnNumber: Int = 0,
    contentClick: (NewBrowsableItem) -> Unit = {},
) {
    // Read once so that the column count, card height and ratio all come from the same screen
    // class.
    val screenClass = c_2.a()
    // A positive columnNumber always wins. Zero or a negative value falls back to the column count
    // for the current screen class.
    val numberOfColumns = if (columnNumber > 0) columnNumber else k_2.a.b().d(screenClass)
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Each column gets an equal share of the screen, minus the space taken by the paddings.
    val cardWidth = screenWidth / numberOfColumns - 22.dp
    // Height is derived from the same ratio that ContentCard receives, so the two stay consistent.
    // For example, a 400dp screen with 4 columns gives cards 400/4 − 22 = 78dp wide.
    val cardHeight = cardWidth / k_2.a.b().b(screenClass).b()

    FlowRow(
        modifier = modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        items.forEach { item ->
            Box(
                modifier = Modifier.padding(4.dp),
            ) {
                ContentCard(
                    data = item,
                    ratio = k_2.a.b().b(screenClass),
                    height = cardHeight,
                    width = cardWidth,
                ) {
                    contentClick(item)
                }
            }
        }
    }
}
