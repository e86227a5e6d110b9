/*
 * Renders a wish-list card as a rounded box whose width follows its widest child, holding a column
 * with the item's image on top and a like button below it at the end edge. Tapping the image
 * passes the whole item to onItemClick, while the like button passes only the separate id string
 * to onLikeClick; the card itself does not tie the two together. A preview draws the card for the
 * first item of a preview list inside AppTheme.
 */
package tv.chili.android.genericmobile.ui.compose.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import tv.chili.android.genericmobile.R
import tv.chili.catalog.android.ui.compose.molecules.ContentImage
import tv.chili.catalog.android.ui.compose.preview.ListOfItemsPreview as NewBrowsableItemPreviewProvider
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.utils.Orientation

/**
 * Wish list card with a like button.
 * The image uses a 2:3 ratio unless another orientation is given.
 * */
@Composable
fun MobileWishListCard(
    item: NewBrowsableItem,
    id: String,
    orientation: Orientation? = Orientation.PORTRAIT_2_3,
    onLikeClick: (String) -> Unit = {},
    onItemClick: (NewBrowsableItem) -> Unit = {}
) {
    val theme = KlimtTheme
    val colors = theme.colors
    // Clip and background share the same 6.dp shape so the image corners are cut to match the
    // card; IntrinsicSize.Max sizes the box to its widest child's maximum intrinsic width.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(colors.seasonCardFooterColor, RoundedCornerShape(6.dp))
            .width(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart
    ) {
        Column(

            modifier = Modifier
                .width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null orientation falls back to PORTRAIT_2_3, so an explicit null gives the same
            // result as the default; the trailing lambda is the image's click handler.
            ContentImage(
                item = item,
                orientation = orientation ?: Orientation.PORTRAIT_2_3
            ) {
                onItemClick(item)
            }
            // Because the column width follows the image, align(End) puts the button at the
            // image's right edge; the testTag lets UI tests find it.
            IconButton(
                modifier = Modifier
                    .semantics { testTag = "likeEmpty" }
                    .align(Alignment.End)
                    .padding(start = theme.dimensions.normalPadding, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .size(theme.dimensions.iconSize),
                onClick = { onLikeClick(id) }
            ) {
                val icon = painterResource(id = R.drawable.like_black)
                Icon(
                    painter = icon,
                    contentDescription = null
                )
            }
        }
    }
}

@Preview(name = "DetailsCardPreviewLightMode")
@Composable
fun WishListItemCardPreview(
    @PreviewParameter(NewBrowsableItemPreviewProvider::class)
    list: List<NewBrowsableItem>
) {
    // Throws if the preview provider supplies an empty list.
    val item = list[0]
    AppTheme {
        MobileWishListCard(
            item = item,
            id = "13"
        )
    }
}
