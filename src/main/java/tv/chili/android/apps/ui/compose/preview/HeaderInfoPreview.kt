/*
 * Bundles header inputs of different types into one List<Any> for a single preview.
 */
package tv.chili.android.apps.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.catalog.android.services.retrofit.models.Countdown
import tv.chili.userdata.android.download.models.DownloadInfoModel
import tv.chili.userdata.android.wishlist.WishListItem

class HeaderInfoPreview : PreviewParameterProvider<List<Any>> {

    /**
     * Consumers must read by index and cast: details, bundle, download progress, wish-list item,
     * then countdown. Reordering or removing an element breaks those casts at preview time.
     */
    override val values: Sequence<List<Any>>
        get() = sequenceOf(
            listOf(
                contentDetails,
                contentBundle,
                DownloadInfoModel(
                    current = 80,
                    maximum = 100,
                    partialProgress = 2
                ),
                WishListItem(),
                Countdown(
                    countdownStart = "20.06.2023 - 09.00",
                    countdownTimeLine = 557287000L
                )
            )
        )
}
