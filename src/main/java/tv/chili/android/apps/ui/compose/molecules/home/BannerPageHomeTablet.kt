/*
 * Renders a tablet home banner as one clickable box that stacks a 4:1 backdrop image under a text
 * column holding an optional badge, a title and a description. A tap anywhere on the box passes
 * the page's call to action, which may be null, to onClick. When a tracker is supplied, a launched
 * effect keyed on the page and tracker reports a view-promotion event using the tracker's own
 * position parameter.
 */
package tv.chili.android.apps.ui.compose.molecules.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import tv.chili.android.apps.R
import tv.chili.android.apps.analytics.ContentTracker
import tv.chili.common.android.libs.models.contentdetails.CallToActionModel
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

@Composable
fun BannerPageHomeTablet(
    page: NewBrowsableItem,
    tracker: ContentTracker? = null,
    onClick: (callToAction: CallToActionModel?) -> Unit = {}
) {
    // The modifier is applied to the outer Box, so taps on the image and on the text both report
    // the same callToAction value.
    val clickModifier = Modifier.clickable {
        onClick.invoke(page.callToAction)
    }
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = clickModifier
    ) {
        // Runs once per page and tracker, not on every recomposition; a missing
        // position is reported as 0.
        LaunchedEffect(page, tracker) {
            if (tracker != null) {
                // The tracker is asked for its own viewPromotionParams, so the reported position
                // comes from tracker state rather than from the page.
                tracker.traceViewPromotion(
                    page,
                    tracker.viewPromotionParams?.position ?: 0
                )
            }
        }
        // The resulting dimensions are used here only to set the backdrop's corner radius.
        val imageDimens = imageDimensions()
        ImageWithGradientScrim(
            modifier = Modifier
                .fillMaxWidth()
                .drawWithCache {
                    // Horizontal scrim drawn over the backdrop, behind the text column
                    val gradient = Brush.horizontalGradient(
                        colors = listOf(
                            ChiliCoreTheme.colors.smokyBlack,
                            Color.Transparent
                        ),
                        startX = 0.0f,
                        endX = 600.0f
                    )
                    // Drawing the content first and the rectangle second puts the gradient on top
                    // of the image, darkest at the left edge. With the default clamp tiling, every
                    // pixel past endX 600 gets the last colour, which is transparent.
                    onDrawWithContent {
                        drawContent()
                        drawRect(gradient)
                    }
                },
            url = page.backdropUrl ?: "",
            aspectRatio = LANDSCAPE_4_1,
            alignment = Alignment.TopStart,
            contentScale = ContentScale.FillBounds,
            placeholder = painterResource(
                id = R.drawable.placeholder_tablet_4_1,
            ),
            style = ImageStyle(cornerRadius = imageDimens.cornerRadius)
        )
        // The column is centred vertically at the start edge and is 600.dp wide, and its 24.dp
        // side padding falls inside that width.
        Column(
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp)
                .align(Alignment.CenterStart)
                .width(600.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // The badge appears only when a call to action exists. A null label shows as empty
            // text rather than hiding the badge.
            page.callToAction?.let {
                BadgeCompose(badgeText = it.label ?: "")
            }
            Text(
                text = page.title ?: "",
                modifier = Modifier.padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
            // The description is limited to two lines, and any longer text ends with an ellipsis.
            Text(
                text = page.description ?: "",
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ChiliCoreTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun BannerPageHomeTabletPreview(items: List<NewBrowsableItem>) {
    ChiliMaterialTheme {
        // Only the first item is previewed, so an empty list throws IndexOutOfBoundsException.
        BannerPageHomeTablet(items[0])
    }
}
