/*
 * Supplies one sample for Compose previews: a content bundle, a download at 80 of 100 units, and
 * an empty wishlist item.
 */
package tv.chili.catalog.android.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.userdata.android.download.models.DownloadInfoModel
import tv.chili.userdata.android.wishlist.WishListItem

class DownloadInfoPreview : PreviewParameterProvider<Triple<ContentBundle, DownloadInfoModel, WishListItem>> {
    /**
     * A single-element sequence, so each parameterized preview renders once.
     */
    override val values = sequenceOf(
        Triple(
            contentBundle,
            DownloadInfoModel(current = 80L, total = 100L, downloadStatus = 2),
            WishListItem()
        ),
    )
}
