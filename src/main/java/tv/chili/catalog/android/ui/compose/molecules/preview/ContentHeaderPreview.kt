/*
 * Supplies one triple of the shared details, the shared bundle and a default wish list item. The
 * explicit type arguments keep the third element typed as nullable, matching the provider's
 * declared type.
 */
package tv.chili.catalog.android.ui.compose.molecules.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.userdata.android.wishlist.WishListItem

class ContentHeaderPreview : PreviewParameterProvider<Triple<ContentDetails, ContentBundle, WishListItem?>> {
    override val values
        get() =
            sequenceOf(
                Triple<ContentDetails, ContentBundle, WishListItem?>(contentDetails, contentBundle, WishListItem()),
            )
}
