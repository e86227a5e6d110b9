/*
 * Draws a catalogue header: the item's wallpaper as a 5:1 landscape image, fit-scaled at the
 * theme's small card height with a placeholder drawable, and the title centred over it. The title
 * uses the title3 style when rememberWindowInfo reports a tablet-sized window and subhead
 * otherwise. A preview renders an item from the catalog's ContentItemProvider inside AppTheme.
 */
@file:JvmName("CatalogueHeaderKt")

package tv.chili.android.genericmobile.archive.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.molecules.ImageParams
import tv.core.klimt.utils.Orientation
import tv.chili.catalog.android.ui.compose.molecules.ContentItemProvider as showcaseViewModelProvider

@Composable
fun CatalogueHeader(modifier: Modifier = Modifier, item: NewBrowsableItem) {
    // Only the text style depends on this flag; the image keeps the same height on every screen
    // size.
    val isLargeScreen = rememberWindowInfo().isTablet

    // Without propagated minimum constraints, the image and the text may measure smaller than the
    // box. The default TopStart alignment places the image, while the text sets its own centre
    // alignment.
    Box(
        propagateMinConstraints = false, modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        ContentImage(
            url = item.wallpaperUrl,
            orientation = Orientation.LANDSCAPE_5_1,
            scale = ContentScale.Fit,
            painter = painterResource(id = R.drawable.placeholder_catalogue),
            params = ImageParams(
                heightDp = KlimtTheme.dimensions.cardHeightSmall
            ),
            )
        // A null title shows as an empty string. Longer titles wrap to at most three lines and
        // then end in an ellipsis, and the 8dp side padding keeps them off the edges.
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 8.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            text = item.title ?: "",
            style = if (isLargeScreen) {
                KlimtTheme.textStyle.title3
            } else {
                KlimtTheme.textStyle.subhead
            },
        )
    }
}

/**
 * The limit of 2 renders at most two values from the provider, each as its own preview.
 */
@Preview
@Composable
private fun ShowcaseHeaderPreview(
    @PreviewParameter(showcaseViewModelProvider::class, 2) book: List<NewBrowsableItem>,
) {
    AppTheme {
        Surface {
            // Each provided value is a list, and only its first item is drawn.
            CatalogueHeader(item = book[0])
        }
    }
}
