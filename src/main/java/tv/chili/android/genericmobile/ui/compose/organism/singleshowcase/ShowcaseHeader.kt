/*
 * Renders a showcase item's header with ConstraintLayout: a backdrop image, then a centered title,
 * then an optional centered description. Each element's top is linked to the bottom of the element
 * before it, which sets the vertical order. Window info picks the LANDSCAPE_4_1 orientation on
 * tablets and LANDSCAPE_16_9 otherwise. A preview wrapper renders the first item of a list inside
 * the app theme.
 */
package tv.chili.android.genericmobile.ui.compose.organism.singleshowcase

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.BackdropImage
import tv.core.klimt.ui.compose.molecules.ImageParams
import tv.core.klimt.utils.Orientation

/**
 * Shows info about this Showcase item: backdrop, title, description.
 */
@Composable
fun ShowcaseHeader(item: NewBrowsableItem) {
    // The isTablet flag read here chooses both the backdrop URL and the image orientation, so the
    // two always match the same window class.
    val info = rememberWindowInfo()
    ConstraintLayout {
        // The description ref is created even when the item has no description; it is then never
        // attached to a composable.
        val (image, title, description) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    absoluteLeft.linkTo(parent.absoluteLeft)
                    absoluteRight.linkTo(parent.absoluteRight)
                },
            contentAlignment = Alignment.TopStart
        ) {
            val backdrop = item.getBackdrop(info.isTablet)
            BackdropImage(
                url = backdrop,
                imageRes = R.drawable.placeholder_landscape,
                orientation = if (info.isTablet) Orientation.LANDSCAPE_4_1 else Orientation.LANDSCAPE_16_9,
                params = ImageParams(heightDp = KlimtTheme.dimensions.cardHeightMedium)
            )
        }
        // A null title becomes an empty string, so the title keeps its place under the image and
        // the description can still anchor to its bottom.
        Text(
            modifier = Modifier
                .semantics(mergeDescendants = false) { testTag = "showcase_header_title" }
                .constrainAs(title) {
                    top.linkTo(image.bottom)
                    absoluteLeft.linkTo(parent.absoluteLeft, margin = 8.dp)
                    absoluteRight.linkTo(parent.absoluteRight, margin = 8.dp)
                },
            text = item.title ?: "",
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center
        )
        // The description is composed only when it is non-null; otherwise the layout ends at the
        // title. The 16dp padding is applied on top of the 8dp constraint margins.
        item.description?.let { desc ->
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .semantics(mergeDescendants = false) { testTag = "showcase_header_subtitle" }
                    .constrainAs(description) {
                        top.linkTo(title.bottom)
                        absoluteLeft.linkTo(parent.absoluteLeft, margin = 8.dp)
                        absoluteRight.linkTo(parent.absoluteRight, margin = 8.dp)
                    },
                text = desc,
                style = KlimtTheme.textStyle.subhead,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun ShowcaseHeaderPreview(data: List<NewBrowsableItem>) {
    AppTheme {
        Surface {
            // The preview needs at least one item, because data[0] throws on an empty list.
            ShowcaseHeader(data[0])
        }
    }
}
