/*
 * Feeds Compose previews a list holding one season-type browsable item, filled with placeholder
 * image names, a parental level, an ad URL and a bookmark.
 */
package tv.chili.catalog.android.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.contentdetails.Bookmark
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.ParentalLevel

class ChildrenPreview : PreviewParameterProvider<List<NewBrowsableItem>> {
    /**
     * The getter builds a new list each time values is read. The bookmark's position of 10 against
     * a duration of 100 puts the item one tenth of the way through.
     */
    override val values
        get() = sequenceOf(
            listOf(
                NewBrowsableItem(
                    id = "7689b437-abd4-44a2-ad16-1cd8b69ee335",
                    type = "SEASON",
                    catalogRedirectType = "SEASON",
                    title = "Game of Thrones",
                    subtitle = "One long title season 1",
                    backdropUrl = "film_bellissimo.jpg",
                    coverUrl = "film_bellissimo.jpg",
                    logoUrl = "film_bellissimo.jpg",
                    parentalLevel = ParentalLevel(6, "IT", "6+"),
                    vastUrl = "url_pubblicita.it",
                    bookmarks = Bookmark(duration = 100, position = 10)
                )
            )
        )
}
