/*
 * Supplies one list of two seasons, enough to preview a season selector that has more than one
 * entry.
 */
package tv.chili.catalog.android.ui.compose.molecules.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.contentdetails.SeasonItem

class SeasonItemPreview : PreviewParameterProvider<List<SeasonItem>> {
    override val values: Sequence<List<SeasonItem>>
        get() {
            // The season ids are strings, "1" and "2", and each season name matches its id.
            return sequenceOf(
                listOf(
                    SeasonItem(
                        seasonId = "1",
                        seasonName = "Season 1",
                    ),
                    SeasonItem(
                        seasonId = "2",
                        seasonName = "Season 2",
                    ),
                ),
            )
        }
}
