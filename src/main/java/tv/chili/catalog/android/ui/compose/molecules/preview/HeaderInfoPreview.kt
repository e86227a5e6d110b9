/*
 * Supplies a single mixed list of header inputs: the shared details and bundle samples, a download
 * progress, a default wish list item and a countdown.
 */
package tv.chili.catalog.android.ui.compose.molecules.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.catalog.android.services.retrofit.models.Countdown
import tv.chili.catalog.android.ui.compose.preview.contentBundle
import tv.chili.catalog.android.ui.compose.preview.contentDetails
import tv.chili.userdata.android.download.models.DownloadInfoModel
import tv.chili.userdata.android.wishlist.WishListItem

class HeaderInfoPreview : PreviewParameterProvider<List<Any?>> {
    override val values: Sequence<List<Any?>>
        get() {
            // Because the list is typed as Any?, its entries can only be used by position and cast
            // back to their types, so the order here must stay as it is. The download model
            // reports 80 of a total of 100. The countdown has no server date and carries its start
            // both as a display string and as a numeric timestamp.
            return sequenceOf(
                listOf(
                    contentDetails,
                    contentBundle,
                    DownloadInfoModel(current = 80L, total = 100L),
                    WishListItem(),
                    Countdown(
                        countdownServerDate = null,
                        contentStartDate = "20.06.2023 - 09.00",
                        countdownTimestamp = 557287000,
                    ),
                ),
            )
        }
}
