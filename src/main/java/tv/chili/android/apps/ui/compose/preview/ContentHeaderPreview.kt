/*
 * Offers one preview triple made of the shared details and bundle samples plus a wish-list item.
 */
package tv.chili.android.apps.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.Triple
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.userdata.android.wishlist.WishListItem

class ContentHeaderPreview : PreviewParameterProvider<Triple<ContentDetails, ContentBundle, WishListItem>> {

    /**
     * WishListItem is default-constructed afresh on each read, while the first two elements are
     * the same package-level instances every time.
     */
    override val values: Sequence<Triple<ContentDetails, ContentBundle, WishListItem>>
        get() = sequenceOf(
            Triple(contentDetails, contentBundle, WishListItem())
        )
}
