package tv.chili.catalog.android.ui.compose.molecules

import androidx.compose.runtime.Composable
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

/**
 * The card a catalogue grid draws for an item when its caller gives none: a portrait content card.
 */
@Composable
fun ContentCardGeneric(item: NewBrowsableItem) {
    ContentCard(item = item)
}
