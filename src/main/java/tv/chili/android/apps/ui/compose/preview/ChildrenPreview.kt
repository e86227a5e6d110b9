/*
 * Feeds Compose previews a one-element list holding a single season entry. Because values is a
 * getter, every read builds new objects, so previews never share instances across reads.
 */
package tv.chili.android.apps.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.contentdetails.Bookmark
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.ParentalLevel

class ChildrenPreview : PreviewParameterProvider<List<NewBrowsableItem>> {
    override val values: Sequence<List<NewBrowsableItem>>
        get() {
            // Built once per read and attached to the item, so any item added to this list could
            // share these same instances.
            val parentalLevel = ParentalLevel(6, "IT", "6+")
            // The bookmark is passed by named arguments, so it relies on defaults for every other
            // field of Bookmark.
            val bookmark = Bookmark(currentSecond = 100, totalDuration = 10)

            // One list in the sequence gives exactly one preview, and that list holds one item
            // with episodesCount set to 10 and the bookmark above attached as contentBundle's
            // content progress.
            return sequenceOf(
                listOf(
                    NewBrowsableItem(
                        productId = "7689b437-abd4-44a2-ad16-1cd8b69ee335",
                        productType = "SEASON",
                        parentId = "2",
                        type = "SEASON",
                        parentalLevel = parentalLevel,
                        sourceName = "Game of Thrones",
                        sourceDescription = "One long title season 1",
                        sourceImage = "film_bellissimo.jpg",
                        sourceBackground = "film_bellissimo.jpg",
                        sourceHover = "film_bellissimo.jpg",
                        isAdult = false,
                        adultWarning = null,
                        displayPartner = "url_pubblicita.it",
                        episodesCount = 10,
                        contentBookmark = bookmark
                    )
                )
            )
        }
}
