/*
 * Shows a top-aligned row that, when showLikeButton is set, holds one wishlist icon button whose
 * icon reflects whether a WishListItem was passed and whose tap calls onClick.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.userdata.android.wishlist.WishListItem
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.RoundedIcon

@Composable
fun ContentButtons(
    modifier: Modifier = Modifier,
    bundle: ContentBundle?,
    showLikeButton: Boolean = false,
    item: WishListItem? = null,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        val isDownloadAvailable =
            bundle?.infoDownload?.status?.let { it in listOf("NOT_AVAILABLE", "NOT_DOWNLOADABLE") }

        // With showLikeButton false, which is the default, nothing is placed in the row, so only
        // an empty Row carrying the caller's modifier is drawn.
        if (showLikeButton) {
            // Padding comes before size in the chain, so the button takes iconSize plus the start
            // padding in width.
            IconButton(
                modifier = Modifier
                    .semantics {
                        // The tag stays the same whether the full or empty icon is shown.
                        testTag = "likeEmpty"
                    }
                    .padding(start = KlimtTheme.dimensions.normalPadding, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .size(KlimtTheme.dimensions.iconSize),
                onClick = onClick
            ) {
                // Only whether item is null is checked.
                RoundedIcon(iconRes = if (item != null) KlimtTheme.icons.wishlistFull else KlimtTheme.icons.wishlistEmpty)
            }
        }
    }
}
