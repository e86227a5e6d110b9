/*
 * Supplies one preview list of two seasons with distinct ids "1" and "2", so keyed rows or tabs
 * stay separate.
 */
package tv.chili.catalog.android.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.contentdetails.SeasonItem

class SeasonItemPreview : PreviewParameterProvider<List<SeasonItem>> {
    override val values: Sequence<List<SeasonItem>>
        get() = sequenceOf(
            listOf(
                SeasonItem(id = "1", title = "Season 1"),
                SeasonItem(id = "2", title = "Season 2"),
            )
        )
}
