/*
 * Supplies Compose previews with one triple: the shared single-title sample, the shared content
 * bundle and a WishListItem created with its default constructor arguments.
 */
package tv.chili.catalog.android.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.userdata.android.wishlist.WishListItem

class ContentHeaderPreview : PreviewParameterProvider<Triple<ContentDetails, ContentBundle, WishListItem>> {
    override val values: Sequence<Triple<ContentDetails, ContentBundle, WishListItem>>
        get() = sequenceOf(
            Triple(contentDetails, contentBundle, WishListItem())
        )
}
