/*
 * Supplies Compose previews with one sample value: a list of two season items with ids "1" and
 * "2", so season lists can render without real data.
 */
package tv.chili.android.apps.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.contentdetails.SeasonItem

class SeasonItemPreview : PreviewParameterProvider<List<SeasonItem>> {
    override val values: Sequence<List<SeasonItem>>
        get() = sequenceOf(
            listOf(
                SeasonItem(
                    id = "1",
                    title = "Season 1"
                ),
                SeasonItem(
                    id = "2",
                    title = "Season 2"
                )
            )
        )
}
