/*
 * Supplies Compose previews with a single list holding one season-type browsable item, so a row of
 * children can be drawn without real catalog data.
 */
package tv.chili.catalog.android.ui.compose.molecules.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.contentdetails.Bookmark
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.ParentalLevel

class ChildrenPreview : PreviewParameterProvider<List<NewBrowsableItem>> {
    /**
     * The getter builds a new sequence on each read and yields exactly one list, so a preview
     * bound to this provider renders once. The item fills episode count, parental level and a
     * bookmark with fixed sample scrubber numbers, while price stays null and isFree is false.
     */
    override val values get() = sequenceOf(
        listOf(
            NewBrowsableItem(
            id = "7689b437-abd4-44a2-ad16-1cd8b69ee335",
            browsableType = "SEASON",
            contentId = "2",
            type = "SEASON",
            title = "Game of Thrones",
            subtitle = "One long title season 1",
            coverVerticalUrl = "film_bellissimo.jpg",
            coverHorizontalUrl = "film_bellissimo.jpg",
            coverSquareUrl = "film_bellissimo.jpg",
            parentalLevel = ParentalLevel(6, "IT", "6+"),
            isFree = false,
            price = null,
            advertisement = "url_pubblicita.it",
            episodesCount = 10,
            bookmark = Bookmark(
                scrubberPositionSec = 100,
                scrubberWidth = 10,
            ),
        ),
        ),
    )
}
