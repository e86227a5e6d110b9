/*
 * Sizes and shows one catalog entry as a content card. The column count comes from the caller when
 * it is positive, and otherwise from the theme's calculation based on window info. The card width
 * is then derived from the screen width.
 */
package tv.chili.android.genericmobile.ui.compose.molecules

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import tv.chili.android.fifacommon.ui.molecules.ContentCard
import tv.chili.android.fifacommon.ui.molecules.ContentCardMode
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme

@Composable
fun ContentCatalogItem(
    item: NewBrowsableItem,
    columns: Int = 0,
    onClick: (NewBrowsableItem) -> Unit,
) {
    val showTimeChip = NewBrowsableItem.showTimeChip(item)
    val windowInfo = rememberWindowInfo()
    val rWindow = KlimtTheme.config.ratio(windowInfo)
    val col = if(columns > 0) columns else {KlimtTheme.config.calculateCardColumnNumber(
        windowInfo)}
    val conf = LocalConfiguration.current
    // The screen width is split across the columns, less 22dp. For example, 360dp with 3 columns
    // gives 120 − 22 = 98dp.
    val cardWidth = (conf.screenWidthDp.dp/col) -22.dp
    ContentCard(
        item = item ,
        mode = ContentCardMode.Global(showTimeChip),
        width = cardWidth,
        orientation = rWindow,
        onClick = {onClick(item)}
    )
}
