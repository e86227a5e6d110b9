package tv.chili.catalog.android.ui.compose.molecules

import androidx.compose.runtime.Composable
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.utils.Orientation

/**
 * A child (episode or season) in the row under a content's header: a landscape card.
 */
@Composable
fun SeasonChapterCard(content: NewBrowsableItem, onClick: () -> Unit) {
    ContentCard(item = content, orientation = Orientation.LANDSCAPE_16_9, onClick = onClick)
}
